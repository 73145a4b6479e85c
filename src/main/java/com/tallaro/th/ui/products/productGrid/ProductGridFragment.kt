/*
 * Drives a product listing screen that switches between a paged two-column product grid and a
 * vertical banner list used for brand and promotion landing content. onCreate reads the entry
 * arguments into working category, brand, pattern and promotion fields. onActivityCreated then
 * builds the adapters, layout managers, top-bar handlers and scroll listeners, and registers
 * observers on the view model's live data. onResume uses the saved tab list to choose between
 * fetching landing content and reloading the grid through resumeProductFilter. Tab taps in
 * onClickItem change the working fields and rebuild the shared productFilter through
 * buildFilterModel before new requests go out; banner and card taps navigate away with argument
 * bundles.
 */
package com.tallaro.th.ui.products.productGrid

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel.ProductItem
import com.tallaro.th.model.DiscoveryModel.Banner
import com.tallaro.th.model.DiscoveryModel.DiscoveryMenu
import com.tallaro.th.model.DiscoveryModel.SectionBannerCarousel
import com.tallaro.th.model.DiscoveryModel.SectionGridBanner
import com.tallaro.th.model.DiscoveryModel.SectionMultipleAreaClickableBanner
import com.tallaro.th.model.DiscoveryModel.SlideBannerPattern
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.ProductModel.ProductCard
import com.tallaro.th.model.ProductModel.Trend
import com.tallaro.th.model.SortingFilterModel.ItemFilter
import com.tallaro.th.model.SortingFilterModel.ReturnSortingFilterSelected
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.model.UtilityModel.NavigationListFilter
import com.tallaro.th.model.UtilityModel.NewCategoryFilter
import com.tallaro.th.model.UtilityModel.ViewType
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.ui.newDiscovery.homePage.HomePageAdapter
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableAdapter
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.EndlessRecyclerViewScrollListener
import com.tallaro.th.utility.ViewMoreListener
import com.tallaro.th.utility.filter.BaseFilterPageListInterface
import com.tallaro.th.utility.filter.CustomBottomSheetDialogFilter
import com.tallaro.th.utility.filter.FilterSelectItemInterFace
import com.tallaro.th.utility.filter.PageListAdapter
import com.tallaro.th.utility.filter.SortingFilterSelectItemAdapter
import com.google.gson.Gson
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter
import unnamed.MainBrandDataObserver
import unnamed.ProductFilterObserver
import unnamed.ProductGridErrorObserver
import unnamed.ProductGridFilterCallback
import unnamed.ProductGridFilterObserver
import unnamed.ProductGridMainBrandFilterObserver
import unnamed.ProductGridCategoryProductsObserver
import unnamed.ProductGridMessageLambda
import unnamed.ProductGridScrollRunnable

/**
 * Implements several listener interfaces, so the same fragment handles taps from the product grid
 * adapter, the page tab list, the filter chips and the banner list. Many banner callbacks it does
 * not need are left empty at the end.
 */
