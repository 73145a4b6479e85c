/*
 * Adapts a list of product models into grid cards, inflating the same card layout for every item.
 * The list is read directly at bind time, and nothing here calls notify, so callers that change it
 * must notify the adapter themselves.
 */
package com.tallaro.th.utility

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel

class GridProductListAdapter(val it: ArrayList<UtilityModel.ProductListModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = it.size
    override fun getItemViewType(position: Int): Int {
        // A null viewType maps to -1; every type gets the same card layout in onCreateViewHolder,
        // so the type only separates recycling pools.
        return it[position].viewType ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GridProductListViewHolder
        viewHolder.updateView(it[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_grid_product_card, parent, false)
        return GridProductListViewHolder(layout)
    }
}
