/*
 * Supplies the cells of one grid-content section. Each GridContent entry becomes a
 * GridContentViewHolder, and itemSpanSize reports how many columns that entry spans, for the
 * enclosing GridLayoutManager. Every holder receives the same listener and mainCols when created,
 * and the item is bound per position.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionGridContent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener

class GridContentAdapter(
    private val mListener: ViewMoreListener,
    private val listItem: ArrayList<DiscoveryModel.GridContent>,
    private val mainCols: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The span is the item's col. It must be between 1 and the grid's span count.
     */
    fun itemSpanSize(position: Int): Int = listItem[position].col

    override fun getItemCount(): Int = listItem.size

    /**
     * The cast holds because onCreateViewHolder always builds GridContentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GridContentViewHolder).apply {
            bindView(listItem[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GridContentViewHolder(
            mListener,
            mainCols,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_grid_content, parent, false)
        )
}
