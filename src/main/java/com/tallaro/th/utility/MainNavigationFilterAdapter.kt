/*
 * Lists navigation filter entries as text rows and passes each bound row its item together with
 * the shared ContentListener for click handling. The adapter keeps the caller's list object
 * itself, so addItem, addItems and clear change that same list in place.
 */
package com.tallaro.th.utility

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel

class MainNavigationFilterAdapter(
    private val listener: ContentListener,
    items: ArrayList<UtilityModel.NavigationListFilter>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val mItems = items

    override fun getItemCount(): Int = mItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MainNavigationFilterViewHolder
        viewHolder.updateView(mItems[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_text_filter_navigation, parent, false)
        return MainNavigationFilterViewHolder(layout)
    }

    /**
     * Appends without notifying the adapter; the callback runs right after the append.
     */
    fun addItem(item : UtilityModel.NavigationListFilter, callback : () -> Unit) {
        mItems.add(item)
        callback()
    }

    /**
     * The parameter shadows the property, hence this.mItems; a full data-set change is notified
     * before the callback runs.
     */
    fun addItems(mItems: ArrayList<UtilityModel.NavigationListFilter>, callback : () -> Unit) {
        this.mItems.addAll(mItems)
        notifyDataSetChanged()
        callback()
    }

    /**
     * Empties the list without notifying the adapter.
     */
    fun clear() {
        mItems.clear()
    }

    interface ContentListener {
        fun onItemClick(position: Int, text : String, id : String?)
    }
}
