/*
 * Supplies menu rows to a RecyclerView: addItems appends DiscoveryModel.DiscoveryListMenu entries
 * and redraws, and each row is inflated into a NewDiscoveryListMenuViewHolder that shares the
 * adapter's action listener. One text colour string, set through setDefaultTextColor, is passed to
 * every row on bind, and changing it redraws all rows.
 */
package com.tallaro.th.ui.newDiscovery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant

import java.util.ArrayList

class NewDiscoveryListMenuAdapter(
private val listener: HomeConstant.HomeActionInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mItems = ArrayList<DiscoveryModel.DiscoveryListMenu>()
    var mTextColor : String? = null

    fun addItems(items: ArrayList<DiscoveryModel.DiscoveryListMenu>) {
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Empties the list without notifying the adapter, so the next notify call, such as the one in
     * addItems, is what redraws.
     */
    fun clear() {
        mItems.clear()
    }

    override fun getItemCount() = mItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds this holder type.
        val viewHolder = holder as NewDiscoveryListMenuViewHolder
        val discoveryMenu = mItems[position]
        viewHolder.bindView(discoveryMenu,mTextColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val newVH = NewDiscoveryListMenuViewHolder(
            listener,
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_new_discovery_list_menu, parent, false)
        )
        return newVH
    }

    fun setDefaultTextColor(textColor: String?){
        mTextColor = textColor
        notifyDataSetChanged()
    }
}
