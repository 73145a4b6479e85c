/*
 * Hosts a nested grid for one content section. Each bind builds a new GridLayoutManager with
 * mainCols spans and a new GridContentAdapter over the section's contents. It routes span sizes to
 * each item's col and installs both on the inner RecyclerView. When contents is null, the inner
 * list keeps its previous state.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionGridContent

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener

class HomePageSectionGridContentViewHolder(
    private val mListener: ViewMoreListener,
    itemView: View
) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * The span lookup reads adapter through this field, so it follows the adapter from the latest
     * bind.
     */
    private var adapter: GridContentAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    fun bindView(contents: DiscoveryModel.SectionGridContent) {
        itemView.apply {

            contents.contents?.let { contentList ->

                val recyclerViewGridProduct = findViewById<RecyclerView>(R.id.recyclerViewGridProduct)

                // mainCols becomes the span count, so every item's col must not exceed it.
                layoutManager = GridLayoutManager(itemView.context, contents.mainCols)

                adapter = GridContentAdapter(
                    mListener,
                    contentList,
                    contents.mainCols
                )

                layoutManager!!.apply gridLayoutManager@{

                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return this@HomePageSectionGridContentViewHolder.adapter!!.itemSpanSize(position)
                        }
                    }

                    recyclerViewGridProduct.apply {

                        // The second argument of swapAdapter recycles the views held for the
                        // previous adapter before the new one takes over.
                        swapAdapter(this@HomePageSectionGridContentViewHolder.adapter, true)

                        // Assigns the same adapter instance again, this time through setAdapter.
                        this.adapter = this@HomePageSectionGridContentViewHolder.adapter

                        // The label's target is the manager built above. Here, layoutManager is
                        // the RecyclerView's property.
                        layoutManager = this@gridLayoutManager

                        // Declares that adapter content changes do not resize the RecyclerView
                        // itself.
                        setHasFixedSize(true)
                    }
                }
            }
        }

    }

}
