/*
 * Shows a paged list of brand discovery sections in a RecyclerView and turns banner taps into
 * navigation. onResume creates the HomePageAdapter once and starts the first loadDiscovery. On
 * every resume it attaches the layout manager, a pinned-header decoration, a swipe touch listener
 * and a paging scroll listener. Reaching the last row while fromUser is set calls
 * loadNextDataFromApi, which bumps pageNumber, appends a loading row and calls loadDiscovery. The
 * callback clears isLoading, removes that row and either appends the page or marks the end.
 * onRefresh resets paging and reloads from page zero.
 */
package com.tallaro.th.ui.brandPage.main

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentBrandPageMainBinding
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.brandPage.BrandPageFragment
import com.tallaro.th.ui.brandPage.BrandPageListener
import com.tallaro.th.ui.brandPage.ConstantBrandPage
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.ui.newDiscovery.homePage.HomePageAdapter
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.ViewMoreListener
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter
import kotlin.jvm.internal.Ref
import unnamed.BrandPageSwipeListener
import unnamed.CommonHelper
import unnamed.CancelDialogListener

class BrandPageMainFragment : Fragment(), ViewMoreListener,
    HomeConstant.HomeActionInterface, SwipeRefreshLayout.OnRefreshListener {
    lateinit var mViewModel: BrandPageMainViewModel
    lateinit var mContext: Context
    private var activity: MainActivity? = null
    lateinit var mListener: BrandPageListener.ActionBrandPage
    private lateinit var mLayoutManager: LinearLayoutManager
    var binding: FragmentBrandPageMainBinding? = null
    var adapter: HomePageAdapter? = null
    /**
     * Zero-based page index sent to getDiscovery. It is incremented before each next-page request
     * and stepped back when a page comes back empty or fails.
     */
    var pageNumber = 0
    /**
     * True while a getDiscovery request is outstanding; loadNextDataFromApi will not start another
     * request while it is set.
     */
    var isLoading = false
    /**
     * Set once a successful page returns no items, which stops further paging until onRefresh
     * clears it.
     */
    var isLastPage = false
    private var analytic: Analytic? = null
    var schedule: String? = null
    /**
     * SwipeUpTimer passes this value to mListener.onClickMenu when its pending flag is set.
     */
    var selectedPosition: Int? = null
    /**
     * Only the value "home" lets addSwipeUpToViewAllProduct add or update the swipe-up row.
     */
    private var pageType: String? = null
    /**
     * Kept so onResume can remove the previous decoration before adding a new one; otherwise each
     * resume would stack another pinned-header decoration.
     */
    private var pinnedDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Kept for the same reason as pinnedDecoration, so repeated resumes do not register several
     * paging listeners that each request the next page.
     */
    private var pagingScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * mListener is lateinit, so this must run before anything reads it. It returns this so the
     * call can be chained onto construction.
     */
    fun initBrandPageMainFragment(
        listener: BrandPageListener.ActionBrandPage, schedule: String?,
        positionProductPage: Int?, pageType: String?
    ): BrandPageMainFragment {
        mListener = listener
        this.schedule = schedule
        selectedPosition = positionProductPage
        this.pageType = pageType
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[BrandPageMainViewModel::class.java] // สร้าง viewmodel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBrandPageMainBinding.inflate(inflater, container, false)
        return binding?.root
    }
    /**
     * Requests page pageNumber for BrandPageFragment.BRAND_PAGE_ID and schedule. Whatever the
     * outcome, the callback removes the loading row and hides the activity preload.
     */
    fun loadDiscovery() {
        isLoading = true
        mViewModel.getDiscovery(pageNumber, BrandPageFragment.BRAND_PAGE_ID, schedule) { responseStatus, discoveryList ->
            isLoading = false
            adapter?.removeLoading()
            activity?.hidePreload()
            when (responseStatus) {
                "success" -> {
                    // A non-empty page is appended after the rows already shown.
                    if (discoveryList.size > 0) adapter?.addItems(discoveryList)
                    else {
                        // An empty page marks the end of data. pageNumber is stepped back because
                        // loadNextDataFromApi raised it before the request, so an empty page 3
                        // leaves it at 2. The swipe-up row is then shown.
                        isLastPage = true
                        pageNumber -= 1
                        addSwipeUpToViewAllProduct(0)
                    }
                }
                else -> {// error message
                    // A null status falls back to the generic error text. The failed page is
                    // stepped back so the next scroll requests it again.
                    if (pageNumber > 0) pageNumber -= 1
                    // Shows the failure text in a dialog; the user can only dismiss it.
                    dialogMessage(responseStatus ?: resources.getString(R.string.error))
                }
            }

        }
    }

    /* Create swipe
   ยิง data ไม่ของ brand girdproduct จะ add offset ไปด้วย
   ค้นหาในรายการ
   ถ้าไม่เจอให้ add item ใส่ที่ index สุดท้าย
   ถ้าเจอให้ update offset
   */
    fun addSwipeUpToViewAllProduct(dy: Int) {
        // Any other pageType leaves the adapter untouched.
        if (pageType == "home") {
            // The adapter takes the new dy before the row is looked up, so a rebind of an existing
            // row shows the updated value.
            adapter?.let { homeAdapter ->
                homeAdapter.updateSwipeUpToViewAllProduct(dy)
                // หา index ของ swipe up
                val index = homeAdapter.items.indexOfFirst { item -> item is HomeConstant.SwipeUpToViewAllProduct }
                // An existing swipe-up row is only rebound, so at most one such row is appended.
                // It goes at the end, at index itemCount - 1.
                if (index >= 0) homeAdapter.notifyItemChanged(index, false)
                else {
                    val async = HomeConstant.SwipeUpToViewAllProduct()
                    homeAdapter.addItem(async)
                    homeAdapter.notifyItemInserted(homeAdapter.itemCount - 1)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not a MainActivity.
        activity = getActivity() as MainActivity
        analytic = Analytic(mContext)
        // A new layout manager is created here whenever the view is recreated; onResume attaches
        // it to the RecyclerView.
        mLayoutManager = LinearLayoutManager(mContext)
    }

    /**
     * Navigates only when the item at position is one of the four banner section types and has
     * isViewMore true; any other item is ignored. The item's own patternId is passed as
     * mainPatternId.
     */
    fun startViewMore(position: Int) {
        adapter?.items?.get(position)?.let {
            if (it is DiscoveryModel.SectionGridBanner && it.isViewMore == true)
                navigateToPatternPage(it.patternId, viewMore = true, mainTitle = it.mainTitle, subTitle = it.subTitle)
            else if (it is DiscoveryModel.SlideBannerPattern && it.isViewMore == true)
                navigateToPatternPage(it.patternId, viewMore = true, mainTitle = it.mainTitle, subTitle = it.subTitle)
            else if (it is DiscoveryModel.SectionBannerCarousel && it.isViewMore == true)
                navigateToPatternPage(it.patternId, viewMore = true, mainTitle = it.mainTitle, subTitle = it.subTitle)
            else if (it is DiscoveryModel.SectionMultipleAreaClickableBanner && it.isViewMore == true)
                navigateToPatternPage(it.patternId, viewMore = true, mainTitle = it.mainTitle, subTitle = it.subTitle)
        }
    }

    // navigate to product grid page
    fun navigateToPatternPage(
        mainPatternId: String?, patternId: String? = null, viewMore: Boolean?,
        mainTitle: String?, subTitle: String?
    ) {
        val bundle = Bundle()

        // A patternId from the tap takes priority. Without one, mainPatternId is used only when
        // viewMore is true; otherwise the bundle gets no patternId key.
        if (patternId != null) bundle.putString(
            "patternId",
            patternId
        )
        else if (viewMore == true) bundle.putString(
            "patternId",
            mainPatternId
        )

        // Null titles become empty strings around a single space, so "Sale" and null give "Sale ".
        val pageName = "${mainTitle ?: ""} ${subTitle ?: ""}"
        bundle.putString("pageName", pageName)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    /**
     * Interface callbacks that the brand page does not act on are left empty.
     */
    override fun onErrorMessage(message: String) {

    }

    override fun onDraggingSlidingBanner(isDragging: Boolean) {

    }

    override fun onSlidingBanner(textColor: String?) {

    }

    override fun changeNavigationBar(flag: Boolean, scrollX: Int, isChangePage: Boolean) {

    }

    override fun onClickBannerLink(link: String?) {
        // A null link does nothing.
        link?.run {
            val bundle = CommonHelper.createBundle("link", link)
            findNavController().navigate(R.id.webViewPageFragment, bundle)
        }
    }

    override fun onClickBannerFlashSale() {
        // flash sale page
        findNavController().navigate(R.id.flashSaleFragment)
    }

    override fun onClickBannerCoupon() {
        // Show coupon page
        findNavController().navigate(R.id.couponsFragment)
    }

    override fun onClickBannerToProduct(
        productId: String?, skuId: String?, name: String?,
        brand: String?, mainCategory: String?, subCategory: String?, detailCategory: String?,
        variation: String?, index: Long?, unitPrice: Double?, discount: Double?
    ) {
        // event analytic product
        val productItem = AnalyticModel.ProductItem()
        CommonHelper.setProductDetails(productItem, skuId, name, unitPrice, brand)
        // Null categories are sent to analytics as empty strings.
        productItem.mainCategory = mainCategory ?: ""
        productItem.subCategory = subCategory ?: ""
        CommonHelper.setProductExtras(productItem, detailCategory ?: "", variation, "", discount)
        CommonHelper.setProductQuantityIndex(0L, productItem, index)
        analytic?.productClickAnalytic(productItem, "Brand")

        // Opens product detail only when productId is present; skuId is added only when it is
        // non-null.
        productId?.run {
            val bundle = CommonHelper.createBundle("productId", productId)
            skuId?.run { bundle.putString("skuId", this) }
            findNavController().navigate(R.id.productDetailFragment, bundle)
        }
    }

    override fun onClickBannerToBrandPage(brandId: String?) {
        val bundle = CommonHelper.createBundle("brandId", brandId)
        findNavController().navigate(R.id.brandPageFragment, bundle)
    }

    override fun onClickBannerLayoutPattern(patternId: String?, position: Int?) {
        // Without a position the tapped section cannot be found, so the tap is ignored.
        if (position == null) return
        (adapter?.items as? ArrayList<*>)?.get(position)?.let {
            when (it) {
                is DiscoveryModel.SectionGridBanner -> navigateToPatternPage(
                    it.patternId, patternId,
                    it.isViewMore, it.mainTitle, it.subTitle
                )
                is DiscoveryModel.SlideBannerPattern -> navigateToPatternPage(
                    it.patternId, patternId,
                    it.isViewMore, it.mainTitle, it.subTitle
                )
                is DiscoveryModel.SectionBannerCarousel -> navigateToPatternPage(
                    it.patternId, patternId,
                    it.isViewMore, it.mainTitle, it.subTitle
                )
                is DiscoveryModel.SectionMultipleAreaClickableBanner -> navigateToPatternPage(
                    it.patternId, patternId,
                    it.isViewMore, it.mainTitle, it.subTitle
                )
            }
        }

    }

    override fun onClickProductSource(
        bannerId: String?, areaProductSource: String?, sort: String?,
        minPrice: Int?, maxPrice: Int?, promotionTypes: String?, pageTitle: String?
    ) {
        val bundle = CommonHelper.createBundlePair(
            "bannerId", bannerId,
            "sort", sort
        )
        bundle.putString("areaProductSource", areaProductSource)
        // Prices are added only when non-null, so a missing bound leaves no key instead of storing
        // zero.
        minPrice?.run { bundle.putInt("minPrice", minPrice) }
        maxPrice?.run { bundle.putInt("maxPrice", maxPrice) }

        bundle.putString("promotionTypes", promotionTypes)
        bundle.putString("pageName", pageTitle)
        findNavController().navigate(R.id.newProductGridFragment, bundle)
    }

    override fun onClickBannerMainCategory(mainCategory: String?) {
        val bundle = CommonHelper.createBundle("mainCategory", mainCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerSubCategory(subCategory: String?) {
        val bundle = CommonHelper.createBundle("subCategory", subCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerDetailCategory(detailCategory: String?) {
        val bundle = CommonHelper.createBundle("detailCategory", detailCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerLayoutScheduleId(layoutScheduleId: String?, pageTitle: String?) {
        val bundle = CommonHelper.createBundlePair("layoutScheduleId", layoutScheduleId, "pageTitle", pageTitle)
        findNavController().navigate(R.id.layoutScheduleFragment, bundle)
    }

    override fun onSlidingMainBanner(textColor: String) {

    }

    override fun onUpdateDiscoveryMenu(discoveryMenu: DiscoveryModel.DiscoveryMenu) {

    }

    override fun onUpdateDiscoveryTrends(trends: ArrayList<ProductModel.Trend>) {

    }

    override fun showAllDetailBanner(
        list: ArrayList<DiscoveryModel.Banner>, listener: ViewMoreListener,
        width: Int, height: Int, position: Int
    ) {

    }

    override fun onShowAllDetailBanner(
        banners: ArrayList<DiscoveryModel.Banner>,
        width: Int, height: Int, position: Int
    ) {

    }

    override fun onClickMenu(position: Int) {

    }

    override fun onClickViewMore(position: Int) {
        startViewMore(position)
    }

    /**
     * Resets paging and clears the rows before reloading page zero, so the first response fills an
     * empty list.
     */
    override fun onRefresh() {
        isLastPage = false
        pageNumber = 0
        adapter?.clear()
        loadDiscovery()
    }

    fun loadNextDataFromApi() {
        // Paging stops when there is no adapter, the last page was reached or a request is in
        // flight.
        if (adapter != null && !isLastPage && !isLoading) {
            pageNumber += 1

            // A loading row is appended only when none is present, so repeated scroll events do
            // not stack spinners.
            if (!adapter!!.findLoading()) {
                adapter!!.addItem(HomeConstant.Loading())
                adapter!!.notifyItemInserted(adapter!!.itemCount - 1)
            }
            loadDiscovery()
        }
    }

    fun dialogMessage(detail: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setMessage(detail)
        builder.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
        builder.show()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        // pinned header
        val itemClickListener: OnHeaderClickAdapter = object : OnHeaderClickAdapter() {
            override fun onHeaderClick(view: View?, id: Int, position: Int) {
                super.onHeaderClick(view, id, position)
                when (id) {
                    // A tap on the pinned header's view-more text opens view-more for the position
                    // after the header's.
                    R.id.txtViewMorePinnedSection ->
                        startViewMore(position + 1)
                }
            }
        }

        // The adapter is created, and the first load started, only when the activity is set. The
        // preload shown here is hidden in the loadDiscovery callback.
        if (adapter == null) {
            activity?.let { activity ->
                adapter = HomePageAdapter(this, this, activity, ConstantBrandPage.DISPLAY_WIDTH)
                activity.showPreload()
                loadDiscovery()
            }
        }

        binding?.recyclerViewMainBrand?.let { mRecyclerView ->
            // create connection
            mRecyclerView.adapter = adapter
            mRecyclerView.layoutManager = mLayoutManager
            //1. setClickIds initialize
            val itemDecoration = PinnedHeaderItemDecoration.Builder(0)
                .setClickIds(R.id.txtViewMorePinnedSection)
                .disableHeaderClick(false)
                .setHeaderClickListener(itemClickListener)
                .create()

            //2. set listener when click
            pinnedDecoration?.let { mRecyclerView.removeItemDecoration(it) }
            pinnedDecoration = itemDecoration
            mRecyclerView.addItemDecoration(itemDecoration)
            // These holders are passed by reference to BrandPageSwipeListener, so it and the
            // scroll listener below see the same values.
            var lastY = Ref.FloatRef()
            val deltaY = Ref.FloatRef()
            var totalY = Ref.IntRef()
            val isLoadAll = Ref.BooleanRef()
            val fromUser = Ref.BooleanRef()

            // swipe up
            mRecyclerView.setOnTouchListener(
                BrandPageSwipeListener(
                    lastY,
                    deltaY,
                    totalY,
                    this,
                    isLoadAll,
                    fromUser
                )
            )

            pagingScrollListener?.let { mRecyclerView.removeOnScrollListener(it) }
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Despite its name this holds the last visible position. Paging fires when it
                    // equals the last adapter index, for example 19 with 20 rows, and only while
                    // fromUser.element is true.
                    val itemCount: Int = mLayoutManager.findLastVisibleItemPosition()
                    if (adapter != null && itemCount == adapter!!.itemCount - 1 && fromUser.element) {
                        loadNextDataFromApi()
                    }
                }
            }
            pagingScrollListener = scrollListener
            mRecyclerView.addOnScrollListener(scrollListener)
        }

    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
