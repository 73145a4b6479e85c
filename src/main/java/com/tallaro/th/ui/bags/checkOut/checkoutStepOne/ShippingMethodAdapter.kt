/*
 * Shows shipping options in a RecyclerView, one ShippingMethodViewHolder per item. Each holder
 * gets the listener, so a tap on a row's radio button reports back through
 * onCheckedShippingMethod.
 */
package com.tallaro.th.ui.bags.checkOut.checkoutStepOne

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class ShippingMethodAdapter(private val listener: ContentListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<ProductModel.ShippingMethod> = ArrayList()

    interface ContentListener {
        fun onCheckedShippingMethod(position: Int)
    }

    /**
     * Appends instead of replacing, so calling it twice with the same list shows every option
     * twice.
     */
    fun addItems(items: ArrayList<ProductModel.ShippingMethod>) {
        this.items.addAll(items)

        // Redraws all rows, since the appended range is not reported separately.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShippingMethodViewHolder).updateView(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShippingMethodViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_shipping_method, parent, false))
    }
}
