/*
 * Runs the discovery screen, made of a header with a search box and a rotating trend hint, a
 * horizontal menu list and a ViewPager2 whose page 0 is always a home page. Pages call back
 * through HomeActionInterface. A menu update rebuilds the menu and every page after index 0,
 * scroll deltas move and resize parts of the header, and trend lists start the hint rotation. Each
 * page change scrolls the menu, moves the selection and shows the header fully. onActivityCreated
 * needs a MainActivity host before any callback arrives.
 */
package com.tallaro.th.ui.newDiscovery

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageFragment
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.ui.newDiscovery.homePage.HomePageFragment
import com.tallaro.th.utility.ViewMoreListener
import com.tallaro.th.utility.filter.ViewPagerFilterAdapter
import com.tallaro.th.utility.showAllDetailBanner.CustomShowAllDetailBanner

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import unnamed.SearchClickListener
import unnamed.HintAnimationConsumer
import unnamed.NewDiscoveryNavigationListener
import unnamed.StatusBarHeightObserver
import unnamed.CancelDialogListener
import unnamed.DiscoveryMenuScrollToPositionRunnable

class NewDiscoveryFragment : Fragment(), HomeConstant.HomeActionInterface {
    /**
     * Last show state of the header background on the home page. changeNavigationBar fades the
     * background only when a new isShow differs from it, and onDestroyView resets it to false.
     */
    private var navigationBarVisible = false

    /**
     * Accumulated header offset in pixels, which changeNavigationBar clamps to between minus the
     * header height and 0. Null is read as 0.
     */
    private var mainHeaderOffset: Int? = null
    /**
     * Same accumulation for the middle item, clamped to between -middleItemHeight and 0. Its
     * negation becomes the middle item's height.
     */
    private var middleItemOffset: Int? = null
    private var middleItemHeight = 0

    private var trendsDisposable: Disposable? = null

    lateinit var mMainActivity: MainActivity

    /**
     * First menu accepted by onUpdateDiscoveryMenu. While it is non-null, later menus are ignored,
     * and onPause clears it.
     */
    private var discoveryMenu: DiscoveryModel.DiscoveryMenu? = null

    private lateinit var mContext: Context

    private lateinit var menuAdapter: NewDiscoveryListMenuAdapter
    private lateinit var viewPagerAdapter: ViewPagerFilterAdapter

    /**
     * Added in onResume and removed in onPause, so it is registered only while the fragment is
     * resumed.
     */
    private var destinationChangedListener: NavController.OnDestinationChangedListener =
        NewDiscoveryNavigationListener(
            this
        )

