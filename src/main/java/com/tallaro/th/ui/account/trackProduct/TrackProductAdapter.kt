/*
 * Backs a RecyclerView of order tracking entries. onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder hands the entry at that position, plus the list size, to
 * TrackProductViewHolder.updateView, which uses the size to spot the last row.
 */
package com.tallaro.th.ui.account.trackProduct

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.OrderModel

class TrackProductAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared list read by getItemCount and onBindViewHolder; addItem appends to its end.
     */
    var items : ArrayList<OrderModel.TrackingList> = ArrayList<OrderModel.TrackingList>()

    fun addItem(items: OrderModel.TrackingList) {
        this.items.add(items)
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val parentView = inflater.inflate(R.layout.view_holder_list_order_tracking, parent, false)
        return TrackProductViewHolder(parentView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrackProductViewHolder).updateView(items[position], items.size)
    }
}
