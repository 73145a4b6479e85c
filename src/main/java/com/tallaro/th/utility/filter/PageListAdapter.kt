/*
 * Shows filter navigation entries in a RecyclerView, with every row bound by PageListViewHolder to
 * the shared listener. Each item's isClick flag decides whether its row is highlighted. addItem,
 * clear, disableAllPage and setEnableOnePage change data without notifying the view, so the caller
 * must refresh it. addItems is the only method here that calls notifyDataSetChanged.
 */
package com.tallaro.th.utility.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel

class PageListAdapter(val listener: BaseFilterPageListInterface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<UtilityModel.NavigationListFilter>()

    override fun getItemCount(): Int =
            items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates PageListViewHolder.
        val viewHolder = holder as PageListViewHolder
        val item = items[position]
        viewHolder.bindView(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            PageListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_text_filter_navigation, parent, false))

    fun addItem(item: UtilityModel.NavigationListFilter) {
        items.add(item)
    }

    fun addItems(items: ArrayList<UtilityModel.NavigationListFilter>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
    }

    fun disableAllPage() {
        items.forEach {
            it.isClick = false
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items. It does not clear other
     * flags, so call disableAllPage first to keep a single highlighted row.
     */
    fun setEnableOnePage(position: Int) {
        items[position].isClick = true
    }
}
