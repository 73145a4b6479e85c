/*
 * Shows a section's banners in a horizontal, one-page-at-a-time RecyclerView with a dot indicator,
 * and pages it forward on a timer. bindView sizes the slider from the first banner's cols and rows
 * and wires a new adapter, layout manager and snap helper. With two or more items it adds a scroll
 * listener. That listener jumps from either edge item back inside the list for an endless loop,
 * stops the timer while the user drags and restarts it when scrolling goes idle. The attach
 * listener in init stops the timer when the row leaves the window and starts it again on return.
 * Each tick goes to BannerSliderScrollConsumer with this holder.
 */
package com.tallaro.th.ui.coupons

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel
import com.rd.PageIndicatorView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.BannerSliderScrollConsumer

class SectionBannerSliderCouponViewHolder(itemView: View, private val maxWidth: Int): RecyclerView.ViewHolder(itemView) {

    companion object{
        const val bannerViewType = 0
    }
    var layoutManager: LinearLayoutManager?=null
    private var snapHelper: PagerSnapHelper?=null
    private var adapter: CouponSlideBannerAdapter?=null

    /**
     * The position bindView scrolls to first; starting at 1 skips edge item 0, and updateIndicator
     * turns it into dot 0.
     */
    var currentPage: Int = 1
    /**
     * Stays null until the first start; stopAutoScroll only disposes it, so startAutoScroll later
     * sees isDisposed and subscribes again.
     */
    private var autoScrollDisposable: Disposable?=null

    init {
        // A row out of view or a closed screen stops the timer; the row back in view starts it again.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) { if ((adapter?.itemCount ?: 0) > 1) startAutoScroll() }
            override fun onViewDetachedFromWindow(v: View) = stopAutoScroll()
        })
    }

    fun bindView(sectionCouponBanner: CouponModel.SectionCouponBanner){
        val banners = sectionCouponBanner.banners

        if (banners != null) {

            if (banners.size > 0) {
                // Only the first banner's cols and rows size the slider, each defaulting to 1 when
                // null.
                val col = banners[0].cols ?: 1
                val row = banners[0].rows ?: 1
                // For example, maxWidth 1001 with 2 cols and 1 row gives slide width 500, slider
                // width 500 * 2 = 1000 and height 500 * 1 = 500.
                val bannerSlideWidth = maxWidth / col
                val bannerSlideMargin = bannerSlideWidth * col
                val totalWidth = bannerSlideWidth * row

                itemView.findViewById<RecyclerView>(R.id.recyclerViewSlideBanner)?.layoutParams?.height = totalWidth
                itemView.findViewById<RecyclerView>(R.id.recyclerViewSlideBanner)?.layoutParams?.width = bannerSlideMargin
            }

            itemView.findViewById<PageIndicatorView>(R.id.indicator)?.count = banners.size

            // A new snap helper, adapter and layout manager are made on each bind, so a recycled
            // holder shows the new banners.
            snapHelper = PagerSnapHelper()
            adapter = CouponSlideBannerAdapter(banners)
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

            // Without the RecyclerView in the layout, binding stops after the indicator count is
            // set.
            val mRecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerViewSlideBanner) ?: return

                mRecyclerView.run {
                    this.adapter = this@SectionBannerSliderCouponViewHolder.adapter
                    this.layoutManager = this@SectionBannerSliderCouponViewHolder.layoutManager
                    // PagerSnapHelper throws if a fling listener is already set, and a recycled
                    // view still carries the last one, so it is cleared first.
                    this.onFlingListener = null
                    this.setHasFixedSize(true)

                    // A single banner gets no looping, no snapping and no timer.
                    if (this@SectionBannerSliderCouponViewHolder.adapter?.itemCount in (2..Int.MAX_VALUE)) {
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {

                            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(rv, newState)
                                when (newState) {

                                    // Idle restarts the timer and dragging stops it, so the timer
                                    // never pages the slider while a finger is moving it.
                                    RecyclerView.SCROLL_STATE_IDLE -> {
                                        if (banners.size > 1){
                                            startAutoScroll()
                                        }
                                    }
                                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                                        stopAutoScroll()
                                    }
                                }
                            }

                            // Jumps between the edge items so the slider loops endlessly
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                // Uses the holder's own layout manager, set above in this same
                                // bind.
                                val position = this@SectionBannerSliderCouponViewHolder.layoutManager!!.findFirstVisibleItemPosition()
                                // With 5 items, reaching position 4 jumps to 1 and reaching
                                // position 0 jumps to 3, so the ends are never rested on.
                                if (position > 0 && position % ((this@SectionBannerSliderCouponViewHolder.adapter?.itemCount ?: 0) - 1) == 0) {
                                    // scrollToPosition moves without animation, so the jump back
                                    // inside the list is not seen.
                                    mRecyclerView.scrollToPosition(1)
                                    updateIndicator(1)

                                } else if (position == 0) {
                                    // itemCount - 2 is the last item before the trailing edge
                                    // item.
                                    mRecyclerView.scrollToPosition((this@SectionBannerSliderCouponViewHolder.adapter?.itemCount ?: 0) - 2)
                                    updateIndicator((this@SectionBannerSliderCouponViewHolder.adapter?.itemCount ?: 0) - 2)

                                } else {
                                    updateIndicator(position)
                                }
                            }
                        })
                        // Makes every fling or drag settle on exactly one banner.
                        snapHelper?.attachToRecyclerView(mRecyclerView)
                        mRecyclerView.scrollToPosition(currentPage)
                        updateIndicator(currentPage)

                        if(banners.size > 1){
                            startAutoScroll()
                        }
                    }
                }
        }
    }

    fun startAutoScroll() {
        if (autoScrollDisposable == null || autoScrollDisposable!!.isDisposed) {
            // interval emits first after 6000 ms and then every 6000 ms, observed on the main
            // thread so the consumer can move the views.
            autoScrollDisposable = Observable.interval(6000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BannerSliderScrollConsumer(this))
        }
    }

    private fun stopAutoScroll() {
        autoScrollDisposable?.dispose()
    }

    @SuppressLint("SetTextI18n")
    fun updateIndicator(position: Int) {
        val view = itemView.findViewById<PageIndicatorView>(R.id.indicator)
        // Adapter position 1 maps to dot 0; the edge items are jumped away from in onScrolled
        // before they are rested on.
        view?.setProgress((position - 1), 1f)
    }
}
