/*
 * Fills one shipping option row with its selection state, partner, detail and price, and attaches
 * the click handler. The row's child views are reached through extension properties on View.
 */
package com.tallaro.th.ui.bags.checkOut.checkoutStepOne

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.Constants

import com.tallaro.th.R

import unnamed.ShippingMethodClickListener

/**
 * Each access runs findViewById again; nothing is cached.
 */
private val View.checkBox: RadioButton get() = findViewById(R.id.check_box)
private val View.title: TextView get() = findViewById(R.id.title)
private val View.detail: TextView get() = findViewById(R.id.detail)
private val View.price: TextView get() = findViewById(R.id.price)

class ShippingMethodViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    companion object {
        private const val VIEW_TYPE_DEFAULT: Int = 0
    }

    fun updateView(shippingMethod: ProductModel.ShippingMethod, listener: ShippingMethodAdapter.ContentListener) {
        // A null isCheck shows as unchecked.
        itemView.checkBox.isChecked = shippingMethod.isCheck == true

        itemView.title.text = shippingMethod.partner
        itemView.detail.text = shippingMethod.detail
        // Elvis binds tighter than ==, so a null or 0.0 price shows "Free". A price of 50.0 shows
        // "฿" followed by Constants.currencyFormat(50.0).
        itemView.price.text = if (shippingMethod.price ?: 0.0 == 0.0) {"Free"} else { "฿${Constants.currencyFormat(shippingMethod.price ?: 0.0)}"}

        // Set on every bind, replacing the previous listener, so a recycled row reports through
        // its current holder.
        itemView.checkBox.setOnClickListener(ShippingMethodClickListener(listener, this))
    }
}