    private val Int.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * The dialog uses the context kept from onAttach and appears only while an activity is
     * attached and not finishing.
     */
    fun dialogMessage(detail: String) {
        if (activity != null && !requireActivity().isFinishing) {
            val builder = AlertDialog.Builder(mContext)
            builder.setMessage(detail)
            builder.setPositiveButton(
                resources.getString(R.string.ok),
                CancelDialogListener.instance
            )
            builder.show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Glide.with(this)
            .load(R.drawable.image_logo_enb_loop_450x72_10s)
            .into(requireView().findViewById<ImageView>(R.id.iconApp))
        // The host must be a MainActivity. Otherwise mMainActivity stays uninitialized and the
        // lateinit read on the next line throws.
        if (activity is MainActivity) {
            mMainActivity = activity as MainActivity
            mMainActivity.checkPage("home")
        }
        mMainActivity.showPopupBanner()
        // Tied to viewLifecycleOwner, so observation ends with the view rather than with the
        // fragment.
        MainActivity.STATUS_BAR_HEIGHT.observe(
            viewLifecycleOwner,
            StatusBarHeightObserver(
                this
            )
        )
        viewPagerAdapter = ViewPagerFilterAdapter(
            this
        )
        menuAdapter =
            NewDiscoveryListMenuAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewHomeListMenu).also {
            it.adapter = menuAdapter
            it.layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
        }
        requireView().findViewById<ViewPager2>(R.id.viewPagerDiscovery).adapter = viewPagerAdapter
        // A page change passes minus the header height as the scroll delta with isChangePage true.
        // This adds the full height back to the header offset, so the offset clamps to 0 and the
        // header shows fully. Example: an offset of -200 with a 200 px header gives 0.
        requireView().findViewById<ViewPager2>(R.id.viewPagerDiscovery)
            .registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        view?.findViewById<RecyclerView>(R.id.recyclerViewHomeListMenu)?.post(
                            DiscoveryMenuScrollToPositionRunnable(
                                this@NewDiscoveryFragment,
                                position
                            )
                        )
                        changeMenu(position = position)
                        changeNavigationBar(
                            navigationBarVisible,
                            -requireView().findViewById<ConstraintLayout>(R.id.mainHeader).height,
                            isChangePage = true
                        )
                    }
                })
        // ViewPager2's first child is its internal RecyclerView, so overscroll is switched off
        // there to remove the edge effect past the first or last page.
        requireView().findViewById<ViewPager2>(R.id.viewPagerDiscovery).getChildAt(0).overScrollMode =
            View.OVER_SCROLL_NEVER
        mMainActivity.showPreload()
        // Resets the pages so that index 0 is the home page, created with null schedule and brand
        // ids. onUpdateDiscoveryMenu keeps that index in place.
        viewPagerAdapter.clear()
        viewPagerAdapter.addFragment(
            HomePageFragment().also { home -> home.init(this, null, null, true) })
        viewPagerAdapter.notifyDataSetChanged()
        requireView().findViewById<ConstraintLayout>(R.id.mockSearch)
            .setOnClickListener(SearchClickListener(this))
        // A zero-duration animation hides the header background at once, and changeNavigationBar
        // fades it back in later.
        requireView().findViewById<ImageView>(R.id.backgroundHeader)
            ?.let {
                val alphaAnim = ObjectAnimator.ofFloat(it, View.ALPHA, 0f)
                alphaAnim.duration = 0
                alphaAnim.start()
            }
        // Closing only hides the view and its items stay, so showAllDetailBanner will not refill
        // it later.
        requireView().findViewById<CustomShowAllDetailBanner>(R.id.showAllDetailBanner)
            .actionClose = {
                requireView().findViewById<CustomShowAllDetailBanner>(R.id.showAllDetailBanner).visibility =
                    View.GONE
            }
    }

    /**
     * On page 0 any color, null included, reaches the menu adapter. On other pages only null does,
     * so a non-null banner color never tints the menu there.
     */
    override fun onSlidingBanner(textColor: String?) {
        val page = view?.findViewById<ViewPager2>(R.id.viewPagerDiscovery)?.currentItem
        when (page) {
            0 -> menuAdapter.setDefaultTextColor(textColor)
            else -> if (textColor == null) menuAdapter.setDefaultTextColor(textColor)
        }
    }

    /**
     * Locks pager swiping while a banner is dragged, so the two horizontal gestures do not both
     * move.
     */
    override fun onDraggingSlidingBanner(isDragging: Boolean) {
        view?.findViewById<ViewPager2>(R.id.viewPagerDiscovery)?.isUserInputEnabled =
            !isDragging
    }

    override fun onClickMenu(position: Int) {
        requireView().findViewById<ViewPager2>(R.id.viewPagerDiscovery)?.currentItem = position
    }

    /**
     * webScrollY is a scroll delta, and a positive value moves the header up. Example: with a 200
     * px header and offset 0, a delta of 50 gives -50, then a delta of 300 gives -350, which is
     * clamped to -200. The navigation bar's Y jumps to the offset, and the middle item's height
     * becomes minus its own offset.
     */
    override fun changeNavigationBar(isShow: Boolean, webScrollY: Int, isChangePage: Boolean) {
        // Header
        mainHeaderOffset = (mainHeaderOffset ?: 0) + -webScrollY
        val mainHeaderHeight = requireView().findViewById<ConstraintLayout>(R.id.mainHeader).height
        mainHeaderOffset = if ((mainHeaderOffset ?: 0) >= -mainHeaderHeight) {
            if ((mainHeaderOffset ?: 0) < 0) {
                mainHeaderOffset
            } else {
                0
            }
        } else {
            -mainHeaderHeight
        }
        middleItemOffset = (middleItemOffset ?: 0) + -webScrollY
        middleItemOffset = if ((middleItemOffset ?: 0) >= -middleItemHeight) {
            if ((middleItemOffset ?: 0) < 0) {
                middleItemOffset
            } else {
                0
            }
        } else {
            -middleItemHeight
        }
        requireView().findViewById<View>(R.id.middleItem).let {
            val layoutParams = LinearLayout.LayoutParams(it.width, -(middleItemOffset ?: 0))
            it.layoutParams = layoutParams
        }
        ObjectAnimator.ofFloat(
            requireView().findViewById(R.id.discoveryNavigationBar),
            View.Y,
            (mainHeaderOffset ?: 0).toFloat()
        ).also {
            it.duration = 0
            it.start()
        }
        // Off the home page the background always ends opaque, and tempView spans the visible
        // header, the menu header and the middle item. Example: a 200 px header at offset -50, a
        // 100 px menu header and a middle offset of -30 give 200 - 50 + 100 + 30 = 280.
        val selectedItem = requireView().findViewById<ViewPager2>(R.id.viewPagerDiscovery).currentItem
        when (selectedItem != 0) {
            true -> {
                requireView().findViewById<ImageView>(R.id.backgroundHeader)?.let {
                    val alphaAnim = ObjectAnimator.ofFloat(it, View.ALPHA, 1f)
                    alphaAnim.duration = 200
                    alphaAnim.start()
                }
                requireView().findViewById<View>(R.id.tempView).visibility = View.VISIBLE
                val menuHeaderHeight =
                    requireView().findViewById<ConstraintLayout>(R.id.menuHeader).height
                val layoutParams = ConstraintLayout.LayoutParams(
                    requireView().findViewById<View>(R.id.tempView).width,
                    mainHeaderHeight + (mainHeaderOffset ?: 0) + menuHeaderHeight + -(middleItemOffset ?: 0)
                )
                requireView().findViewById<View>(R.id.tempView).layoutParams = layoutParams
            }
            false -> {
                // On the home page a page change always fades the background towards isShow. A
                // scroll fades it only when isShow differs from navigationBarVisible, which it
                // then records. Otherwise the chain yields null and no animation runs.
                when (isChangePage) {
                    true -> requireView().findViewById<ImageView>(R.id.backgroundHeader)
                    false -> when (navigationBarVisible != isShow) {
                        true -> requireView().findViewById<ImageView>(R.id.backgroundHeader)
                            ?.also { navigationBarVisible = isShow }
                        false -> null
                    }
                }?.let {
                    val alphaAnim1 = ObjectAnimator.ofFloat(it, View.ALPHA, when (isShow) {
                        true -> 1f
                        false -> 0f
                    })
                    alphaAnim1.duration = 200
                    alphaAnim1.start()
                }
                // When shown, tempView gets the same height sum as on other pages and the menu
                // color returns to default. When hidden, tempView becomes GONE with a 1 px height.
                when (isShow) {
                    true -> {
                        requireView().findViewById<View>(R.id.tempView).visibility = View.VISIBLE
                        val menuHeaderHeight =
                            requireView().findViewById<ConstraintLayout>(R.id.menuHeader).height
                        val layoutParams = ConstraintLayout.LayoutParams(
                            requireView().findViewById<View>(R.id.tempView).width,
                            mainHeaderHeight + (mainHeaderOffset ?: 0) + menuHeaderHeight + -(middleItemOffset ?: 0)
                        )
                        requireView().findViewById<View>(R.id.tempView).layoutParams = layoutParams
                        onSlidingBanner(null)
                    }
                    false -> {
                        requireView().findViewById<View>(R.id.tempView).visibility = View.GONE
                        val layoutParams =
                            ConstraintLayout.LayoutParams(requireView().findViewById<View>(R.id.tempView).width, 1)
                        requireView().findViewById<View>(R.id.tempView).layoutParams = layoutParams
                    }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_discovery, container, false)
    }

    /**
     * Disposing without nulling leaves isDisposed true, so onUpdateDiscoveryTrends can start a new
     * rotation for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        trendsDisposable?.dispose()
        navigationBarVisible = false
    }

    override fun onErrorMessage(message: String) {
        dialogMessage(message)
    }

    /**
     * Clearing discoveryMenu lets the next onUpdateDiscoveryMenu rebuild the menu and the pages
     * after a resume.
     */
    override fun onPause() {
        discoveryMenu = null
        mMainActivity.navController.removeOnDestinationChangedListener(
            destinationChangedListener
        )
        mMainActivity.hidePreload()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mMainActivity.hideSystemUI()
        }
        mMainActivity.navController.addOnDestinationChangedListener(
            destinationChangedListener
        )
    }

    /**
     * The menu is stored before its list is checked, so a null or empty list still blocks later
     * menus until onPause. Items with isMain true add no page, and types other than the four
     * listed are skipped. Neither kind counts toward itemCount.
     */
    override fun onUpdateDiscoveryMenu(discoveryMenu: DiscoveryModel.DiscoveryMenu) {
        if (this.discoveryMenu == null) {
            this.discoveryMenu = discoveryMenu
            var itemCount = 0
            this.discoveryMenu?.list?.let { list ->
                if (list.size > 0) {
                    list[0].isSelect = true
                    menuAdapter.clear()
                    menuAdapter.addItems(list)
                    // Pages of an earlier menu go, so the pages follow this menu. Index 0 is the home
                    // page and stays.
                    val oldPages = viewPagerAdapter.itemCount - 1
                    viewPagerAdapter.fragments.subList(1, viewPagerAdapter.itemCount).clear()
                    if (oldPages > 0) viewPagerAdapter.notifyItemRangeRemoved(1, oldPages)
                    list.forEach {
                        if (it.isMain.not()) {
                            when (it.type) {
                                "layoutschedule", "promotion",
                                "brand" -> {
                                    viewPagerAdapter.addFragment(HomePageFragment().also { home ->
                                        home.init(this, it.layoutScheduleId, it.brandId)
                                    })
                                    itemCount++
                                }
                                "flashsale" -> {
                                    viewPagerAdapter.addFragment(FlashSalePageFragment().also { flashSale ->
                                        flashSale.init(this)
                                    })
                                    itemCount++
                                }
                            }
                        }
                    }
                }
            }
            // New pages sit at the end, so the inserted range starts at the page count minus the
            // added count. Example: the home page plus 3 new pages gives start 1 and count 3.
            when (itemCount > 0) {
                true -> viewPagerAdapter.notifyItemRangeInserted(viewPagerAdapter.itemCount - itemCount, itemCount)
                false -> Unit
            }
        }
    }

    /**
     * position is used directly as a menu index and must be below mItems.size, or the lookup
     * throws. With no items nothing changes.
     */
    fun changeMenu(position: Int) {
        if (menuAdapter.mItems.size > 0) {
            menuAdapter.mItems.forEachIndexed { index, it ->
                if (it.isSelect) {
                    it.isSelect = false
                    menuAdapter.notifyItemChanged(index)
                }
            }
            menuAdapter.mItems[position].isSelect = true
            menuAdapter.notifyItemChanged(position)
            onSlidingBanner(null)
        }
    }

    /**
     * Returns at once while a rotation subscription is live, so trend lists that arrive during
     * rotation are ignored. Otherwise the first title shows now, and every 4000 ms
     * HintAnimationConsumer receives the list and a shared index that starts at 1.
     */
    override fun onUpdateDiscoveryTrends(trends: ArrayList<ProductModel.Trend>) {
        when {
            trendsDisposable !== null && trendsDisposable?.isDisposed?.not() == true -> return
            // Rotation needs more than two trends. With one or two, only the first title is shown,
            // and an empty list leaves the hint as it is.
            trends.size > 2 -> {
                val trendIndex = Ref.IntRef()
                trendIndex.element = 1
                view?.findViewById<TextView>(R.id.hint1)?.text = trends[0].title

                trendsDisposable = Observable.interval(4000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HintAnimationConsumer(this, trends, trendIndex))
            }
            else -> trends.getOrNull(0)?.let { view?.findViewById<TextView>(R.id.hint1)?.text = it.title }
        }
    }

    /**
     * Fills the banner view only when it holds no items, so a later call keeps the first list and
     * only makes the view visible again.
     */
    override fun showAllDetailBanner(
        list: ArrayList<DiscoveryModel.Banner>,
        listener: ViewMoreListener,
        width: Int,
        height: Int,
        position: Int
    ) {
        //Set List Banner
        when {
            (requireView().findViewById<CustomShowAllDetailBanner>(R.id.showAllDetailBanner).getItem()?.size ?: 0) == 0 ->
                requireView().findViewById<CustomShowAllDetailBanner>(R.id.showAllDetailBanner)
                    .updateView(list, listener, width, height, position)
        }
        requireView().findViewById<CustomShowAllDetailBanner>(R.id.showAllDetailBanner).visibility =
            View.VISIBLE
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