class ProductGridFragment : Fragment(), ProductAvailableAdapter.ContentListener,
    FilterSelectItemInterFace, BaseFilterPageListInterface, ViewMoreListener, HomeConstant.HomeActionInterface {

    /**
     * Tab codes are compared against the param of page list entries in onClickItem, the share
     * handler and onResume. LIMIT_PER_PAGE sets both the request limit and the offset step in
     * buildFilterModel.
     */
    companion object {
        const val LIMIT_PER_PAGE = 10
        const val PAGE_DETAIL_CATEGORY = "2"
        const val PAGE_FILTER_PROMOTION = "6"
        const val PAGE_MAIN_BRAND = "3"
        const val PAGE_MAIN_CATEGORY = "0"
        const val PAGE_MAIN_PROMOTION = "5"
        const val PAGE_PRODUCT_BRAND = "4"
        const val PAGE_SUB_CATEGORY = "1"
    }

    /**
     * Created in onActivityCreated; the null-safe calls mean product clicks before then are simply
     * not logged.
     */
    var analytic: Analytic? = null
    var brandId: String? = null
    /**
     * Set by resumeProductFilter when the screen was opened with any category argument.
     */
    var categoryFilterActive: Boolean = false
    /**
     * detailCategory, mainCategory and subCategory are the working values that tab taps overwrite.
     * The matching *Param fields keep the values from the entry arguments and decide the page
     * mode.
     */
    var detailCategory: String? = null
    var detailCategoryParam: String? = null
    /**
     * Kept on the fragment and only created when null, so the same listener instance is reused
     * when the view is rebuilt.
     */
    var endlessScrollListener: EndlessRecyclerViewScrollListener? = null
    var mainCategory: String? = null
    var mainCategoryParam: String? = null
    var pageName: String? = null
    var patternId: String? = null
    /**
     * One shared instance that buildFilterModel mutates in place and returns. Fields set for page
     * 0 therefore carry over to later pages, which only change page, offset and limit.
     */
    var productFilter: ProductFilterModel = ProductFilterModel()
    var promotionParam: String? = null
    var subCategory: String? = null
    var subCategoryParam: String? = null

    lateinit var mContext: Context
    lateinit var discoveryAdapter: HomePageAdapter
    lateinit var customBottomSheetDialogFilter: CustomBottomSheetDialogFilter
    lateinit var mPageListAdapter: PageListAdapter
    lateinit var adapter: ProductAvailableAdapter
    lateinit var mSelectFiltersAdapter: SortingFilterSelectItemAdapter
    lateinit var viewModel: ProductGridViewModel
    lateinit var layoutManager: GridLayoutManager
    lateinit var linearLayoutManager: LinearLayoutManager

    var brandPageMode: Boolean = false
    /**
     * Page counter for the banner list. loadNextDataMainPageFromApi increments it before each
     * request, so the first scroll-triggered request asks for page 1.
     */
    var mainPage: Int = 0
    var mainPageExhausted: Boolean = false
    /**
     * Guard against overlapping banner-list requests. While it is true,
     * loadNextDataMainPageFromApi does nothing.
     */
    var mainPageRequesting: Boolean = false
    /**
     * Detached copy of the page tab list taken in onClickItem. onResume reads the clicked entry
     * from it to restore the active tab.
     */
    var navigationFilters: ArrayList<NavigationListFilter>? = null
    var newCategoryFilters: ArrayList<NewCategoryFilter>? = null
    var promotionLoading: Boolean = false
    var promotionType: String? = null
    var shouldReloadProducts: Boolean = false

    /**
     * An explicit patternId wins. Otherwise the section's own pattern is used only for view-more
     * taps, and with neither the bundle carries no patternId. The page name joins both titles with
     * a space, so "Sale" and a null subtitle give "Sale ".
     */
    fun navigateToGrid(mainPatternId: String?, patternId: String?, isViewMore: Boolean?, mainTitle: String?, subTitle: String?) {
        val bundle = Bundle()
        when {
            patternId != null -> {
                bundle.putString("patternId", patternId)
            }
            isViewMore == true -> {
                bundle.putString("patternId", mainPatternId)
            }
        }
        bundle.putString("pageName", "${mainTitle ?: ""} ${subTitle ?: ""}")
        val navController = findNavController()
        // Opens a new instance of this same screen with the bundle, which onCreate reads back.
        navController.navigate(R.id.productGridFragment, bundle)
    }

    /**
     * Serialises the list with Gson and parses it back, which yields new objects. Later changes to
     * the adapter's entries, such as the click flags reset by disableAllPage, do not reach the
     * copy.
     */
    fun copyNavigationFilters(navigationFilters: ArrayList<NavigationListFilter>): ArrayList<NavigationListFilter> {
        val listTemp = UtilityModel.TempNavigationListFilter(navigationFilters)
        val stringListTemp = Gson().toJson(listTemp)
        val namePagesTempClass = Gson().fromJson(stringListTemp, UtilityModel.TempNavigationListFilter::class.java)
        return namePagesTempClass.list!!
    }

    /**
     * Reloads the grid from page 0 with no sorting or filter selection. When the screen was opened
     * with a category argument, it first empties the page tab list.
     */
    fun resumeProductFilter() {
        showRefineButton()
        if (mainCategoryParam != null || subCategoryParam != null || detailCategoryParam != null) {
            categoryFilterActive = true
            mPageListAdapter.clear()
            mPageListAdapter.notifyDataSetChanged()
        }
        shouldReloadProducts = true
        adapter.clear()
        adapter.notifyDataSetChanged()
        // Filter options are requested alongside the products, using the current working category,
        // brand, promotion and pattern values.
        viewModel.getFilter(brandId, mainCategory, subCategory, detailCategory, promotionType, patternId)
        // buildFilterModel(null) clears sort, price range and other refinements on the shared
        // filter, so any earlier selection is dropped from this request.
        viewModel.getProducts(buildFilterModel(null))
    }

    fun showRefineButton() {
        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).showRefine()
    }

    /**
     * Casts the host activity without a check, so this screen assumes it is hosted by
     * MainActivity.
     */
    fun hideLoading() {
        (getActivity() as MainActivity).hidePreload()
    }

    /**
     * Simple alert with a single button that only dismisses it; used for error messages returned
     * by view model requests.
     */
    fun dialogMessage(message: String) {
        val alert: AlertDialog.Builder? = AlertDialog.Builder(mContext)
        alert?.setTitle(resources.getString(R.string.alert))
        alert?.setMessage(message)
        alert?.setPositiveButton(resources.getString(R.string.send)) { dialog, which ->
            run {
                dialog.dismiss()
            }
        }
        alert?.show()
    }

    fun showLoading() {
        (getActivity() as MainActivity).showPreload()
    }

    /**
     * Clears the grid, the selected-filter chips and the bottom sheet's main filter, then
     * refreshes the badge. After that it requests filters and page 0 of products. onClickItem
     * calls it after changing the working category or promotion.
     */
    fun resetProducts() {
        adapter.clear()
        adapter.notifyDataSetChanged()
        mSelectFiltersAdapter.removeAllItem()
        mSelectFiltersAdapter.notifyDataSetChanged()
        // Drops the main filter in the bottom sheet so it does not carry into the new tab.
        customBottomSheetDialogFilter.removeMainFilter()
        // Runs after the chip list is emptied, so the refine badge is hidden.
        updateRefineBadge()
        shouldReloadProducts = true
        viewModel.getFilter(brandId, mainCategory, subCategory, detailCategory, promotionType, patternId)
        viewModel.getProducts(buildFilterModel(null))
    }

    /**
     * Only the four banner section types with isViewMore set open a grid; other item types, or a
     * false or null flag, do nothing. The cast fails if the item at the position is not a
     * ViewType.
     */
    fun startViewMore(position: Int) {
        val item = discoveryAdapter.items[position] as ViewType

        when (item) {
            is SectionGridBanner -> {
                if (item.isViewMore == true) {
                    navigateToGrid(item.patternId, null, true, item.mainTitle, item.subTitle)
                }
            }
            is SlideBannerPattern -> {
                if (item.isViewMore == true) {
                    navigateToGrid(item.patternId, null, true, item.mainTitle, item.subTitle)
                }
            }
            is SectionBannerCarousel -> {
                if (item.isViewMore == true) {
                    navigateToGrid(item.patternId, null, true, item.mainTitle, item.subTitle)
                }
            }
            is SectionMultipleAreaClickableBanner -> {
                if (item.isViewMore == true) {
                    navigateToGrid(item.patternId, null, true, item.mainTitle, item.subTitle)
                }
            }
        }
    }

    /**
     * Copies the working category, pattern and (on promotion pages) promotion type into
     * productFilter. On page 0 it also applies the sort and filter selection from res. Paging
     * fields are then set for any page. Example: page 2 gives offset 20, page 2 and limit 10.
     */
    fun buildFilterModel(res: ReturnSortingFilterSelected?, page: Int = 0): ProductFilterModel {

        productFilter.mainCategoryId = mainCategory
        productFilter.subCategoryId = subCategory
        productFilter.detailCategoryId = detailCategory
        // The promotion page is recognised by comparing pageName with the localised promotion
        // string, here and in several other methods.
        if(pageName == resources.getString(R.string.promotion)){
            productFilter.type = promotionType
        }
        productFilter.patternid = patternId

        // Only a first-page request takes new selections. With res null, sort, prices, skin fields
        // and finish are cleared, and type falls back to promotionType.
        if (page == 0) {
            // The first entry of the selected categories tells which category level they belong to
            res?.categories?.split(",")?.let {
                // Example: categories "3,12,15" start with level 3, so subCategoryId becomes
                // "12,15". A first entry other than 2, 3 or 4 leaves the ids copied above
                // unchanged.
                when (it[0].toInt()) {
                    3 -> { productFilter.subCategoryId = res.categories?.replace("3,", "") }
                    4 -> { productFilter.detailCategoryId = res.categories?.replace("4,", "") }
                    2 -> { productFilter.mainCategoryId = res.categories?.replace("2,", "") }
                }
            }

            productFilter.sort = res?.sorting
            productFilter.type = res?.promotion ?: promotionType
            // A brand from the entry arguments takes precedence over a brand picked in the filter
            // sheet.
            productFilter.brandId = brandId ?: res?.brands
            productFilter.skinType = res?.skinTypes
            productFilter.skinTone = res?.skinTones
            productFilter.startPrice = res?.minPrice
            productFilter.endPrice = res?.maxPrice
            productFilter.finish = res?.finishs
        }

        productFilter.offset = if (page != 0) {
            page * LIMIT_PER_PAGE
        } else {
            0
        }
        productFilter.page = page
        productFilter.limit = LIMIT_PER_PAGE

        return productFilter
    }

    /**
     * The badge on the refine button reflects whether any filter chip is currently shown.
     */
    fun updateRefineBadge() {
        if (mSelectFiltersAdapter.items.size > 0) {
            requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).showNotificationRefine()
        } else {
            requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).hideNotificationRefine()
        }
    }

    fun hideRefineButton() {
        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).hideRefine()
    }

    /**
     * Called by the endless scroll listener. Before the request, it appends a null row to the grid
     * as a loading footer, unless findLoading reports one is already there.
     */
    fun loadNextDataFromApi(page: Int) {
        if(!adapter.findLoading()){
            adapter.addItem(null)
            adapter.notifyItemInserted(adapter.itemCount - 1)
        }
        viewModel.getProducts(buildFilterModel(null, page))
    }

    /**
     * Next page for the banner list, used on promotion and brand landing content. It does nothing
     * once mainPageExhausted is set or while a request is in flight. Otherwise it adds a loading
     * row if one is not already present.
     */
    fun loadNextDataMainPageFromApi() {
        if (!mainPageExhausted) {
            if (!mainPageRequesting) {
                // The counter moves forward even when neither branch below sends a request, for
                // example on a non-promotion page with no brandId.
                mainPage += 1
                if (!discoveryAdapter.findLoading()) {
                    discoveryAdapter.addItem(HomeConstant.Loading())
                    discoveryAdapter.notifyItemInserted(discoveryAdapter.itemCount - 1)
                }
                if (pageName == resources.getString(R.string.promotion)) {
                    mainPageRequesting = true
                    // The callback receives a status string; anything other than "success" is
                    // shown in a dialog, with a generic error text when it is null.
                    viewModel.getPromotionData(mainPage) { message ->
                        if (message != "success") {
                            dialogMessage(message ?: resources.getString(R.string.error))
                        }
                    }
                } else {
                    if (brandId != null) {
                        mainPageRequesting = true
                        viewModel.getMainBrandData(brandId!!, mainPage) { message ->
                            if (message != "success") {
                                dialogMessage(message ?: resources.getString(R.string.error))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after the view exists, so every requireView lookup here is valid. The view model and
     * adapters are created before the RecyclerViews that use them, and the observers are
     * registered last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (getActivity() is MainActivity) {
            val mainActivity = getActivity() as MainActivity
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mainActivity.showSystemUI()
            }
        }
        analytic = Analytic(mContext)
        // Pull-to-refresh is switched off on this screen.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isEnabled = false

        customBottomSheetDialogFilter = CustomBottomSheetDialogFilter(mContext, this)
        // The filter sheet reports applied selections through ProductGridFilterCallback, which
        // receives this fragment.
        customBottomSheetDialogFilter.applyFilter = ProductGridFilterCallback(this)

        viewModel = ViewModelProvider(this).get(ProductGridViewModel::class.java)
        // The grid adapter takes this fragment as its content listener; the 2 is passed as given.
        adapter = ProductAvailableAdapter(this, 2)
        mSelectFiltersAdapter = SortingFilterSelectItemAdapter(this)
        mPageListAdapter = PageListAdapter(this)
        val display: DisplayMetrics = DisplayMetrics()

        // Inside apply, this is the activity, passed as the third adapter argument. The screen
        // width comes from the activity's display on API 30 and above and from the window
        // manager's default display below that.
        getActivity()?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getActivity()?.display?.getRealMetrics(display)
            } else {
                getActivity()?.windowManager?.defaultDisplay?.getMetrics(display)
            }
            discoveryAdapter = HomePageAdapter(this@ProductGridFragment, this@ProductGridFragment, this, display.widthPixels)
        }

        layoutManager = GridLayoutManager(mContext, 2)
        linearLayoutManager = LinearLayoutManager(mContext)

        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).onClickBack = {
            getActivity()?.onBackPressed()
        }

        // The shared text depends on the page mode, checked in this order: promotion page,
        // pattern, brand, category arguments. Within the tab list, the last entry with isClick set
        // decides. If no case yields a link, nothing is shared.
        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).onClickShare = {
            var deeplink: String? = null

            if(pageName == resources.getString(R.string.promotion)){
                mPageListAdapter.items.forEach { item ->
                    if(item.isClick == true) {
                        when(item.param){
                            PAGE_MAIN_PROMOTION -> {
                                deeplink = "https://www.shop.example/promotion"
                            }
                            PAGE_FILTER_PROMOTION -> {
                                deeplink = "https://www.shop.example/product?promotion=${item.id}"
                            }
                        }
                    }
                }
            } else if (patternId != null) {
                deeplink = "https://www.shop.example/products/${patternId}"
            } else if (brandId != null) {
                deeplink = "https://www.shop.example/product?brand=${brandId}"
            } else if (mainCategoryParam != null || subCategoryParam != null || detailCategoryParam != null) {
                mPageListAdapter.items.forEach { item ->
                    if(item.isClick == true) {
                        when(item.param){
                            PAGE_MAIN_CATEGORY -> {
                                deeplink = "https://www.shop.example/product?category=${mainCategory}"
                            }
                            PAGE_SUB_CATEGORY -> {
                                deeplink = "https://www.shop.example/product?category=${mainCategory}&sub=${subCategory}"
                            }
                            PAGE_DETAIL_CATEGORY -> {
                                deeplink = "https://www.shop.example/product?category=${mainCategory}&sub=${subCategory}&detail=${detailCategory}"
                            }
                        }
                    }
                }
            }

            if (deeplink != null) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, deeplink)
                shareIntent.type = "text/plain"
                startActivity(Intent.createChooser(shareIntent, null))
            }
        }

        hideRefineButton() // refine is the filter function in the product grid page

        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).onClickRefine = {
            customBottomSheetDialogFilter.show()
        }

        // Taps on the pinned header's view-more button are forwarded as the position after the
        // header's.
        val itemDecoration = object : OnHeaderClickAdapter() {
            override fun onHeaderClick(view: View?, id: Int, position: Int) {
                super.onHeaderClick(view, id, position)
                if (id == R.id.textViewViewMore) {
                    startViewMore(position + 1)
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewMainBrand).apply {
            adapter = discoveryAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(
                PinnedHeaderItemDecoration.Builder(0)
                    .setClickIds(R.id.textViewViewMore).disableHeaderClick(false)
                    .setHeaderClickListener(itemDecoration).create()
            )

            // Next-page requests for the banner list fire when a scroll state change leaves the
            // last adapter row visible.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val llm = linearLayoutManager
                    val pos = llm.findLastVisibleItemPosition()

                    if (pos == (discoveryAdapter.itemCount - 1)) {
                        loadNextDataMainPageFromApi()
                    }
                }
            })
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewPageList).apply {
            adapter = mPageListAdapter
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewSelectFilters).apply {
            adapter = mSelectFiltersAdapter
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewProductGrid).apply {
            // Span sizes come from the grid adapter, so rows such as the loading footer can span
            // both columns.
            this@ProductGridFragment.layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return this@ProductGridFragment.adapter.itemSpanSize(position)
                }
            }

            adapter = this@ProductGridFragment.adapter
            layoutManager = this@ProductGridFragment.layoutManager
        }

        // Reusing the listener keeps its paging state across view recreation, and it is attached
        // to the freshly inflated grid each time.
        if (endlessScrollListener == null) {
            endlessScrollListener = object : EndlessRecyclerViewScrollListener() {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    loadNextDataFromApi(page)
                }

                override fun onScrollToPositionTwo(flag: Boolean, scrollX: Int) {}
            }
        }
        // Passes the current grid layout manager to the listener's method of the same name before
        // it is added to the RecyclerView.
        endlessScrollListener?.EndlessRecyclerViewScrollListener(layoutManager)
        endlessScrollListener?.let {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewProductGrid).addOnScrollListener(it)
        }

        // Each observer receives this fragment and is tied to viewLifecycleOwner, so it stops
        // receiving updates when the view is destroyed.
        viewModel.errorLiveData.observe(viewLifecycleOwner, ProductGridErrorObserver(this))
        viewModel.mainBrandData.observe(viewLifecycleOwner, MainBrandDataObserver(this))
        viewModel.mainBrandPage.observe(viewLifecycleOwner, ProductGridMainBrandFilterObserver(this))
        viewModel.filterLiveData.observe(viewLifecycleOwner, ProductFilterObserver(this))
        viewModel.filterPromotionLiveData.observe(viewLifecycleOwner, ProductGridFilterObserver(this))
        viewModel.productLiveData.observe(viewLifecycleOwner, ProductGridCategoryProductsObserver(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for building dialogs, adapters and layout managers later in the lifecycle.
        this.mContext = context
    }

    override fun onClickBannerCoupon() {
        findNavController().navigate(R.id.couponsFragment)
    }

    /**
     * The category banner callbacks each open a new copy of this screen. The bundle carries only
     * the one category level, and onCreate treats it as the entry argument.
     */
    override fun onClickBannerDetailCategory(detailCategory: String?) {
        val bundle = Bundle()
        bundle.putString("detailCategory", detailCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerFlashSale() {
        findNavController().navigate(R.id.flashSaleFragment)
    }

    /**
     * With a null position nothing happens. Otherwise the section at that position supplies its
     * own pattern, view-more flag and titles, while the tapped banner's patternId wins inside
     * navigateToGrid.
     */
    override fun onClickBannerLayoutPattern(patternId: String?, position: Int?) {
        if (position != null) {
            val item = discoveryAdapter.items[position] as ViewType

            when (item) {
                is SectionGridBanner -> {
                    navigateToGrid(item.patternId, patternId, item.isViewMore, item.mainTitle, item.subTitle)
                }
                is SlideBannerPattern -> {
                    navigateToGrid(item.patternId, patternId, item.isViewMore, item.mainTitle, item.subTitle)
                }
                is SectionBannerCarousel -> {
                    navigateToGrid(item.patternId, patternId, item.isViewMore, item.mainTitle, item.subTitle)
                }
                is SectionMultipleAreaClickableBanner -> {
                    navigateToGrid(item.patternId, patternId, item.isViewMore, item.mainTitle, item.subTitle)
                }
            }
        }
    }

    override fun onClickBannerLayoutScheduleId(layoutScheduleId: String?, pageTitle: String?) {
        val bundle = Bundle()
        bundle.putString("layoutScheduleId", layoutScheduleId)
        bundle.putString("pageTitle", pageTitle)
        findNavController().navigate(R.id.layoutScheduleFragment, bundle)
    }

    /**
     * A null link opens nothing.
     */
    override fun onClickBannerLink(link: String?) {
        if(link != null){
            val bundle = Bundle()
            bundle.putString("link", link)
            findNavController().navigate(R.id.webViewPageFragment, bundle)
        }
    }

    override fun onClickBannerMainCategory(mainCategory: String?) {
        val bundle = Bundle()
        bundle.putString("mainCategory", mainCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerSubCategory(subCategory: String?) {
        val bundle = Bundle()
        bundle.putString("subCategory", subCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerToBrandPage(brandId: String?) {
        val bundle = Bundle()
        bundle.putString("brandId", brandId)
        findNavController().navigate(R.id.brandPageFragment, bundle)
    }

    /**
     * Logs the click with an analytics mode picked from the page state, then opens product detail
     * only when productId is present. Null categories are logged as empty strings.
     */
    override fun onClickBannerToProduct(productId: String?, skuId: String?, name: String?, brand: String?, mainCategory: String?, subCategory: String?, detailCategory: String?, variation: String?, index: Long?, unitPrice: Double?, discount: Double?) {
        val productData: ProductItem = ProductItem()
        productData.id = skuId
        productData.name = name
        productData.price = unitPrice
        productData.brand = brand
        productData.mainCategory = mainCategory ?: ""
        productData.subCategory = subCategory ?: ""
        productData.detailCategory = detailCategory ?: ""
        productData.variation = variation
        productData.coupon = ""
        productData.discount = discount
        productData.quantity = 0L
        productData.index = index

        // Mode priority is promotion, pattern, detail, sub, then main category argument. A page
        // opened with both sub and detail arguments logs "Category Level 3", and one matching none
        // logs an empty mode.
        var mode = ""
        if (pageName == resources.getString(R.string.promotion)) {
            mode = "Promotion"
        } else if (patternId != null) {
            mode = "Layout pattern"
        } else if (detailCategoryParam != null) {
            mode = "Category Level 3"
        } else if (subCategoryParam != null) {
            mode = "Category Level 2"
        } else if (mainCategoryParam != null) {
            mode = "Category Level 1"
        }

        analytic?.productClickAnalytic(productData, mode)

        if(productId != null){
            val bundle = Bundle()
            bundle.putString("productId", productId)
            if(skuId != null)
                bundle.putString("skuId", skuId)
            findNavController().navigate(R.id.productDetailFragment, bundle)
        }
    }

    /**
     * Marks the tapped tab as the only active one and keeps a copy for onResume. It then scrolls
     * the tab strip once the list has handled the change and applies the tab's mode by its param
     * code.
     */
    override fun onClickItem(position: Int, paramPage: String, id: String?) {
        mPageListAdapter.disableAllPage()
        mPageListAdapter.setEnableOnePage(position)
        mPageListAdapter.notifyDataSetChanged()
        navigationFilters = copyNavigationFilters(mPageListAdapter.items)

        // Posting defers the scroll until the tab list has handled notifyDataSetChanged.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPageList).post(ProductGridScrollRunnable(this, position))

        // The preload overlay appears before any branch; an unknown param code changes nothing
        // else.
        showLoading()

        when (paramPage) {
            PAGE_MAIN_CATEGORY -> {
                // Choosing a main category clears the lower levels, and choosing a sub category
                // clears the detail level, so no stale lower level is sent with the new parent.
                mainCategory = id
                subCategory = null
                detailCategory = null
                resetProducts()
                showRefineButton()
            }
            PAGE_SUB_CATEGORY -> {
                subCategory = id
                detailCategory = null
                resetProducts()
                showRefineButton()
            }
            PAGE_DETAIL_CATEGORY -> {
                detailCategory = id
                resetProducts()
                showRefineButton()
            }
            // Shows the banner list instead of the grid and loads its first page. It only requests
            // when brandId is known.
            PAGE_MAIN_BRAND -> {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewMainBrand).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerViewProductGrid).visibility = View.GONE

                if (brandId != null) {
                    // brandPageMode is set here and nowhere else in this class.
                    brandPageMode = true
                    discoveryAdapter.clear()
                    discoveryAdapter.notifyDataSetChanged()
                    viewModel.getMainBrandData(brandId!!, 0) { message ->
                        if (message != "success") {
                            dialogMessage(message ?: resources.getString(R.string.error))
                        }
                    }
                }

                hideRefineButton()
            }
            PAGE_PRODUCT_BRAND -> {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewMainBrand).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerViewProductGrid).visibility = View.VISIBLE

                resetProducts()
                showRefineButton()
            }
            // Promotion landing content replaces the grid; page 0 is requested after the banner
            // list is emptied.
            PAGE_MAIN_PROMOTION -> {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewMainBrand).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerViewProductGrid).visibility = View.GONE
                promotionLoading = true
                discoveryAdapter.clear()
                discoveryAdapter.notifyDataSetChanged()
                viewModel.getPromotionData(0) { message ->
                    if (message != "success") {
                        dialogMessage(message ?: resources.getString(R.string.error))
                    }
                }
                hideRefineButton()
            }
            // The tapped entry's id becomes the promotion type sent by buildFilterModel.
            PAGE_FILTER_PROMOTION -> {
                promotionType = id
                requireView().findViewById<RecyclerView>(R.id.recyclerViewMainBrand).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerViewProductGrid).visibility = View.VISIBLE
                resetProducts()
                showRefineButton()
            }
        }
    }

    /**
     * Same analytics mode choice as onClickBannerToProduct, then always opens product detail with
     * the card's product and SKU ids.
     */
    override fun onClickProductCard(productCard: ProductCard, index: Long?) {
        val productData = ProductItem()
        productData.id = productCard.skuId
        productData.name = productCard.name
        productData.price = productCard.price
        productData.brand = productCard.brandName
        productData.mainCategory = productCard.mainCategory
        productData.subCategory = productCard.subCategory
        productData.detailCategory = productCard.detailCategory
        productData.variation = productCard.variation
        productData.coupon = ""
        productData.discount = productCard.discountAmount
        productData.quantity = 0
        productData.index = index

        var mode = ""
        if (pageName == resources.getString(R.string.promotion)) {
            mode = "Promotion"
        } else if (patternId != null) {
            mode = "Layout Pattern"
        } else if (detailCategoryParam != null) {
            mode = "Category Level 3"
        } else if (subCategoryParam != null) {
            mode = "Category Level 2"
        } else if (mainCategoryParam != null) {
            mode = "Category Level 1"
        }

        analytic?.productClickAnalytic(productData, mode)

        val bundle = Bundle()
        bundle.putString("productId", productCard.productId)
        bundle.putString("skuId", productCard.skuId)
        findNavController().navigate(R.id.productDetailFragment, bundle)
    }

    override fun onClickProductSource(bannerId: String?, areaProductSource: String?, sort: String?, minPrice: Int?, maxPrice: Int?, promotionTypes: String?, pageTitle: String?) {
        val bundle = Bundle()
        bundle.putString("bannerId", bannerId)
        bundle.putString("sort", sort)
        bundle.putString("areaProductSource", areaProductSource)
        if (minPrice != null) bundle.putString("minPrice", minPrice.toString())
        if (maxPrice != null) bundle.putString("maxPrice", maxPrice.toString())
        bundle.putString("promotionTypes", promotionTypes)
        bundle.putString("pageName", pageTitle)
        findNavController().navigate(R.id.newProductGridFragment, bundle)
    }

    override fun onClickViewMore(position: Int) {
        startViewMore(position)
    }

    /**
     * Entry arguments fill the *Param fields, which fix the page mode. The working fields start as
     * copies of them and are later changed by tab taps. The promotion type comes from the key
     * "paramPromotion".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            mainCategoryParam = getString("mainCategory")
            subCategoryParam = getString("subCategory")
            detailCategoryParam = getString("detailCategory")
            brandId = getString("brandId")
            pageName = getString("pageName")
            patternId = getString("patternId")
            promotionParam = getString("paramPromotion")
        }

        mainCategory = mainCategoryParam
        subCategory = subCategoryParam
        detailCategory = detailCategoryParam
        promotionType = promotionParam
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_product_grid, container, false)
    }

    /**
     * Removes the chip, removes the same filter from the bottom sheet and re-applies the sheet's
     * filter so results follow the change. The badge update comes last so it sees the shortened
     * chip list.
     */
    override fun onRemoveItem(position: Int, itemFilter: ItemFilter) {
        mSelectFiltersAdapter.removeItem(position)
        customBottomSheetDialogFilter.removeItemFilter(itemFilter)
        customBottomSheetDialogFilter.onApplyFilter()
        updateRefineBadge()
    }

    /**
     * On each resume it shows the preload and fetches page 0 of landing content when no tab list
     * has been saved. It then either reloads the grid or hides the preload, depending on which tab
     * was last active.
     */
    override fun onResume() {
        super.onResume()
        showLoading()

        // The promotion branch resets the banner list and requests promotion data. The brand-only
        // branch, with a brand and no category argument, requests the brand's page list. Other
        // pages skip this step.
        if (navigationFilters == null) {
            if (pageName == resources.getString(R.string.promotion)) {
                mPageListAdapter.clear()
                mPageListAdapter.notifyDataSetChanged()
                showLoading()
                promotionLoading = true
                discoveryAdapter.clear()
                discoveryAdapter.notifyDataSetChanged()
                viewModel.getPromotionData(0, ProductGridMessageLambda(0, this))
                if (getActivity() is MainActivity) {
                    (getActivity() as MainActivity).checkPage("promotion")
                }
            } else if (brandId != null && mainCategoryParam == null && subCategoryParam == null && detailCategoryParam == null) {
                mPageListAdapter.clear()
                mPageListAdapter.notifyDataSetChanged()
                viewModel.getMainBrandPage(brandId!!, 0, ProductGridMessageLambda(1, this))
            }
        }

        // The active tab is the last saved entry with isClick set. With no saved list it stays
        // empty, so the grid is reloaded.
        if (pageName == resources.getString(R.string.promotion)) {
            requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).hideButtonBack()
            var activePage = ""

            navigationFilters?.forEach { navigationListFilter ->
                if(navigationListFilter.isClick == true){
                    activePage = navigationListFilter.param
                }
            }

            // Example: a saved list whose clicked entry has param "5" keeps the promotion banner
            // content and only hides the preload; any other tab reloads the grid.
            if (activePage != PAGE_MAIN_PROMOTION) { // promo page
                resumeProductFilter()
            } else {
                hideLoading()
            }
        } else if (brandId != null && mainCategoryParam == null && subCategoryParam == null && detailCategoryParam == null) {
            var activePage = ""

            navigationFilters?.forEach { navigationListFilter ->
                if(navigationListFilter.isClick == true){
                    activePage = navigationListFilter.param
                }
            }

            if (activePage != PAGE_MAIN_BRAND) { // main brand page
                resumeProductFilter()
            } else {
                hideLoading()
            }
        } else {
            // Category and pattern pages always reload the grid on resume.
            resumeProductFilter()
        }

        // Runs on every resume so the badge matches the chips after returning to the screen.
        updateRefineBadge()
    }

    /**
     * The remaining interface callbacks have no behaviour on this screen.
     */
    override fun changeNavigationBar(flag: Boolean, scrollX: Int, isChangePage: Boolean) {}

    override fun onCheckedSorting(position: Int) {}

    override fun onClickMenu(position: Int) {}

    override fun onDraggingSlidingBanner(isDragging: Boolean) {}

    override fun onErrorMessage(message: String) {}

    override fun onShowAllDetailBanner(banners: ArrayList<Banner>, width: Int, height: Int, position: Int) {}

    override fun onSlidingBanner(textColor: String?) {}

    override fun onSlidingMainBanner(textColor: String) {}

    override fun onUpdateDiscoveryMenu(discoveryMenu: DiscoveryMenu) {}

    override fun onUpdateDiscoveryTrends(trends: ArrayList<Trend>) {}

    override fun showAllDetailBanner(list: ArrayList<Banner>, listener: ViewMoreListener, width: Int, height: Int, position: Int) {}

}
