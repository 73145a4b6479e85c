/*
 * Hosts a nested grid for one banner section. Each bind creates a new GridLayoutManager with
 * mainCols spans and a new GridBannerAdapter over the section's banners. It then routes the span
 * lookup to the adapter's per-item col and installs both on the inner RecyclerView. When banners
 * is null, the inner list keeps whatever an earlier bind installed.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionGridBanner

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener

class HomePageSectionGridBannerViewHolder(
    private val mListener: ViewMoreListener,
    itemView: View
) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * These hold the latest bind's objects. The span lookup reads adapter through this field, so
     * it always sees the most recent adapter.
     */
    private var adapter: GridBannerAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    fun bindView(banners: DiscoveryModel.SectionGridBanner) {
        itemView.apply {

            banners.banners?.let { bannerList ->

                val recyclerViewGridProduct = findViewById<RecyclerView>(R.id.recyclerViewGridProduct)

                layoutManager = GridLayoutManager(itemView.context, banners.mainCols)

                // adapterPosition is this holder's position in the outer list at bind time, and it
                // is passed on as mainPosition.
                adapter = GridBannerAdapter(
                    mListener,
                    adapterPosition,
                    bannerList, banners.mainCols,
                    banners.pageTitle
                )

                // The label lets the RecyclerView block below refer to this manager. Inside that
                // block, layoutManager means the RecyclerView's own property.
                layoutManager!!.apply gridLayoutManager@{

                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return this@HomePageSectionGridBannerViewHolder.adapter!!.itemSpanSize(position)
                        }
                    }

                    recyclerViewGridProduct.apply {

                        this.adapter = this@HomePageSectionGridBannerViewHolder.adapter

                        layoutManager = this@gridLayoutManager

                        // Tells RecyclerView that adapter content changes do not alter its own
                        // size.
                        setHasFixedSize(true)
                    }
                }
            }
        }

    }

}
