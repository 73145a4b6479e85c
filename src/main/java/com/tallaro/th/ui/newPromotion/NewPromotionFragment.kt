/*
 * Shows a promotions screen that switches between a paged list of promotion sections and a
 * two-column product grid for one promotion type, picked from a horizontal menu. onStart builds
 * the adapters, scroll listeners, filter sheet and buttons. refreshContent then resets paging and
 * chooses which list to show from promotionType. The paging state (mainPage, productPage,
 * reachedEnd, isLoading) is shared by both lists, and the scroll listeners move it forward before
 * each request. The view-model callbacks remove the loading rows, replace the list on page 0 or
 * append to it otherwise, and on failure step the page back and show an alert. Banner, card and
 * menu callbacks from the adapters log analytics and navigate with argument bundles.
 */
package com.tallaro.th.ui.newPromotion

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentNewPromotionBinding
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.SortingFilterModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.ui.newDiscovery.homePage.HomePageAdapter
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableAdapter
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.CustomFragment
import com.tallaro.th.utility.DialogLoading
import com.tallaro.th.utility.ViewMoreListener
import com.tallaro.th.utility.filter.CustomBottomSheetDialogFilter
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter
import java.util.Locale
import kotlin.jvm.internal.Ref
import unnamed.CommonHelper
import unnamed.CancelDialogListener
import unnamed.FilterButtonClickListener
import unnamed.NewPromotionFilterCallback
import unnamed.ScrollToPositionRunnable
import unnamed.ShareClickListener

