/*
 * Supplies the cells of one grid-banner section. Each entry in listItem becomes a
 * GridBannerViewHolder inflated from the banner layout, and itemSpanSize tells the enclosing
 * GridLayoutManager how many columns that entry spans. The section-wide values (listener,
 * mainPosition, mainCols, pageTitle) go unchanged to every holder when it is created, and the
 * banner itself is bound later, per position.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionGridBanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener

class GridBannerAdapter(
    private val mListener: ViewMoreListener,
    private val mainPosition: Int,
    private val listItem: ArrayList<DiscoveryModel.GridBanner>,
    private val mainCols: Int,
    private val pageTitle: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The span is the item's col. It must be between 1 and the grid's span count, because
     * GridLayoutManager rejects larger spans.
     */
    fun itemSpanSize(position: Int): Int = listItem[position].col

    override fun getItemCount(): Int = listItem.size

    /**
     * The cast holds because onCreateViewHolder ignores viewType and only ever builds
     * GridBannerViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GridBannerViewHolder).apply {
            bindView(listItem[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GridBannerViewHolder(
            mListener,
            mainPosition,
            mainCols,
            pageTitle,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_grid_bannner, parent, false)
        )
}
