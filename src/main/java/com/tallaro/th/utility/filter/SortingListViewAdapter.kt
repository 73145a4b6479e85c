/*
 * Feeds a RecyclerView of choosable filter options, each bound by SortingListViewHolder with the
 * shared contentListener. addItems appends and notifies, while clearItems empties without
 * notifying, so a clear followed by addItems refreshes the view once.
 */
package com.tallaro.th.utility.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.SortingFilterModel

class SortingListViewAdapter(val contentListener: FilterSelectItemInterFace,val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * items is a public var, so callers may swap in a whole new list, and doing so does not notify
     * the RecyclerView.
     */
    var items: ArrayList<SortingFilterModel.ItemFilter> = ArrayList()

    fun addItems(mItems: ArrayList<SortingFilterModel.ItemFilter>) {
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SortingListViewHolder
        val item = items[position]
        viewHolder.bindView(item, contentListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SortingListViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.view_holder_filter_category, parent, false)
        )
    }


}
