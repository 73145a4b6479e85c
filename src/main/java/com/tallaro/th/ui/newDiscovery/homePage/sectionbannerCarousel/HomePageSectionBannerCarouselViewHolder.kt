/*
 * Binds one home-page section that holds a horizontal banner carousel. After the item's next
 * layout pass, it shows or hides the title block, then builds a BannerCarouselAdapter over the
 * section's topics with a horizontal LinearLayoutManager. The adapter gets the section type, which
 * chooses circle or rectangle holders, and type 9 also attaches a PagerSnapHelper. The adapter,
 * layout manager and snap helper are kept in this holder's fields.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionbannerCarousel

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.ViewMoreListener

class HomePageSectionBannerCarouselViewHolder(private val mainListener: HomeConstant.HomeActionInterface,
                                              private val mListener: ViewMoreListener,
                                              itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var adapter: BannerCarouselAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var snapHelper: PagerSnapHelper? = null

    fun bindView(sectionBannerCarousel: DiscoveryModel.SectionBannerCarousel) {

        itemView.apply {

            // This waits for layout so that the inner RecyclerView has a measured width to give
            // the adapter. The listener removes itself, so the body runs once for each bind.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // A null title counts as empty. The block is hidden only when both titles are
                    // null or empty, so one present title shows both views. For example, a set
                    // mainTitle with a null subTitle leaves an empty subTitle view visible.
                    if((sectionBannerCarousel.mainTitle ?: "") == "" && (sectionBannerCarousel.subTitle ?: "") == "") {
                        findViewById<ConstraintLayout>(R.id.layoutTitle).visibility = View.GONE
                        findViewById<TextView>(R.id.mainTitle).visibility = View.GONE
                        findViewById<TextView>(R.id.subTitle).visibility = View.GONE
                    } else {
                        findViewById<ConstraintLayout>(R.id.layoutTitle).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.mainTitle).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.subTitle).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.mainTitle).text = sectionBannerCarousel.mainTitle
                        findViewById<TextView>(R.id.subTitle).text = sectionBannerCarousel.subTitle
                    }


                    // When topics is null, the inner RecyclerView keeps whatever adapter, layout
                    // manager and listeners it already had.
                    sectionBannerCarousel.topics?.let {

                        findViewById<RecyclerView>(R.id.recyclerViewBannerCarousel).apply {
                            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    // Once scrolling comes to rest, mainListener is told that
                                    // banner dragging has ended.
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        mainListener.onDraggingSlidingBanner(false)
                                    }
                                }
                            })
                            // The outer holder's adapterPosition becomes the banners'
                            // mainPosition, and the inner RecyclerView's width at this point
                            // becomes their parentWidth.
                            this@HomePageSectionBannerCarouselViewHolder.adapter = BannerCarouselAdapter(mainListener, sectionBannerCarousel.type, it, itemView.findViewById<RecyclerView>(R.id.recyclerViewBannerCarousel).width, mListener, adapterPosition, sectionBannerCarousel.pageTitle)

                            this@HomePageSectionBannerCarouselViewHolder.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

                            this.adapter = this@HomePageSectionBannerCarouselViewHolder.adapter
                            this.layoutManager = this@HomePageSectionBannerCarouselViewHolder.layoutManager
                            this.setHasFixedSize(true)

                            // Type 9 is not 8, so these are rectangle holders, and a fling settles
                            // on a single item.
                            if (sectionBannerCarousel.type == 9) {
                                snapHelper = PagerSnapHelper()
                                // attachToRecyclerView throws IllegalStateException if an
                                // OnFlingListener is already set, for example one left by a snap
                                // helper from an earlier bind.
                                this.onFlingListener = null; // clear this value
                                snapHelper?.attachToRecyclerView(this)
                            }
                        }
                    }
                }
            })
        }
    }
}
