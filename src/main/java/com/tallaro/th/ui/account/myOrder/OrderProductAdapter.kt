/*
 * Shows the products of an order as a list. addItems appends to the shared items list and redraws
 * it. onCreateViewHolder inflates one row per item, and onBindViewHolder gives the item at each
 * position to OrderProductViewHolder.updateView.
 */
package com.tallaro.th.ui.account.myOrder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.BagItemModel

class OrderProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<BagItemModel>()

    override fun getItemCount(): Int = items.size

    /**
     * A null list is ignored. A non-null list is appended and replaces nothing, so adding the same
     * list twice shows each item twice.
     */
    fun addItems(items: ArrayList<BagItemModel>?) {
        if (items != null) {
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val o = items[position]
        (holder as OrderProductViewHolder).updateView(o)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_list_order_product, parent, false)
        return OrderProductViewHolder(view)
    }

}
