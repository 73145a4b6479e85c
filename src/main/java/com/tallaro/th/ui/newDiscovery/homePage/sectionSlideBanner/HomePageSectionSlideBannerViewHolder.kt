/*
 * Shows one home-page row of sliding banners, looping and snapping one page at a time. bindView
 * sizes an inner horizontal RecyclerView from the screen width and the model's cols and rows, then
 * fills it with a SlidingBannerAdapter whose list is padded with edge copies. A scroll listener
 * turns padded positions back into a 1-based page for setupPageNumber and jumps from the copies to
 * the real banners. An RxJava interval drives auto-scroll, held in one Disposable that dragging,
 * idle, attach, detach and the play/pause state start and stop. bindView must run before any
 * scrolling, since the listener reads the layoutManager it creates.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionSlideBanner

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.ViewMoreListener
import com.rd.PageIndicatorView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.BannerShowAllClickListener
import unnamed.SlideBannerAutoScrollClickListener
import unnamed.SlideBannerTimerConsumer

/**
 * listener receives the text colour of the page in view; mainListener may be null and is also
 * handed to every inner banner holder.
 */
class HomePageSectionSlideBannerViewHolder(val listener: ViewMoreListener,
                                           private val mainListener: HomeConstant.HomeActionInterface?,
                                           itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Replaced on every bind and read with !! in onScrolled, so it is non-null only after a bind
     * that has a banner list.
     */
    var layoutManager: LinearLayoutManager? = null
    private var snapHelper: PagerSnapHelper? = null
    private var adapter: SlidingBannerAdapter? = null
    /**
     * The single running timer; it stays set after dispose, so startAutoScroll checks isDisposed
     * instead of null alone.
     */
    private var autoScrollDisposable: Disposable? = null
    var autoScrollEnabled = true // Управление автопрокруткой
    /**
     * Adapter position shown on bind: 1 is the first real banner, right after the leading copy of
     * the last one.
     */
    var currentPage = defaultIndex+1

    init {
        // A row out of view or a closed screen stops the timer; the row back in view starts it again.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) { if (autoScrollEnabled) startAutoScroll() }
            override fun onViewDetachedFromWindow(v: View) = stopAutoScroll()
        })
    }

    fun startAutoScroll() {
        // Repeated calls from attach, idle and bind do not stack a second timer while one is live.
        if (autoScrollDisposable == null || autoScrollDisposable?.isDisposed == true) {
            // The first tick comes 6 s after subscribing, and each tick is handed on the main
            // thread to SlideBannerTimerConsumer with this holder.
            autoScrollDisposable = Observable
                .interval(6000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SlideBannerTimerConsumer(this)
                )
        }
    }

    /**
     * Null or already disposed timers make this a no-op; the kept reference lets startAutoScroll
     * create a fresh one.
     */
    fun stopAutoScroll() {
        autoScrollDisposable?.dispose()
    }

    fun bindView(bannerDiscovery: DiscoveryModel.SlideBannerPattern, itemViewType: Int) {
        with(itemView) {
            val displayMetrics = DisplayMetrics()

            // The item view's context must be an Activity, or this cast throws ClassCastException.
            val activity = context as Activity

            // On API 30 and up a null display leaves the metrics at zero, which makes every size
            // below zero.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            }

            // Missing cols or rows count as 1; a cols of 0 would throw ArithmeticException in the
            // division below.
            val cols = bannerDiscovery.cols ?: 1
            val rows = bannerDiscovery.rows ?: 1
            // Integer division can trim a few pixels: 1080 px over 7 cols gives 154, so the list
            // is 1078 px wide and 154 px high for each row.
            val width = displayMetrics.widthPixels / (cols)
            val recyclerViewWidth = width * cols
            val recyclerViewHeight = width * rows

            findViewById<RecyclerView>(R.id.recyclerViewSlideBanner)?.layoutParams?.height =
                recyclerViewHeight
            findViewById<RecyclerView>(R.id.recyclerViewSlideBanner)?.layoutParams?.width =
                recyclerViewWidth

            val bannerList = bannerDiscovery.banners
            // With no banner list the inner list gets no adapter, but the button, background and
            // indicator setup below still run.
            if (bannerList != null) {
                val title = bannerDiscovery.pageTitle
                findViewById<PageIndicatorView>(R.id.indicator)?.setCount(bannerList.size)

                snapHelper = PagerSnapHelper()
                findViewById<RecyclerView>(R.id.recyclerViewSlideBanner)?.run {
                    this@HomePageSectionSlideBannerViewHolder.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                    // A new adapter is built on every bind and carries this row's outer
                    // adapterPosition and title to each banner.
                    this@HomePageSectionSlideBannerViewHolder.adapter = SlidingBannerAdapter(mainListener, bannerList, listener, adapterPosition, title).apply {
                        notifyDataSetChanged()
                    }
                    setAdapter(this@HomePageSectionSlideBannerViewHolder.adapter)
                    setLayoutManager(this@HomePageSectionSlideBannerViewHolder.layoutManager!!)
                    // A SnapHelper refuses to attach while an OnFlingListener is already set, so
                    // clearing it lets a rebind attach the new PagerSnapHelper.
                    onFlingListener = null
                    setHasFixedSize(true)

                    // Two or more banners give n+2 items and one banner gives 1, so a single
                    // banner gets no scroll listener, no snapping and no initial scroll.
                    this@HomePageSectionSlideBannerViewHolder.adapter?.itemCount?.takeIf { it > 1 }?.let {
                        // A rebind replaces the listener of the previous bind.
                        clearOnScrollListeners()
                        addOnScrollListener(object: RecyclerView.OnScrollListener(){
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                when(newState) {
                                    // A user drag pauses the timer so it does not move the page
                                    // under the finger.
                                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                                        stopAutoScroll()
                                    }

                                    // Idle restarts the timer for more than one banner and tells
                                    // mainListener that dragging has ended.
                                    RecyclerView.SCROLL_STATE_IDLE -> {
                                        if(bannerList.size>1) {
                                            startAutoScroll()
                                        }
                                        mainListener?.onDraggingSlidingBanner(false)
                                    }
                                }
                            }
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                val firstVisibleItem = this@HomePageSectionSlideBannerViewHolder.layoutManager!!.findFirstVisibleItemPosition()

                                // The list is wrapped with copies of the last and first banner, jump back to the real item at the edges
                                if (firstVisibleItem > 0 && firstVisibleItem % ((this@HomePageSectionSlideBannerViewHolder.adapter?.itemCount ?: 0) - 1) == 0) {
                                    // With 3 banners itemCount is 5, so position 4, the copy of
                                    // the first, gives 4 % 4 == 0 and jumps to position 1, page
                                    // 1/3.
                                    scrollToPosition(1)
                                    setupPageNumber(0+1, bannerList.size)
                                } else if (firstVisibleItem == 0) {
                                    // Position 0, the copy of the last banner, jumps to the last
                                    // real banner, position n.
                                    scrollToPosition((this@HomePageSectionSlideBannerViewHolder.adapter?.itemCount ?: 0) - 2)
                                    setupPageNumber(bannerList.size, bannerList.size)
                                } else {
                                    // Positions 1 to n are the real banners, so the position
                                    // already is the 1-based page: position 2 of 3 shows 2/3.
                                    setupPageNumber(firstVisibleItem, bannerList.size)
                                }
                            }
                        })

                        // Attached only after onFlingListener was cleared above, and only when
                        // there is something to page through.
                        snapHelper?.attachToRecyclerView(this)

                        // Starts on the real banner at currentPage instead of on the leading copy
                        // at position 0.
                        scrollToPosition(currentPage)
                        setupPageNumber(currentPage, bannerList.size)
                        if(bannerList.size > 1) {
                            startAutoScroll()
                        }
                    }
                }
            }

            // The flag picks both the button icon and whether the timer runs after this bind.
            if(!autoScrollEnabled) {
                findViewById<View>(R.id.buttonStopAutoScroll)?.setBackgroundResource(R.drawable.ic_play)
                stopAutoScroll()
            }
            else {
                findViewById<View>(R.id.buttonStopAutoScroll)?.setBackgroundResource(R.drawable.ic_pause)
                startAutoScroll()
            }
            // Inside with(itemView) the bare this is the item view, passed along with the holder.
            findViewById<View>(R.id.buttonStopAutoScroll)?.setOnClickListener(SlideBannerAutoScrollClickListener(this@HomePageSectionSlideBannerViewHolder, this))

            findViewById<View>(R.id.buttonChangePageNumber)?.setOnClickListener(BannerShowAllClickListener(bannerDiscovery, this@HomePageSectionSlideBannerViewHolder, cols, rows))

            // A background image wins over a background colour; the image name is appended to a
            // fixed CDN path and shows a placeholder while loading.
            if(bannerDiscovery.backgroundImage != null) {
                findViewById<ImageView>(R.id.imageBackground)?.let {
                    Glide.with(context)
                        .load("https://cdn.shop.example/service/1242/${bannerDiscovery.backgroundImage}")
                        .placeholder(R.drawable.ic_no_image_light_gray)
                        .into(it)
                }
            }
            else if (bannerDiscovery.backgroundColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read.
                findViewById<ImageView>(R.id.imageBackground)?.setBackgroundColor(Color.parseColor(bannerDiscovery.backgroundColor))
            }

            // View type 1 shows the page-number text instead of the dots; other types show dots
            // only when there is more than one banner.
            if(itemViewType == 1) {
                findViewById<PageIndicatorView>(R.id.indicator)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.layoutPageNumber)?.visibility = View.VISIBLE
            }
            else {
                if ((bannerDiscovery.banners?.size ?: 0) > 1) {
                    findViewById<PageIndicatorView>(R.id.indicator)?.visibility = View.VISIBLE
                } else {
                    findViewById<PageIndicatorView>(R.id.indicator)?.visibility = View.GONE
                }
                findViewById<LinearLayout>(R.id.layoutPageNumber)?.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupPageNumber(currentPage: Int, listSize: Int) {
        itemView.findViewById<TextView>(R.id.pageNumber)?.text = "$currentPage/${listSize}"
        itemView.findViewById<PageIndicatorView>(R.id.indicator)?.setProgress((currentPage-1), 1.0F)

        // itemViewType here is the holder's own type from RecyclerView, not the bindView argument;
        // mList is the padded list, so index currentPage is the real banner of that page.
        if(itemViewType == 1 && (adapter?.mList?.size ?: 0) > currentPage) {
            val banner = adapter?.mList?.get(currentPage)
            banner?.textColor?.let {
                listener.onSlidingMainBanner(it)
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
