package com.tallaro.th.ui.bags.checkOut.checkoutStepOne

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.Constants

import kotlinx.android.synthetic.main.view_holder_list_shipping_method.view.*

import unnamed.ShippingMethodClickListener

class ShippingMethodViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    companion object {
        private const val VIEW_TYPE_DEFAULT: Int = 0
    }

    fun updateView(shippingMethod: ProductModel.ShippingMethod, listener: ShippingMethodAdapter.ContentListener) {
        // A null isCheck shows as unchecked.
        itemView.checkBox.isChecked = shippingMethod.isCheck == true

        itemView.title.text = shippingMethod.partner
        itemView.detail.text = shippingMethod.detail
        // Elvis binds tighter than ==, so a null price becomes 0.0 before the comparison. Null or
        // zero shows "Free"; 50.0 shows "฿" followed by currencyFormat(50.0).
        itemView.price.text = if (shippingMethod.price ?: 0.0 == 0.0) {"Free"} else { "฿${Constants.currencyFormat(shippingMethod.price ?: 0.0)}"}

        // Set on every bind, replacing any listener left from the holder's previous item.
        itemView.checkBox.setOnClickListener(ShippingMethodClickListener(listener, this))
    }
}
