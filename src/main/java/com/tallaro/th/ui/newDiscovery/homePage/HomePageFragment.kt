/*
 * Shows a paged discovery feed in a RecyclerView and turns taps on its banners and headers into
 * navigation with argument Bundles. The host calls init() first to supply the action listener,
 * schedule id and brand id. onStart then builds the list, resets paging to page 0 and starts
 * loadDiscovery, and it observes the view model's LiveData through HomePageObserver. Scrolling to
 * the last row calls loadNextDataFromApi, which adds a Loading row and asks for the next page. The
 * isLoading and reachedEnd flags keep requests from overlapping, and a failed request rolls the
 * page number back so the same page is fetched again.
 */
package com.tallaro.th.ui.newDiscovery.homePage

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.ViewMoreListener
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter
import unnamed.CommonHelper
import unnamed.HomePageObserver

/**
 * Gets the adapter's banner and view-more callbacks through ViewMoreListener, and forwards some of
 * them to actionListener.
 */
class HomePageFragment : Fragment(), ViewMoreListener {
    /**
     * When this is null, onStart builds no adapter, so adapter stays null and loadNextDataFromApi
     * returns at once.
     */
    var actionListener: HomeConstant.HomeActionInterface? = null
    var layoutScheduleId: String? = null
    var brandId: String? = null
    /**
     * The discovery menu, trends and sliding banner are passed to actionListener only when this is
     * true.
     */
    var isFirstPage: Boolean = false
    var adapter: HomePageAdapter? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mViewModel: HomePageViewModel
    lateinit var mActivity: MainActivity
    private lateinit var mContext: Context
    /**
     * Starts at firstPageIndex. It is raised before each next-page request and lowered again if
     * that request fails.
     */
    private var pageNumber: Int = 0
    /**
     * It is set before each request, and while it is true loadNextDataFromApi does nothing, so
     * only one page is in flight at a time.
     */
    var isLoading = false
    /**
     * onStart resets it. While it is true, no further pages are requested.
     */
    var reachedEnd = false
    private var analytic: Analytic? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_page, container, false)
    }

    override fun onStart() {
        super.onStart()

        // A ViewModelProvider scoped to this fragment returns the same HomePageViewModel on every
        // later onStart.
        mViewModel = ViewModelProvider(this)[HomePageViewModel::class.java]
        analytic = Analytic(mContext)

        // The cast throws if the host activity is not MainActivity.
        mActivity = this.getActivity() as MainActivity

        if (actionListener != null) {
            val metrics: DisplayMetrics = DisplayMetrics()
            // From API 30 the activity's display gives the real metrics, and older versions use
            // the deprecated defaultDisplay. If there is no activity, widthPixels stays 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.getActivity()?.display?.getRealMetrics(metrics)
            } else {
                @Suppress("DEPRECATION")
                this.getActivity()?.windowManager?.defaultDisplay?.getMetrics(
                    metrics
                )
            }

            // A new adapter is built on each onStart, so rows from an earlier visit are dropped.
            adapter = HomePageAdapter(
                this,
                actionListener!!,
                mActivity,
                metrics.widthPixels
            )
            mLayoutManager = LinearLayoutManager(mContext)
            val recyclerView: RecyclerView =
                view!!.findViewById(R.id.recyclerViewHomePage)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = mLayoutManager
            // onStart can run again on the same view, for example after returning from the back
            // stack. Clearing listeners and decorations first stops duplicate scroll handlers and
            // stacked pinned headers.
            recyclerView.clearOnScrollListeners()
            while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
            val headerClickAdapter : OnHeaderClickAdapter = object : OnHeaderClickAdapter() {
                override fun onHeaderClick(view: View?, id: Int, position: Int) {
                    super.onHeaderClick(view, id, position)
                    // The pinned header sits one row above the section it opens
                    if (id == R.id.pinHeadItem) {
                        startViewMore(position + 1)
                    }
                }
            }
            // Clicks on pinned headers are turned on only for the pinHeadItem view, and they go to
            // headerClickAdapter.
            recyclerView.addItemDecoration(
                PinnedHeaderItemDecoration.Builder(0).setClickIds(R.id.pinHeadItem)
                    .disableHeaderClick(false).setHeaderClickListener(headerClickAdapter)
                    .create()
            )
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Movements within 5 pixels either way are ignored. The flag tells whether the
                    // top row has scrolled off: with dy = 12 and first visible position 3, the
                    // listener gets (true, 12).
                    if (dy > 5) {
                        actionListener?.changeNavigationBar(
                            mLayoutManager.findFirstVisibleItemPosition() >= 1,
                            dy
                        )
                    } else if (dy < -5) {
                        actionListener?.changeNavigationBar(
                            mLayoutManager.findFirstVisibleItemPosition() >= 1,
                            dy
                        )
                    }

                    // Load the next page once the last row becomes visible
                    if (mLayoutManager.findLastVisibleItemPosition() == (adapter?.itemCount
                            ?: 0) - 1
                    ) {

                        // Example: with itemCount 20 and last visible position 19, this fires on
                        // every scroll event. The guards in loadNextDataFromApi keep it to one
                        // request.
                        loadNextDataFromApi()
                    }
                }
            })
        }

        // Paging state is reset before the first request, so a new visit always starts again from
        // page 0 with an empty list.
        pageNumber = 0
        reachedEnd = false
        mActivity.showPreload()
        adapter?.clear()
        loadDiscovery()

        // Removing old observers first stops a second HomePageObserver from being attached each
        // time onStart runs.
        mViewModel.discoveryLiveData.removeObservers(viewLifecycleOwner)
        mViewModel.discoveryLiveData.observe(viewLifecycleOwner, HomePageObserver(this))
    }

    override fun onPause() {
        super.onPause()
        // Posting null replaces the cached value. When onStart observes again, LiveData then
        // replays null rather than the previous discovery result.
        mViewModel.postNullToLiveData()
    }

    fun loadDiscovery() {
        isLoading = true
        mViewModel.getDiscovery(
            pageNumber,
            layoutScheduleId,
            brandId
        ) { status, discoveryMenu, slidingBanner, trendsProducts, _ ->
            if (status != "success") {
                isLoading = false
                if (pageNumber > firstPageIndex) pageNumber--
                adapter?.removeLoading()
                mActivity.hidePreload()
            }

            // Header data is used only for the first page and only when menu list and trends are
            // both present. Otherwise a non-null failure status is reported as an error message.
            if (discoveryMenu?.list != null && pageNumber == firstPageIndex && trendsProducts != null) {
                if (isFirstPage) {
                    actionListener?.onUpdateDiscoveryMenu(discoveryMenu)
                    actionListener?.onUpdateDiscoveryTrends(trendsProducts)
                    if (slidingBanner != null) {
                        actionListener?.onSlidingBanner(slidingBanner)
                    }
                }
            } else if (status != "success" && status != null) {
                actionListener?.onErrorMessage(status)
            }
        }
    }

    fun loadNextDataFromApi() {
        // This requires an adapter, more pages left and no request in flight.
        if (adapter == null || reachedEnd || isLoading) return
        // The page number is raised before loadDiscovery reads it, and it is rolled back there on
        // failure.
        pageNumber++

        if (!adapter!!.findLoading()) {
            adapter!!.addItem(HomeConstant.Loading())
            adapter!!.notifyItemInserted(adapter!!.itemCount - 1)
        }
        loadDiscovery()
    }

    /**
     * This must be called before onStart, because onStart builds the list only when actionListener
     * is already set. The values are kept only in these fields.
     */
    fun init(
        listener: HomeConstant.HomeActionInterface,
        layoutScheduleId: String?,
        brandId: String?,
        isFirstPage: Boolean = false
    ) {
        this.actionListener = listener
        this.layoutScheduleId = layoutScheduleId
        this.brandId = brandId
        this.isFirstPage = isFirstPage
    }

    override fun onSlidingMainBanner(textColor: String) {
        actionListener?.onSlidingBanner(textColor)
    }

    override fun onShowAllDetailBanner(
        banners: ArrayList<DiscoveryModel.Banner>,
        width: Int,
        height: Int,
        position: Int
    ) {
        actionListener?.showAllDetailBanner(
            banners,
            this,
            width,
            height,
            position
        )
    }

    override fun onClickBannerCoupon() {
        findNavController().navigate(R.id.couponsFragment)
    }

    /**
     * Both values are passed even when null, and the receiving screen reads them under these keys.
     */
    override fun onClickBannerLayoutScheduleId(layoutScheduleId: String?, pageTitle: String?) {
        val bundle = CommonHelper.createBundlePair(
            "layoutScheduleId",
            layoutScheduleId,
            "pageTitle",
            pageTitle
        )
        findNavController().navigate(R.id.layoutScheduleFragment, bundle)
    }

    override fun onClickBannerToProduct(
        productId: String?,
        skuId: String?,
        name: String?,
        brand: String?,
        mainCategory: String?,
        subCategory: String?,
        detailCategory: String?,
        variation: String?,
        index: Long?,
        unitPrice: Double?,
        discount: Double?
    ) {
        // Builds the analytics item from the banner fields, with null main, sub and detail
        // categories sent as empty strings.
        val productItem = AnalyticModel.ProductItem()
        productItem.also {
            CommonHelper.setProductDetails(it, skuId, name, unitPrice, brand)
            it.mainCategory = mainCategory ?: ""
            it.subCategory = subCategory ?: ""
            CommonHelper.setProductExtras(
                it,
                detailCategory ?: "",
                variation,
                "",
                discount
            )
            CommonHelper.setProductQuantityIndex(0, it, index)
        }

        analytic?.productClickAnalytic(productItem, "Home")

        // The click is logged whatever happens. Navigation happens only with a productId, and
        // skuId is added only when present.
        if (productId != null) {
            val bundle =
                CommonHelper.createBundle("productId", productId)
            if (skuId != null) {
                bundle.putString("skuId", skuId)
            }
            findNavController().navigate(R.id.productDetailFragment, bundle)
        }
    }

    override fun onClickBannerMainCategory(mainCategory: String?) {
        val bundle =
            CommonHelper.createBundle("mainCategory", mainCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerFlashSale() {
        findNavController().navigate(R.id.flashSaleFragment)
    }

    override fun onClickBannerSubCategory(subCategory: String?) {
        val bundle =
            CommonHelper.createBundle("subCategory", subCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerDetailCategory(detailCategory: String?) {
        val bundle =
            CommonHelper.createBundle("detailCategory", detailCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerLink(link: String?) {
        // A null link does nothing. No screen is opened.
        if (link != null) {
            val bundle =
                CommonHelper.createBundle("link", link)
            findNavController().navigate(R.id.webViewPageFragment, bundle)
        }
    }

    override fun onClickProductSource(
        bannerId: String?,
        areaProductSource: String?,
        sort: String?,
        minPrice: Int?,
        maxPrice: Int?,
        promotionTypes: String?,
        pageTitle: String?
    ) {
        // Prices go in as strings and only when non-null. promotionTypes and pageTitle are put in
        // even when null.
        val bundle =
            CommonHelper.createBundlePair("bannerId", bannerId, "sort", sort)
        bundle.putString("areaProductSource", areaProductSource)
        if (minPrice != null) {
            bundle.putString("minPrice", minPrice.toString())
        }
        if (maxPrice != null) {
            bundle.putString("maxPrice", maxPrice.toString())
        }
        bundle.putString("promotionTypes", promotionTypes)
        bundle.putString("pageName", pageTitle)
        findNavController().navigate(R.id.newProductGridFragment, bundle)
    }

    override fun onClickViewMore(position: Int) {
        startViewMore(position)
    }

    override fun onClickBannerToBrandPage(brandId: String?) {
        val bundle =
            CommonHelper.createBundle("brandId", brandId)
        findNavController().navigate(R.id.brandPageFragment, bundle)
    }

    override fun onClickBannerLayoutPattern(
        patternId: String?,
        position: Int?
    ) {
        // position must be a valid index into the adapter items. The tapped patternId is passed
        // on, so it takes priority in navigateToProductGrid.
        if (position != null) {
            val items : ArrayList<UtilityModel.ViewType>? =  adapter?.items

            if(items!=null){
                (items[position])?.let {
                    if(it is DiscoveryModel.SectionGridBanner){
                        navigateToProductGrid(
                            it.patternId,
                            patternId,
                            it.isViewMore,
                            it.mainTitle,
                            it.subTitle
                        )

                    }else if(it is DiscoveryModel.SlideBannerPattern){
                        navigateToProductGrid(
                            it.patternId,
                            patternId,
                            it.isViewMore,
                            it.mainTitle,
                            it.subTitle
                        )

                    }else if(it is DiscoveryModel.SectionBannerCarousel){
                        navigateToProductGrid(
                            it.patternId,
                            patternId,
                            it.isViewMore,
                            it.mainTitle,
                            it.subTitle
                        )

                    }else if(it is DiscoveryModel.SectionMultipleAreaClickableBanner){
                        navigateToProductGrid(
                            it.patternId,
                            patternId,
                            it.isViewMore,
                            it.mainTitle,
                            it.subTitle
                        )

                    }
                }
            }
        }
    }

    /**
     * The patternId argument wins if it is non-null. Otherwise the section's own id is used only
     * when isViewMore is true, and if neither applies the key is left out. The page name is
     * "mainTitle subTitle", with null parts written as empty: "Summer" with a null subtitle gives
     * "Summer " with a trailing space.
     */
    private fun navigateToProductGrid(
        mainPatternId: String?,
        patternId: String?,
        isViewMore: Boolean?,
        mainTitle: String?,
        subTitle: String?
    ) {

        val bundle = Bundle()
            if (patternId != null) {
                    bundle.putString("patternId", patternId)
                } else if (isViewMore == true) {
                    bundle.putString("patternId", mainPatternId)
                }

        bundle.putString("pageName", "${mainTitle ?: ""} ${
                            subTitle ?: ""
                        }")
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    /**
     * Reached from the adapter's view-more tap or from a pinned-header tap (at position + 1). It
     * navigates only for the four section types whose isViewMore is true, and it always uses the
     * section's own patternId.
     */
    fun startViewMore(position: Int) {
        val items : ArrayList<UtilityModel.ViewType>? =  adapter?.items
        if(items!=null){
            val item  = items[position]

            item?.let {
                if(it is DiscoveryModel.SectionGridBanner){
                    if (it.isViewMore == true) {
                        navigateToProductGrid(
                            it.patternId,
                            null,
                            true,
                            it.mainTitle,
                            it.subTitle
                        )
                    }

                }else if(it is DiscoveryModel.SlideBannerPattern){
                    if (it.isViewMore == true) {
                        navigateToProductGrid(
                            it.patternId,
                            null,
                            true,
                            it.mainTitle,
                            it.subTitle
                        )
                    }

                }else if(it is DiscoveryModel.SectionBannerCarousel){
                    if (it.isViewMore == true) {
                        navigateToProductGrid(
                            it.patternId,
                            null,
                            true,
                            it.mainTitle,
                            it.subTitle
                        )
                    }

                }else if(it is DiscoveryModel.SectionMultipleAreaClickableBanner){
                    if (it.isViewMore == true) {
                        navigateToProductGrid(
                            it.patternId,
                            null,
                            true,
                            it.mainTitle,
                            it.subTitle
                        )
                    }

                }
            }
        }
    }


    companion object {
        /**
         * This is page 0. loadDiscovery never lowers pageNumber below it, and it only treats this
         * page as carrying the menu, trends and banner.
         */
        const val firstPageIndex = 0
    }


}
