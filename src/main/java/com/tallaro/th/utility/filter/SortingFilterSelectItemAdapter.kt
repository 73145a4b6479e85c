/*
 * Keeps a list of selected filter entries for a RecyclerView and binds each row through
 * SortingFilterSelectItemViewHolder, passing the shared contentListener so a row's remove icon can
 * report back. Callers add, edit, look up and remove entries by position, by type, or by type plus
 * text. Only addItems and removeItem call notifyDataSetChanged. After addItem, changeDataInItem,
 * removeAllItem or removeItemByType, the caller must notify before the rows on screen match items.
 */
package com.tallaro.th.utility.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.SortingFilterModel

class SortingFilterSelectItemAdapter(val contentListener: FilterSelectItemInterFace) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<SortingFilterModel.ItemFilter> = ArrayList()


    fun addItem(item: SortingFilterModel.ItemFilter) {
        items.add(item)
    }

    fun addItems(mItems: ArrayList<SortingFilterModel.ItemFilter>) {
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    /**
     * Copies the three fields into the stored object instead of replacing it, so any other holder
     * of that object sees the change. An out-of-range position throws.
     */
    fun changeDataInItem(position: Int, item: SortingFilterModel.ItemFilter) {
        items.get(position).text = item.text
        items.get(position).type = item.type
        items.get(position).isSelect = item.isSelect
    }

    /**
     * Matches on type and text only and ignores isSelect. With duplicates the highest index wins,
     * and no match gives null.
     */
    fun findItem(item: SortingFilterModel.ItemFilter): Int? {
        return items.withIndex().findLast { (_, filter) ->
            filter.type == item.type && filter.text == item.text
        }?.index
    }

    fun findItemByType(type: Int): ArrayList<SortingFilterModel.ItemFilter> {
        var list = ArrayList<SortingFilterModel.ItemFilter>()
        items.forEach {
            if (it.type == type)
                list.add(it)
        }
        return list
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SortingFilterSelectItemViewHolder
        val item = items[position]
        viewHolder.bindView(item, contentListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SortingFilterSelectItemViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.view_holder_filter_select_item, parent, false)
        )
    }

    fun removeAllItem() {
        items.clear()
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Indices are gathered first because removing from items inside forEachIndexed would change
     * the list while it is being iterated.
     */
    fun removeItemByType(type:Int){
        var list = ArrayList<Int>()
        items.forEachIndexed { index, texthing ->
            if (texthing.type == type)
                list.add(index)
        }
        // Remove from the highest index down so earlier removals don't shift later ones
        list.asReversed().forEach {
            items.removeAt(it)
        }
    }

}