class NewPromotionFragment : CustomFragment(), NewPromotionMenuAdapter.ActionMenuNewPromotion, ViewMoreListener,
    HomeConstant.HomeActionInterface, ProductAvailableAdapter.ContentListener,
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Set in onAttach and used for every dialog, layout manager, adapter and alert created later.
     */
    lateinit var mContext: Context
    private lateinit var mViewModel: NewPromotionViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var discoveryAdapter: HomePageAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    private var productAdapter: ProductAvailableAdapter? = null
    lateinit var customBottomSheetDialogFilter: CustomBottomSheetDialogFilter
    /**
     * The filter sheet's main selection as of the last apply; onResume hands it back to the sheet,
     * and onRefresh drops it.
     */
    var sortingFilter: SortingFilterModel.SortingFilter? = null
    private var menuAdapter: NewPromotionMenuAdapter? = null

    var binding: FragmentNewPromotionBinding? = null

    private var promotionType: String? = null
    /**
     * Zero-based page numbers for the product grid and the main list. Each loader moves its own
     * page forward before a request and back after a failure, and a response on page 0 replaces
     * the list instead of appending to it.
     */
    private var productPage: Int = defaultOffset
    private var mainPage: Int = defaultOffset
    /**
     * Shared by both lists: an empty main page sets it, refreshContent clears it, and neither
     * next-page loader runs while it is true.
     */
    private var reachedEnd: Boolean = false
    /**
     * True from the start of a request until its callback runs, so a second end-of-list scroll
     * event does not start a parallel request.
     */
    private var isLoading: Boolean = false
    /**
     * One instance reused for every product request; buildProductFilter and the next-page loader
     * both change it in place rather than create a new one.
     */
    private var productFilter: ProductFilterModel = ProductFilterModel()
    private var loadingDialog: DialogLoading? = null
    private var analytic: Analytic? = null
    /**
     * Total from the last product response; refreshContent shows it beside the title until the
     * next response overwrites it.
     */
    private var itemCount: Int = 0
    private var promotionTitle: String? = null

    companion object {
        const val defaultOffset: Int = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null promotionType, or one equal to the R.string.promotion text, selects the main list
        // in refreshContent; any other value is loaded as a product grid for that type.
        promotionType = arguments?.getString("promotionType")
        mViewModel = ViewModelProvider(this)[NewPromotionViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewPromotionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Most of the screen is rebuilt on each start, but the product and menu adapters are kept once
     * created, so their items survive a stop.
     */
    override fun onStart() {
        super.onStart()

        analytic = Analytic(mContext)
        loadingDialog = DialogLoading(mContext)
        linearLayoutManager = LinearLayoutManager(mContext)
        gridLayoutManager = GridLayoutManager(mContext, 2)

        // discoveryAdapter is only assigned here, when the fragment still has an activity.
        getActivity()?.let {
            val screenWidth = getScreenWidth()
            discoveryAdapter = HomePageAdapter(this, this, it, screenWidth)

            if (it is MainActivity) {
                it.checkPage("promotion")
                it.hidePreload()
            }
        }

        if (productAdapter == null) {
            // The 2 passed here matches the two spans of gridLayoutManager.
            productAdapter = ProductAvailableAdapter(this, 2)
        }

        customBottomSheetDialogFilter = CustomBottomSheetDialogFilter(mContext, this)
        // Applying the sheet resets productPage to 0, so the response clears the grid before
        // adding the filtered products.
        customBottomSheetDialogFilter.applyFilter = { filterSelected ->
            sortingFilter = customBottomSheetDialogFilter.getMainFilterData()
            productPage = defaultOffset
            loadingDialog?.show()
            loadProductPromotions(buildProductFilter(filterSelected))
        }

        if (menuAdapter == null) {
            val screenWidth = getScreenWidth()
            menuAdapter = NewPromotionMenuAdapter(this, screenWidth)
        }

        binding?.recyclerPromotionMenu?.apply {
            adapter = menuAdapter
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }

        // A tap on a pinned header's section_header view opens that section's view-more grid. The
        // position is shifted by one before startViewMore, so a header reported at 4 reads item 5.
        val headerClickListener = object : OnHeaderClickAdapter() {
            override fun onHeaderClick(view: View?, id: Int, position: Int) {
                super.onHeaderClick(view, id, position)

                if (id == R.id.section_header) {
                    val forResultPosition = position + 1
                    startViewMore(forResultPosition)
                }
            }
        }

        binding?.recyclerViewPromotionMain?.apply {
            adapter = discoveryAdapter
            layoutManager = linearLayoutManager
            // The view outlives a stop, so the previous start's header and listener go first.
            clearOnScrollListeners()
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(
                PinnedHeaderItemDecoration.Builder(0)
                    .setClickIds(R.id.section_header)
                    .disableHeaderClick(false)
                    .setHeaderClickListener(headerClickListener)
                    .create()
            )

            // On every scroll-state change, the next main page is requested if the last visible
            // row is the adapter's last row; with 12 items, last visible position 11 triggers it.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val lastVisibleItem: Int =
                        linearLayoutManager.findLastVisibleItemPosition()
                    val totalItemCount: Int = discoveryAdapter.itemCount
                    val isLastItem = lastVisibleItem == totalItemCount - 1

                    if (isLastItem) {
                        loadNextDataMainPageFromApi()
                    }
                }
            })
        }


        if (productAdapter != null) {
            binding?.recyclerViewPromotionType?.apply {
                // Each position's span count comes from productAdapter.itemSpanSize, measured
                // against the grid's 2 spans.
                gridLayoutManager.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return productAdapter!!.itemSpanSize(position)
                        }
                    }
                adapter = productAdapter
                layoutManager = gridLayoutManager
                clearOnScrollListeners()
                // Uses the same end-of-list check as the main list, but counts items through the
                // grid's layout manager and calls the product loader.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        val lastVisibleItem: Int =
                            gridLayoutManager.findLastVisibleItemPosition()
                        val totalItemCount: Int = gridLayoutManager.itemCount
                        val isLastItem = lastVisibleItem == totalItemCount - 1

                        if (isLastItem) {
                            loadNextDataProductPageFromApi()
                        }
                    }
                })
            }
        }

        // The dialog shown here is hidden by whichever load callback returns first.
        loadingDialog?.show()
        refreshContent()
        binding?.newTopNavigationBar?.onClickShare = ShareClickListener(this)
        binding?.buttonRefinePromotion?.setOnClickListener(FilterButtonClickListener(this))

        // Pull-to-refresh goes to onRefresh, and the search button goes to onClick.
        binding?.swipeContainer?.setOnRefreshListener(this)
        binding?.buttonSearchPromotion?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Puts the last applied selection back into the sheet; it does nothing before any filter
        // was applied or after a refresh cleared the selection.
        sortingFilter?.let { customBottomSheetDialogFilter.setDefaultFilter(it) }
    }

    override fun onRefresh() {
        // Clearing this before refreshContent leaves onResume nothing to restore; refreshContent
        // also resets the product filter, because it rebuilds the filter from a null selection.
        sortingFilter = null
        refreshContent()
    }

    @SuppressLint("SetTextI18n")
    fun refreshContent() {
        reachedEnd = false
        isLoading = false
        mainPage = defaultOffset
        productPage = defaultOffset

        // The main branch hides the search, refine and filter-indicator controls, because
        // filtering applies only to products.
        if (promotionType == resources.getString(R.string.promotion) || promotionType == null) {
            binding?.apply {
                recyclerViewPromotionMain.visibility = View.VISIBLE
                recyclerViewPromotionType.visibility = View.GONE
                textCountItem.text = resources.getString(R.string.hot_promotion)
                buttonSearchPromotion.visibility = View.GONE
                buttonRefinePromotion.visibility = View.GONE
                notificationFilter.visibility = View.GONE
            }

            loadMainPromotions()
        } else {
            binding?.apply {
                recyclerViewPromotionMain.visibility = View.GONE
                recyclerViewPromotionType.visibility = View.VISIBLE
                textCountItem.text = "$promotionTitle ($itemCount)"
                buttonSearchPromotion.visibility = View.VISIBLE
                buttonRefinePromotion.visibility = View.VISIBLE
            }

            // The indicator shows when any of these eight fields is set. It reads productFilter
            // before buildProductFilter below clears them, so it reflects the previous filter
            // until loadProductPromotions repeats the check on the rebuilt filter.
            if (productFilter.mainCategoryId == null && productFilter.sort == null && productFilter.brandId == null && productFilter.skinType == null && productFilter.skinTone == null && productFilter.startPrice == null && productFilter.endPrice == null && productFilter.finish == null) {
                binding?.notificationFilter?.visibility = View.GONE
            } else {
                binding?.notificationFilter?.visibility = View.VISIBLE
            }

            // When isFirst is true, the main promotions also load, which fills the menu if it is
            // still empty.
            if (isFirst) {
                loadMainPromotions()
            }
            // Passing null clears every selectable filter field, so switching type or refreshing
            // always starts unfiltered at page 0.
            val filter = buildProductFilter(null)
            loadProductPromotions(filter)
            mViewModel.getPromotionFilter(promotionType, NewPromotionFilterCallback(this))
        }
    }

    /**
     * Requests the next main page unless the end was reached or a request is still running. It
     * first appends a HomeConstant.Loading row if the adapter has none.
     */
    fun loadNextDataMainPageFromApi() {
        if (!reachedEnd) {
            if (!isLoading) {
                // The page is advanced before the request, and a failed request takes it back so the
                // next scroll asks for it again.
                mainPage += 1

                if (!discoveryAdapter.findLoading()) {
                    discoveryAdapter.addItem(HomeConstant.Loading())
                    // The row was just appended, so its position is itemCount - 1.
                    discoveryAdapter.notifyItemInserted(discoveryAdapter.itemCount - 1)
                }

                loadMainPromotions()
            }
        }
    }

    /**
     * Product counterpart of loadNextDataMainPageFromApi. It advances productPage, appends a null
     * entry unless findLoading already finds one, and sends the shared filter with the new paging
     * values.
     */
    fun loadNextDataProductPageFromApi() {
        if (productAdapter != null) {
            if (!reachedEnd) {
                if (!isLoading) {
                    productPage += 1

                    if (!productAdapter!!.findLoading()) {
                        productAdapter!!.addItem(null)
                        productAdapter!!.notifyItemInserted(productAdapter!!.itemCount - 1)
                    }

                    productFilter.page = productPage
                    val filter = productFilter.apply {
                        page = productPage

                        // Ten items per page: page 0 gives offset 0, page 1 gives 10, and page 3
                        // gives 30.
                        offset = if (page == defaultOffset) defaultOffset else (page * 10)
                        limit = 10
                    }
                    loadProductPromotions(filter)
                }
            }
        }
    }

    /**
     * Fetches mainPage through the view model. The callback ends the loading state and may build
     * the menu once. It then clears, fills or extends the section list, or shows the error.
     */
    fun loadMainPromotions() {
        isLoading = true

        mViewModel.getMainPromotionData(mainPage) { promotions, discoveryTabs, status ->
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.hide()
            }
            isLoading = false

            discoveryAdapter.removeLoading()
            binding?.swipeContainer?.isRefreshing = false

            // The menu is filled only while it is empty and the response carries discovery tabs.
            // Its first entry is the general promotion item, selected when promotionType is null,
            // so every tab sits one position after its index.
            val menuListSize = menuAdapter?.getMList()?.size ?: 0
            if (menuListSize == 0 && discoveryTabs != null) {
                menuAdapter?.addItem(UtilityModel.NavigationListFilter(resources.getString(R.string.promotion), promotionType == null, resources.getString(
                    R.string.promotion)))
                if(promotionType == null){
                    promotionTitle = resources.getString(R.string.promotion)
                }

                // Menu position to scroll to once the list is laid out
                val positionScrollTo = Ref.IntRef()
                for ((index, tabs) in discoveryTabs.withIndex()) {
                    if (promotionType == tabs.id) {
                        // For example, a matching tab at index 2 is menu position 3; if no tab
                        // matches, the value stays 0.
                        positionScrollTo.element = index + 1
                    }
                    // The Thai tab name is used when the default locale's language is "th".
                    menuAdapter?.addItem(UtilityModel.NavigationListFilter(if (Locale.getDefault().language == "th") tabs.nameTh else tabs.name, promotionType == tabs.id, tabs.id))

                    if (promotionType == tabs.id){
                        // This label also becomes the title shown next to the product count.
                        promotionTitle = if(Locale.getDefault().language == "th"){tabs.nameTh}else{tabs.name}
                    }
                }

                menuAdapter?.notifyDataSetChanged()
                // Posted so the scroll to positionScrollTo runs later on the message queue, after
                // the data change above has been handled.
                binding?.recyclerPromotionMenu?.post(ScrollToPositionRunnable(this, positionScrollTo))
            }

            // The list is cleared inside the callback, so a refresh keeps the old sections on
            // screen until the response arrives.
            if (mainPage == defaultOffset) {
                discoveryAdapter.clear()
            }

            if (status == "success") {
                if (promotions != null) {
                    if (promotions.isEmpty()) {
                        // An empty page marks the end, which also stops the product grid from
                        // paging because the flag is shared.
                        reachedEnd = true
                    } else {
                        // The first batch goes through addItems and the adapter is attached again;
                        // later batches go through insertItems.
                        if (discoveryAdapter.items.size == 0) {
                            discoveryAdapter.addItems(promotions)
                            binding?.recyclerViewPromotionMain?.adapter = discoveryAdapter
                        } else {
                            discoveryAdapter.insertItems(promotions)
                        }
                    }
                }
            } else {
                // Undoes the page step taken in loadNextDataMainPageFromApi, never going below 0.
                // A null status shows the generic error text; any other non-success status is
                // shown as the message itself.
                if (mainPage > defaultOffset) mainPage -= 1
                val message = status ?: resources.getString(R.string.error)
                AlertDialog.Builder(mContext).apply {
                    setTitle(resources.getString(R.string.alert))
                    setMessage(message)
                    setPositiveButton(
                        resources.getString(R.string.send),
                        CancelDialogListener.instance
                    )
                    show()
                }
            }
        }
    }

    /**
     * Opens the view-more grid for the section at position, for the four banner section types
     * whose isViewMore is true; other items, and a false or null flag, do nothing. Passing null as
     * id makes openPatternGrid use the section's own patternId.
     */
    fun startViewMore(position: Int) {
        when (val model = discoveryAdapter.items[position]) {
            is DiscoveryModel.SectionGridBanner -> {
                if (model.isViewMore == true) {
                    openPatternGrid(
                        model.patternId,
                        null,
                        true,
                        model.mainTitle,
                        model.subTitle
                    )
                }
            }
            is DiscoveryModel.SlideBannerPattern -> {
                if (model.isViewMore == true) {
                    openPatternGrid(model.patternId, null, true, model.mainTitle, model.subTitle)
                }
            }
            is DiscoveryModel.SectionBannerCarousel -> {
                if (model.isViewMore == true) {
                    openPatternGrid(model.patternId, null, true, model.mainTitle, model.subTitle)
                }
            }
            is DiscoveryModel.SectionMultipleAreaClickableBanner -> {
                if (model.isViewMore == true) {
                    openPatternGrid(model.patternId, null, true, model.mainTitle, model.subTitle)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun loadProductPromotions(model: ProductFilterModel) {
        isLoading = true
        if (model.mainCategoryId == null && model.sort == null && model.brandId == null && model.skinType == null && model.skinTone == null && model.startPrice == null && model.endPrice == null && model.finish == null) {
            binding?.notificationFilter?.visibility = View.GONE
        } else {
            binding?.notificationFilter?.visibility = View.VISIBLE
        }

        mViewModel.getProductPromotionData(model) { productReport, count, status ->
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.hide()
            }
            isLoading = false

            productAdapter?.removeLoading()
            binding?.swipeContainer?.isRefreshing = false

            if (productPage == defaultOffset) {
                productAdapter?.clear()
            }

            // A null count is both stored and shown as 0.
            itemCount = count ?: 0
            binding?.textCountItem?.text = "$promotionTitle (${count ?: 0})"

            if (status == "success") {
                // Each card is built from the product's first SKU. A null or empty skus list gives
                // null fields and a SKU count of 0.
                val products = productReport?.products?.map {
                    ProductModel.ProductCard(
                        it.product_id,
                        it.skus?.getOrNull(0)?.sku_id,
                        it.name,
                        it.brand_name,
                        it.skus?.getOrNull(0)?.size,
                        it.skus?.getOrNull(0)?.variation,
                        it.skus?.size ?: 0,
                        it.skus?.getOrNull(0)?.weightUnit,
                        it.skus?.getOrNull(0)?.getImageUrl(320),
                        it.skus?.getOrNull(0)?.price,
                        it.skus?.getOrNull(0)?.discountAmount,
                        it.skus?.getOrNull(0)?.discountPercent,
                        it.skus?.getOrNull(0)?.salePrice() ?: 0.0,
                        null,
                        it.skus?.getOrNull(0)?.promotionBadge,
                        it.main_category_name,
                        it.sub_category_name,
                        it.detail_category_name
                    )
                }

                // If the adapter already has items, the batch goes through insertItem; an empty
                // adapter takes addItems and is attached again.
                if (productAdapter?.items?.size != 0) {
                    productAdapter?.insertItem(products as ArrayList<ProductModel.ProductCard?>)
                } else {
                    productAdapter?.addItems(products as ArrayList<ProductModel.ProductCard?>)
                    binding?.recyclerViewPromotionType?.adapter = productAdapter
                }
            } else {
                // Same rollback and alert as in loadMainPromotions, applied to productPage.
                if (productPage > defaultOffset) productPage -= 1
                val msg = status ?: resources.getString(R.string.error)
                AlertDialog.Builder(mContext).apply {
                    setTitle(resources.getString(R.string.alert))
                    setMessage(msg)
                    setPositiveButton(
                        resources.getString(R.string.send),
                        CancelDialogListener.instance
                    )
                    show()
                }
            }
        }
    }

    override fun onClickMenu(position: Int) {
        // Todo : No Action
    }

    /**
     * Makes the tapped entry the only selected one and stores its id and label as the type and
     * title, then reloads behind the loading dialog. Each previously selected entry, and the
     * tapped one, is redrawn with payload false.
     */
    override fun onClickMenu(position: Int, id: String, label: String) {
        promotionType = id
        promotionTitle = label
        menuAdapter?.getMList()?.let { list ->
            for ((index, value) in list.withIndex()) {
                if (value.isClick == true) {
                    value.isClick = false
                    menuAdapter?.notifyItemChanged(index, false)
                }

                if (index == position) {
                    value.isClick = true
                    menuAdapter?.notifyItemChanged(index, false)
                }
            }
        }

        loadingDialog?.show()
        refreshContent()
    }

    override fun changeNavigationBar(flag: Boolean, scrollX: Int, isChangePage: Boolean) {
        // Todo : No Action
    }

    /**
     * Logs the click before navigating. Navigation happens only with a productId, and skuId is
     * added only when present.
     */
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
        trackProductClick(
            skuId, name, brand, mainCategory, subCategory,detailCategory, variation, index, unitPrice, discount
        )

        if (productId != null) {
            val bundle = CommonHelper.createBundle("productId", productId)
            if (skuId != null) {
                bundle.putString("skuId", skuId)
            }

            findNavController().navigate(R.id.productDetailFragment, bundle)
        }
    }

    /**
     * Sub-category and detail-category taps both open productGridFragment; only the argument key
     * differs, and the same holds for the main category below.
     */
    override fun onClickBannerSubCategory(subCategory: String?) {
        val bundleCategory = CommonHelper.createBundle("subCategory", subCategory)
        findNavController().navigate(R.id.productGridFragment, bundleCategory)
    }

    override fun onClickBannerDetailCategory(detailCategory: String?) {
        val bundleCategory = CommonHelper.createBundle("detailCategory", detailCategory)
        findNavController().navigate(R.id.productGridFragment, bundleCategory)
    }


    override fun onClickBannerToBrandPage(brandId: String?) {
        val bundleBrandPage = CommonHelper.createBundle("brandId", brandId)
        findNavController().navigate(R.id.brandPageFragment, bundleBrandPage)
    }

    override fun onClickBannerLayoutScheduleId(layoutScheduleId: String?, pageTitle: String?) {
        val bundleScheduleFragment = CommonHelper.createBundlePair(
            "layoutScheduleId",
            layoutScheduleId,
            "pageTitle",
            pageTitle
        )
        findNavController().navigate(
            R.id.layoutScheduleFragment,
            bundleScheduleFragment
        )
    }

    /**
     * The tapped banner's patternId is passed as id, so it takes precedence over the section's
     * patternId in openPatternGrid; a null position does nothing.
     */
    override fun onClickBannerLayoutPattern(
        patternId: String?,
        position: Int?
    ) {
        if (position != null) {
            when (val item = discoveryAdapter.items[position]) {
                is DiscoveryModel.SectionGridBanner -> {
                    openPatternGrid(item.patternId,patternId,item.isViewMore,item.mainTitle,item.subTitle)
                }
                is DiscoveryModel.SlideBannerPattern -> {
                    openPatternGrid(item.patternId,patternId,item.isViewMore,item.mainTitle,item.subTitle)
                }
                is DiscoveryModel.SectionBannerCarousel -> {
                    openPatternGrid(item.patternId,patternId,item.isViewMore,item.mainTitle,item.subTitle)
                }
                is DiscoveryModel.SectionMultipleAreaClickableBanner -> {
                    openPatternGrid(item.patternId,patternId,item.isViewMore,item.mainTitle,item.subTitle)
                }
            }
        }
    }

    override fun onClickBannerFlashSale() {
        findNavController().navigate(R.id.flashSaleFragment)
    }

    override fun onClickBannerCoupon() {
        findNavController().navigate(R.id.couponsFragment)
    }

    override fun onClickBannerMainCategory(mainCategory: String?) {
        val bundleCategory = CommonHelper.createBundle("mainCategory", mainCategory)
        findNavController().navigate(R.id.productGridFragment, bundleCategory)
    }

    /**
     * A null link is ignored.
     */
    override fun onClickBannerLink(link: String?) {
        if (link != null) {
            val bundleWebView = CommonHelper.createBundle("link", link)
            findNavController().navigate(R.id.webViewPageFragment, bundleWebView)
        }
    }

    override fun onClickViewMore(position: Int) {
        startViewMore(position)
    }

    override fun onDraggingSlidingBanner(isDragging: Boolean) {
        // Todo : No Action
    }

    override fun onUpdateDiscoveryTrends(trends: ArrayList<ProductModel.Trend>) {
        // Todo : No Action
    }

    override fun onSlidingMainBanner(textColor: String) {
        // Todo : No Action
    }

    override fun onSlidingBanner(textColor: String?) {
        // Todo : No Action
    }

    override fun onErrorMessage(message: String) {
        // Todo : No Action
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
        // The price bounds are added only when present, while the string values are put even when
        // null.
        val bundle = CommonHelper.createBundlePair(
            "bannerId",
            bannerId,
            "sort",
            sort
        ).apply {
            putString("areaProductSource", areaProductSource)
            minPrice?.let { putInt("minPrice", it) }
            maxPrice?.let { putInt("maxPrice", it) }
            putString("promotionTypes", promotionTypes)
            putString("pageName", pageTitle)
        }
        findNavController().navigate(R.id.newProductGridFragment, bundle)
    }

    override fun onUpdateDiscoveryMenu(discoveryMenu: DiscoveryModel.DiscoveryMenu) {
        // Todo : No Action
    }

    override fun onShowAllDetailBanner(
        banners: ArrayList<DiscoveryModel.Banner>,
        width: Int,
        height: Int,
        position: Int,
    ) {
        // Todo : No Action
    }

    override fun showAllDetailBanner(
        list: ArrayList<DiscoveryModel.Banner>,
        listener: ViewMoreListener,
        width: Int,
        height: Int,
        position: Int
    ) {
        // Todo : No Action
    }

    /**
     * Fills an analytics product item from the clicked product and logs it under "Promotions".
     * Null categories become empty strings, and the quantity is fixed at 0.
     */
    fun trackProductClick(skuId: String?, name: String?, brand: String?, category: String?, subCategory: String?,
                                  detailCategory:String?,variation:String?, position: Long?, price: Double?, discount: Double?
    ) {
        val productItem = AnalyticModel.ProductItem()
        CommonHelper.setProductDetails(productItem, skuId, name, price, brand)
        productItem.mainCategory = category ?: ""
        productItem.subCategory = subCategory ?: ""
        CommonHelper.setProductExtras(productItem, detailCategory ?: "",variation,"", discount)
        CommonHelper.setProductQuantityIndex(0L, productItem, position)
        analytic?.productClickAnalytic(productItem, "Promotions")
    }

    /**
     * Rewrites the shared productFilter from a sheet selection. A null selection clears every
     * selectable field, sub and detail category are always cleared, type follows promotionType,
     * and paging follows productPage. The same object is returned, so later changes to it also
     * reach any value returned earlier.
     */
    fun buildProductFilter(sortingFilter: SortingFilterModel.ReturnSortingFilterSelected?): ProductFilterModel {

        productFilter.mainCategoryId = sortingFilter?.categories
        productFilter.subCategoryId = null
        productFilter.detailCategoryId = null

        productFilter.sort = sortingFilter?.sorting
        productFilter.type = promotionType
        productFilter.brandId = sortingFilter?.brands
        productFilter.skinType = sortingFilter?.skinTypes
        productFilter.skinTone = sortingFilter?.skinTones
        productFilter.startPrice = sortingFilter?.minPrice
        productFilter.endPrice = sortingFilter?.maxPrice
        productFilter.finish = sortingFilter?.finishs

        productFilter.apply {
            page = productPage

            offset = if (page == defaultOffset) defaultOffset else (page * 10)
            limit = 10
        }

        return productFilter
    }

    /**
     * Reads the display width in pixels, using the activity's display on API 30 and later and the
     * window manager's default display before that. With no activity the metrics are never filled,
     * so the result is 0.
     */
    fun getScreenWidth(): Int {
        val device = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= 30) {
            getActivity()?.display?.getRealMetrics(device)
        } else {
            getActivity()?.windowManager?.defaultDisplay?.getMetrics(device)
        }
        return device.widthPixels
    }

    /**
     * Navigates to productGridFragment. id wins over mainId, mainId is used only when check is
     * true, and with neither no patternId is put. pageName joins title and subTitle with a space
     * and treats nulls as empty, so title "Sale" with no subtitle gives "Sale ".
     */
    fun openPatternGrid(mainId: String?, id: String?, check: Boolean?, title: String?, subTitle: String?) {
        val bundle = Bundle()
        when {
            id != null -> {
                bundle.putString("patternId", id)
            }
            check == true -> {
                bundle.putString("patternId", mainId)
            }
        }

        bundle.putString("pageName", "${title ?: ""} ${subTitle ?: ""}")
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    /**
     * Logs the click with salePrice and discountAmount, then opens the product detail with both
     * ids, putting skuId even when it is null.
     */
    override fun onClickProductCard(productCard: ProductModel.ProductCard, index: Long?) {
        trackProductClick(
            productCard.skuId,
            productCard.name,
            productCard.brandName,
            productCard.mainCategory,
            productCard.subCategory,
            productCard.detailCategory,
            productCard.variation,
            index,
            productCard.salePrice,
            productCard.discountAmount
        )

        val bundle = Bundle().apply {
            putString("productId", productCard.productId)
            putString("skuId", productCard.skuId)
        }

        findNavController().navigate(R.id.productDetailFragment, bundle)
    }

    /**
     * Only the search button is handled. Without a promotionType, the R.string.promotion text is
     * passed as both the type and the search scope.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding?.buttonSearchPromotion -> {
                val bundle = Bundle().apply {
                    putString("promotionType", promotionType ?: resources.getString(R.string.promotion))
                    putString("searchIn", promotionType ?: resources.getString(R.string.promotion))
                }
                findNavController().navigate(R.id.searchByKeywordFragment, bundle)
            }
        }
    }
}
