/*
 * Shows a brand's product grid with paging, category drill-down, filter and sort sheets, a pinned
 * filter header and banner shortcuts to other screens. Data flows from fetchFilter, category
 * clicks or the filter sheet into the shared productFilter and page fields, then through
 * loadProducts to the view model, whose callback fills BrandPageProductAdapter. Scrolling to the
 * last row calls loadNextDataFromApi, which bumps page and appends the next batch of ten. The
 * hosting code must call initBrandPageProductFragment before the fragment loads, since the
 * categories and banners it stores feed both the filter and the product requests.
 */
package com.tallaro.th.ui.brandPage.products

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentBrandPageProductsBinding
import com.tallaro.th.model.AnalyticModel.ProductItem
import com.tallaro.th.model.BrandPageModel.BrandPageBanner
import com.tallaro.th.model.BrandPageModel.BrandPageCategory
import com.tallaro.th.model.BrandPageModel.BrandPageStickyHeader
import com.tallaro.th.model.CategoryModel.MainCategory
import com.tallaro.th.model.DiscoveryModel.Banner
import com.tallaro.th.model.DiscoveryModel.SectionBannerCarousel
import com.tallaro.th.model.DiscoveryModel.SectionGridBanner
import com.tallaro.th.model.DiscoveryModel.SectionMultipleAreaClickableBanner
import com.tallaro.th.model.DiscoveryModel.SlideBannerPattern
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.ProductModel.ProductCard
import com.tallaro.th.model.SortingFilterModel.SortingFilter
import com.tallaro.th.model.UtilityModel.NewProductsFilter
import com.tallaro.th.ui.brandPage.BrandPageFragment
import com.tallaro.th.ui.brandPage.products.popupBrandPageBottomSheetDialogDetailCategory.BrandPageBottomSheetDialogDetailCategory
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableAdapter
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.DialogLoading
import com.tallaro.th.utility.DynamicShortcutsToAssistant
import com.tallaro.th.utility.ViewMoreListener
import com.tallaro.th.utility.filter.CustomBottomSheetDialogFilter
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter

class BrandPageProductsFragment : Fragment(), ViewMoreListener,
    ProductAvailableAdapter.ContentListener, BrandPageProductAdapter.BrandPageProductListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Page index used for a first or reset load; loadProducts treats it as "clear the list and
         * reset the end-of-list flag".
         */
        const val initialPage = 0
    }

    /**
     * Set in onAttach, and onCreate needs it already set for Analytic, so any code that reads it
     * must run after attach.
     */
    private lateinit var mContext: Context
    private lateinit var mViewModel: BrandPageProductsViewModel
    private var binding: FragmentBrandPageProductsBinding? = null
    private var adapter: BrandPageProductAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * One request object reused for every load; loadProducts overwrites its category, page, offset
     * and limit each time, so only sort and refine fields carry over between calls.
     */
    private var productFilter = ProductFilterModel()
    private var page = initialPage
    /**
     * Set true while a request is in flight; with isEndOfList it keeps loadNextDataFromApi from
     * firing a second page request.
     */
    private var isLoading = false
    private var isEndOfList = false
    private var mainCategoryId: String? = null
    private var subCategoryId: String? = null
    private var detailCategoryId: String? = null
    private var selectedBrandCategory: BrandPageCategory? = null
    /**
     * Index last picked in the detail-category popup, so onResume can rebind the popup with that
     * row selected; null means row 0.
     */
    private var detailCategoryPosition: Int? = null
    /**
     * Last filter state read from the filter sheet; onResume feeds it back into the newly built
     * sheet so the user's choices survive a pause.
     */
    private var sortingFilter: SortingFilter? = null
    private var mainCategories: ArrayList<MainCategory>? = null
    private var banners: ArrayList<BrandPageBanner>? = null
    /**
     * Tells the adapter's sticky header whether a sub category is chosen, so it can show the
     * detail-category control.
     */
    private var isSubCategorySelected = false
    private var headerTitle: String? = null
    var mAnalytic: Analytic? = null
    private var shortcuts: DynamicShortcutsToAssistant? = null
    private lateinit var customBottomSheetDialogFilter: CustomBottomSheetDialogFilter
    private lateinit var popupDetailCategory: BrandPageBottomSheetDialogDetailCategory
    private var loadingDialog: DialogLoading? = null
    /**
     * Guards against adding the pinned-header decoration and scroll listener more than once to the
     * same RecyclerView; onDestroyView resets it because a new view brings a new RecyclerView.
     */
    private var isRecyclerDecorated = false

    /**
     * Stores the categories and banners and returns this, so it can be chained onto the
     * constructor; fetchFilter passes the categories to getFilter and loadProducts passes the
     * banners to getProducts.
     */
    fun initBrandPageProductFragment(
        categories: ArrayList<MainCategory>?,
        banner: ArrayList<BrandPageBanner>?
    ) : BrandPageProductsFragment {
        mainCategories = categories
        banners = banner
        return this
    }

    /**
     * Fetches the brand's filter options, loads them into the filter sheet as defaults, then
     * resets every sort and refine field on productFilter and does a refreshing first-page load.
     * Nothing is requested while BRAND_PAGE_ID is null.
     */
    private fun fetchFilter() {
        loadingDialog?.show()
        BrandPageFragment.BRAND_PAGE_ID?.let { brandId ->
            mViewModel.getFilter(brandId, mainCategories) { res, message ->
                loadingDialog?.hide()
                // The view model reports success with the literal message "success"; any other
                // message, or null, is shown in a dialog, with the generic error string used for
                // null.
                if(message == "success"){
                    res?.let {
                        val newFilter = NewProductsFilter(
                            res.products,
                            null,
                            null,
                            res.skin_type,
                            res.skin_tone,
                            res.price,
                            res.finish,
                            res.promotion_types,
                        )

                        // Only products, skin type, skin tone, price, finish and promotion types
                        // come from the response; the two nulls leave those filter groups empty.
                        customBottomSheetDialogFilter.setDefaultFilter(Constants().setFilter(mContext,
                            newFilter))
                        // Reads back the sheet's state right after setting defaults, so onResume
                        // can restore this same state later.
                        sortingFilter = customBottomSheetDialogFilter.getMainFilterData()
                        page = initialPage
                        productFilter.mainCategoryId = mainCategoryId
                        productFilter.subCategoryId = subCategoryId
                        productFilter.detailCategoryId = detailCategoryId
                        productFilter.sort = null
                        productFilter.type = null
                        productFilter.brandId = BrandPageFragment.BRAND_PAGE_ID
                        productFilter.skinType = null
                        productFilter.skinTone = null
                        productFilter.startPrice = null
                        productFilter.endPrice = null
                        productFilter.finish = null
                        // isRefresh = true makes the callback replace the whole adapter list
                        // rather than insert through the sticky header.
                        loadProducts(productFilter, isRefresh = true)
                    }
                }else{
                    dialogMessage(message ?: resources.getString(R.string.error))
                }
            }
        }
    }

    /**
     * Builds the page request from the current category ids and page, calls the view model, and on
     * reply updates the paging flags and the adapter. res is changed in place, so callers passing
     * productFilter see the new values afterwards.
     */
    private fun loadProducts(res: ProductFilterModel, isRefresh: Boolean = false){
        if (page == initialPage) {
            isEndOfList = false
        }
        res.mainCategoryId = mainCategoryId
        res.subCategoryId = subCategoryId
        res.detailCategoryId = detailCategoryId

        res.page = page
        // Pages hold 10 items, so offset = page * 10; page 0 gives 0 and page 3 gives 30. The zero
        // branch gives the same result as the product.
        res.offset = if(page == 0) 0 else (page * 10)
        res.limit = 10

        isLoading = true

        // A first-page request clears the products at once, before the reply, so old results never
        // show under a new category or filter.
        if(res.page == initialPage){
            adapter?.removeAllProducts()
            adapter?.notifyDataSetChanged()
        }

        // The callback brings the items, a status message, whether the list has ended, and a
        // position that is passed on as the sticky header's position.
        mViewModel.getProducts(res, isRefresh, banners) { data, message, isEnd, position ->
            if(getActivity()?.isFinishing != true) {
                isEndOfList = isEnd
                // Only paged loads get a loading row from loadNextDataFromApi, so only they need
                // it removed; a refresh never added one.
                if (!isRefresh) {
                    adapter?.removeLoading()
                }
                binding?.swipeBrandProducts?.setRefreshing(false)
                isLoading = false
                if (message == "success") {
                    data?.let {
                        // A refresh swaps the whole list and sets the adapter on the RecyclerView
                        // again. Other loads go through changeViewStickyHeader, which gets the
                        // header state and inserts the new items in its callback.
                        if (isRefresh) {
                            adapter?.clear()
                            adapter?.addItems(data)
                            binding?.recyclerViewBrandProduct?.adapter = adapter
                        } else {
                            if( getActivity()?.isFinishing == false )
                                adapter?.changeViewStickyHeader(
                                    isSubCategorySelected,
                                    position ?: initialPage,
                                    headerTitle ?: resources.getString(R.string.all),
                                    callback = { adapter?.insertItem(data) }
                                )
                        }
                    }
                }else{
                    // Steps back the page that loadNextDataFromApi advanced, so the next scroll to
                    // the bottom asks for the failed page again, not the one after it.
                    if (page > initialPage) page--
                    dialogMessage(message ?: resources.getString(R.string.error))
                }
            }
        }
    }

    fun dialogMessage(
        detail: String
    ){
        // Shows the message only while an activity is attached and not finishing, since building
        // the dialog needs a live window.
        if(getActivity() != null && getActivity()?.isFinishing == false ){
            val builder = AlertDialog.Builder(mContext)
            builder.setMessage(detail)
            builder.setPositiveButton(
                resources.getString(R.string.ok),
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.dismiss()
                })
            builder.show()
        }
    }

    /**
     * Only sets the three category ids; nothing reloads until loadProducts copies them into the
     * request.
     */
    private fun setSelectedCategory(
        main: String?,
        sub: String?,
        detail: String?,
    ){
        mainCategoryId = main
        subCategoryId = sub
        detailCategoryId = detail
    }

    /**
     * Loads the following page unless a load is running, the end was reached, or there is no
     * adapter. The page is increased before the request, and a loading row is added only if none
     * is in the list already.
     */
    fun loadNextDataFromApi() {
            if(adapter != null && !isEndOfList && !isLoading){
                page++
                adapter?.let {
                    if (!it.findLoading()) {
                        it.addItem(HomeConstant.Loading())
                        it.notifyItemInserted(it.itemCount - 1)
                    }
                }
                loadProducts(productFilter)
            }
    }

    /**
     * Opens the product grid for a banner section. An explicit patternId wins; if it is absent and
     * isViewMore is true, the section's own pattern id is used; otherwise no patternId is put in
     * the bundle.
     */
    private fun navigateToProductGrid(
        mainPatternId: String?,
        patternId: String?,
        isViewMore: Boolean?,
        mainTitle: String?,
        subTitle: String?
    ){
        val bundle = Bundle()
        if(patternId != null){
            bundle.putString("patternId", patternId)
        }else if(isViewMore == true){
            bundle.putString("patternId", mainPatternId)
        }

        // Title is the two parts joined by a space, with null turned into empty text; mainTitle
        // "New" with no subtitle gives "New " with a trailing space.
        bundle.putString(
            "pageName",
            "${mainTitle ?: ""} ${subTitle ?: ""}",
        )

        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    /**
     * Both the context and the shortcut helper are set up here because onCreate and later
     * callbacks use them before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        shortcuts = DynamicShortcutsToAssistant(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAnalytic = Analytic(mContext)
        // Scoped to this fragment, so the view model and its data survive view recreation but not
        // removal of the fragment.
        mViewModel = ViewModelProvider(this).get(BrandPageProductsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBrandPageProductsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Dropping the binding avoids holding the old view. Clearing the flag lets onResume attach the
     * decoration and scroll listener to the next view's RecyclerView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isRecyclerDecorated = false
        binding = null
    }

    /**
     * Rebuilds the loading dialog, grid manager and both bottom sheets on every resume. The
     * adapter and the first filter fetch are created only once, and the sheets get back the last
     * filter and detail-category selection.
     */
    override fun onResume() {
        super.onResume()
        loadingDialog = DialogLoading(mContext)
        // A two-column grid; the span lookup set below decides whether a row fills one column or
        // both.
        layoutManager = GridLayoutManager(mContext, 2)

        binding?.swipeBrandProducts?.setOnRefreshListener(this)
        binding?.recyclerViewBrandProduct?.let { recycler ->

            if (adapter == null) {
                val displayMetrics = DisplayMetrics()
                // On API 30 and newer the width comes from the activity's display real metrics;
                // older versions read the window manager's default display. The width is handed to
                // the adapter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getActivity()?.display?.getRealMetrics(displayMetrics)
                } else {
                    getActivity()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                }
                adapter = BrandPageProductAdapter(
                    this,
                    displayMetrics.widthPixels,
                    this,
                    this,
                )
                // First creation only: later resumes reuse the adapter and its items rather than
                // fetching again.
                fetchFilter()
            }

            adapter?.let { g_adapter ->
                layoutManager?.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
                    // A span of 2 fills the whole row, as for banners or headers, and a span of 1
                    // puts the item in one column of the pair.
                    override fun getSpanSize(position: Int): Int {
                        return g_adapter.itemSpanSize(position)
                    }
                }
                recycler.adapter = adapter
                recycler.layoutManager = layoutManager

                // Pins header rows at the top while scrolling and routes taps on the three listed
                // child views to the listener below. The decoration is built on every resume but
                // added only when the flag allows it.
                val decoration: PinnedHeaderItemDecoration = PinnedHeaderItemDecoration.Builder(3)
                    .setClickIds(
                        R.id.text_detail_category_filter,
                        R.id.text_sorting,
                        R.id.text_advance_filter,
                    )
                    .disableHeaderClick(false)
                    .setHeaderClickListener(object : OnHeaderClickAdapter() {
                        override fun onHeaderClick(view: View?, id: Int, position: Int) {
                            super.onHeaderClick(view, id, position)
                            when (id) {
                                R.id.text_sorting -> {
                                    onClickSorting()
                                }
                                R.id.text_advance_filter -> {
                                    onClickRefine()
                                }
                                // Opens the detail-category popup once for each sticky header in
                                // the list whose isSelectDetailCategory is set, so with no such
                                // header the tap does nothing.
                                R.id.text_detail_category_filter -> {
                                    adapter?.getMList()?.let {
                                        it.forEach { item ->
                                            if (item is BrandPageStickyHeader) {
                                                if (item.isSelectDetailCategory)
                                                    onClickDetailCategory()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }).create()


                if (!isRecyclerDecorated) {
                isRecyclerDecorated = true
                recycler.addItemDecoration(decoration)
                recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // Despite its name this is the position of the last visible row, compared
                        // with the last adapter index.
                        val visibleItemCount = layoutManager?.findLastVisibleItemPosition()

                        val totalItemCount = (adapter?.itemCount ?: 0) - 1

                        visibleItemCount?.let {
                            // Fires when the last row is on screen: with 21 items, position 20
                            // matches 21 - 1. With an empty list both values are -1
                            // (RecyclerView.NO_POSITION), so the call also happens and its guards
                            // decide.
                            if (it == totalItemCount) {
                                loadNextDataFromApi()
                            }
                        }
                    }
                })
                }

            }

        }

        // Recreated on each resume with this fragment as listener; applyFilter and the
        // detail-category callback must be set again on the new instances.
        customBottomSheetDialogFilter = CustomBottomSheetDialogFilter(mContext, this)
        popupDetailCategory = BrandPageBottomSheetDialogDetailCategory(mContext)


        // Copies the sheet's chosen sort, skin types, skin tones, price range and finish into
        // productFilter, resets to the first page and reloads. The type field is always cleared.
        customBottomSheetDialogFilter.applyFilter = { item ->
            sortingFilter = customBottomSheetDialogFilter.getMainFilterData()
            page = initialPage
            productFilter.mainCategoryId = mainCategoryId
            productFilter.subCategoryId = subCategoryId
            productFilter.detailCategoryId = detailCategoryId
            productFilter.sort = item.sorting
            productFilter.type = null
            productFilter.brandId = BrandPageFragment.BRAND_PAGE_ID
            productFilter.skinType = item.skinTypes
            productFilter.skinTone = item.skinTones
            productFilter.startPrice = item.minPrice
            productFilter.endPrice = item.maxPrice
            productFilter.finish = item.finishs
            loadProducts(productFilter)
        }

        // Switches to the picked detail category and reloads page 0. The popup's "all" row gets a
        // header made from the "all" string and the matching sub category's name.
        popupDetailCategory.onClickDetailCategory = { item, position ->
            detailCategoryPosition = position
            popupDetailCategory.dismiss()
            mainCategoryId = item.mainId
            subCategoryId = item.subId
            detailCategoryId = item.detailId
            page = initialPage

            var label = ""
            mainCategories?.forEach { mainCate ->
                mainCate.sub_categories?.forEach { subCate ->
                    if (item.subId == subCate._id) {
                        // If no sub category matches item.subId the label stays empty, and an
                        // "all" pick then shows an empty header title.
                        label =
                            "${resources.getString(R.string.all)} ${subCate.name?.text}"
                    }
                }
            }


            headerTitle = if (item.label == resources.getString(R.string.all)) label else item.label
            loadProducts(productFilter)
        }

        // Rebinds the newly built popup to the chosen sub category's detail list, keeping the
        // previously picked row.
        val mainCategory = selectedBrandCategory?.mainId
        val subCategory = selectedBrandCategory?.subId

        if (mainCategory != null && subCategory != null) {
            val detailCategories =
                mViewModel.setDetailCate(mainCategory, subCategory)
            popupDetailCategory.bindDialog(detailCategories, detailCategoryPosition ?: 0)
        }

        sortingFilter?.let {
            customBottomSheetDialogFilter.setDefaultFilter(it)
        }

    }

    /**
     * Row 0 clears all category ids and removes the sub-category row. Any other row selects that
     * main category and shows its sub categories. Either way the list reloads from page 0 with no
     * sub-category header.
     */
    override fun onClickMainCategory(brandPageCategory: BrandPageCategory, position: Int) {
        if (position == 0) {
            adapter?.removeSubCategory()
            setSelectedCategory(
                main = null,
                sub = null,
                detail = null,
            )
        } else {
            // With a null mainId no ids change, but the reload below still runs with the previous
            // selection.
            brandPageCategory.mainId?.let { mainCategory ->
                adapter?.removeSubCategory()
                setSelectedCategory(
                    main = brandPageCategory.mainId,
                    sub = null,
                    detail = null,
                )
                adapter?.addSubCategory(mViewModel.setSubCategory(mainCategory))
            }
        }
        page = initialPage
        isSubCategorySelected = false
        headerTitle = null
        loadProducts(productFilter)
    }

    /**
     * Row 0 keeps the main category and clears the sub and detail ids. Other rows select the sub
     * category, reset the detail selection and rebind the popup to that sub category's details
     * starting at row 0.
     */
    override fun onClickSubCategory(brandPageCategory: BrandPageCategory, position: Int) {
        if (position == 0) {
            setSelectedCategory(
                main = brandPageCategory.mainId,
                sub = null,
                detail = null,
            )
            isSubCategorySelected = false
        } else {
            isSubCategorySelected = true
            brandPageCategory.mainId?.let { main ->
                brandPageCategory.subId?.let { sub ->
                    setSelectedCategory(
                        main = main,
                        sub = sub,
                        detail = null,
                    )

                    selectedBrandCategory = brandPageCategory
                    detailCategoryPosition = null
                    val detailCategories = mViewModel.setDetailCate(main, sub)
                    popupDetailCategory.bindDialog(detailCategories, 0)
                }
            }
        }
        page = initialPage
        // The header reads the "all" string alone when the label is that string, otherwise the
        // "all" string, a space and the label; in English a "Lipstick" label gives "All Lipstick".
        headerTitle =
            if (brandPageCategory.label == resources.getString(R.string.all)) resources.getString(R.string.all) else resources.getString(
                R.string.all
            ) + " " + (brandPageCategory.label)
        loadProducts(productFilter)
    }


    /**
     * Logs a product click for analytics whatever the ids are, but navigates to product detail
     * only when productId is present; skuId is added only when non-null.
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
    ){
        val productItem = ProductItem()
        productItem.id = skuId
        productItem.name = name
        productItem.price = unitPrice
        productItem.brand = brand
        // Missing category names are logged as empty text, not null.
        productItem.mainCategory = mainCategory ?: ""
        productItem.subCategory = subCategory ?: ""

        productItem.detailCategory = detailCategory ?: ""
        productItem.variation = variation
        productItem.coupon = ""
        productItem.discount = discount

        productItem.quantity = 0
        productItem.index = index

        mAnalytic?.productClickAnalytic(
            productItem,
            "Brand"
        )

        if(productId != null){
            val bundle = Bundle()
            bundle.putString("productId", productId)
            if (skuId != null) {
                bundle.putString("skuId", skuId)
            }
            findNavController().navigate(R.id.productDetailFragment, bundle)
        }
    }

    /**
     * Passes the banner's product-source query to the new grid screen; the price bounds are added
     * only when present, so the receiving screen can tell an absent bound from zero.
     */
    override fun onClickProductSource(
        bannerId: String?,
        areaProductSource: String?,
        sort: String?,
        minPrice: Int?,
        maxPrice: Int?,
        promotionTypes: String?,
        pageTitle: String?
    ) {
        val bundle = Bundle()
        bundle.putString("bannerId", bannerId)
        bundle.putString("sort", sort)
        bundle.putString("areaProductSource", areaProductSource)
        if (minPrice != null) {
            bundle.putInt("minPrice", minPrice)
        }
        if (maxPrice != null) {
            bundle.putInt("maxPrice", maxPrice)
        }
        bundle.putString("promotionTypes", promotionTypes)
        bundle.putString("pageName", pageTitle)

        findNavController().navigate(R.id.newProductGridFragment, bundle)
    }

    override fun onClickBannerToBrandPage(brandId: String?){
        val bd = Bundle()
        bd.putString("brandId", brandId)
        findNavController().navigate(R.id.brandPageFragment, bd)
    }

    override fun onClickBannerFlashSale() {
        findNavController().navigate(R.id.flashSaleFragment)
    }

    override fun onClickBannerCoupon() {
        findNavController().navigate(R.id.couponsFragment)
    }

    override fun onClickBannerMainCategory(mainCategory: String?){
        val bundle = Bundle()
        bundle.putString("mainCategory", mainCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }
    override fun onClickBannerSubCategory(subCategory: String?) {
        val bundle = Bundle()
        bundle.putString("subCategory", subCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }
    /**
     * A null link does nothing; otherwise it opens in the in-app web view screen.
     */
    override fun onClickBannerLink(link: String?) {
        link?.let {
            val bundle = Bundle()
            bundle.putString("link", link)
            findNavController().navigate(R.id.webViewPageFragment, bundle)
        }
    }


    /**
     * Logs the click for analytics, records a shortcut from the card's brand, name and sku (null
     * values sent as empty text), then opens product detail.
     */
    private fun navigateToBrandPageProductDetail(
        productCard: ProductCard,
        index: Long?
    ){
        //? Analytic
        val item = ProductItem()
        item.id = productCard.skuId
        item.name = productCard.name
        item.price = productCard.price
        item.brand = productCard.brandName
        item.mainCategory = productCard.mainCategory
        item.subCategory = productCard.subCategory
        item.detailCategory = productCard.detailCategory
        item.variation = productCard.variation
        item.coupon = ""
        item.discount = productCard.discountAmount
        item.quantity = 0
        item.index = index
        mAnalytic?.productClickAnalytic(item, "Brand")
        //? End Analytic

        //! Shortcut
        shortcuts?.pushProduct(productCard.brandName.orEmpty(), productCard.name.orEmpty(), productCard.skuId.orEmpty())


        val bundle = Bundle()
        bundle.putString("productId", productCard.productId)
        bundle.putString("skuId", productCard.skuId)
        findNavController().navigate(R.id.productDetailFragment, bundle)
    }


    //! Click Expand Banner
    override fun onClickViewMore(position: Int) {
        val item = adapter?.getItems()?.get(position)
        item?.let {
            when (it) {
                is SectionGridBanner -> {
                    if (it.isViewMore == true)
                        navigateToProductGrid(
                        mainPatternId = it.patternId,
                        patternId = null,
                        isViewMore = true,
                        mainTitle = it.mainTitle,
                        subTitle = it.subTitle,
                    )
                }
                is SlideBannerPattern -> {
                    if (it.isViewMore == true)
                        navigateToProductGrid(
                        mainPatternId = it.patternId,
                        patternId = null,
                        isViewMore = true,
                        mainTitle = it.mainTitle,
                        subTitle = it.subTitle,
                    )
                }
                is SectionBannerCarousel -> {
                    if (it.isViewMore == true)
                        navigateToProductGrid(
                        mainPatternId = it.patternId,
                        patternId = null,
                        isViewMore = true,
                        mainTitle = it.mainTitle,
                        subTitle = it.subTitle,
                    )
                }
                is SectionMultipleAreaClickableBanner -> {
                    if (it.isViewMore == true)
                        navigateToProductGrid(
                        mainPatternId = it.patternId,
                        patternId = null,
                        isViewMore = true,
                        mainTitle = it.mainTitle,
                        subTitle = it.subTitle,
                    )
                }
            }
        }

    }

    //! Click Detail Category
    override fun onClickDetailCategory() {
        popupDetailCategory.show()
    }

    //! swipe refresh call
    override fun onRefresh() {
        page = initialPage
        // Emptied at once, so the old list is gone before the reply arrives.
        adapter?.clear()
        mainCategoryId = null
        subCategoryId = null
        detailCategoryId = null
        selectedBrandCategory = null
        detailCategoryPosition = null
        sortingFilter = null
        fetchFilter()
    }


    //! empty this function
    override fun onShowAllDetailBanner(
        banners: ArrayList<Banner>, width: Int, height: Int, position: Int
    ) {
    }
    /**
     * Same four section types as onClickViewMore, but the clicked pattern id is passed through and
     * the section's own isViewMore decides the fallback; a null position does nothing.
     */
    override fun onClickBannerLayoutPattern(patternId: String?, position: Int?) {
        position?.let {
            adapter?.getItems()?.get(position)?.let {
                when (it) {
                    is SectionGridBanner -> { navigateToProductGrid(
                        mainPatternId = it.patternId,
                        patternId = patternId,
                        isViewMore = it.isViewMore,
                        mainTitle = it.mainTitle,
                        subTitle = it.subTitle)
                    }
                    is SlideBannerPattern -> { navigateToProductGrid(
                        mainPatternId = it.patternId,
                        patternId = patternId,
                        isViewMore = it.isViewMore,
                        mainTitle = it.mainTitle,
                        subTitle = it.subTitle)
                    }
                    is SectionBannerCarousel -> { navigateToProductGrid(
                        mainPatternId = it.patternId,
                        patternId = patternId,
                        isViewMore = it.isViewMore,
                        mainTitle = it.mainTitle,
                        subTitle = it.subTitle
                    )
                    }
                    is SectionMultipleAreaClickableBanner -> { navigateToProductGrid(
                        mainPatternId = it.patternId,
                        patternId = patternId,
                        isViewMore = it.isViewMore,
                        mainTitle = it.mainTitle,
                        subTitle = it.subTitle
                    )
                    }
                }
            }
        }
    }

    /**
     * No action for this banner event on this screen.
     */
    override fun onSlidingMainBanner(textColor: String) {}

    /**
     * Opens the filter sheet, which was rebuilt in the last onResume and holds the restored
     * filter.
     */
    override fun onClickRefine() {
        customBottomSheetDialogFilter.show()
    }

    //! Sorting Should have nothing here
    override fun onClickSorting() {}

    /**
     * Index is the card's list position as given by the adapter and is only used for analytics.
     */
    override fun onClickProductCard(productCard: ProductCard, index: Long?) {
        navigateToBrandPageProductDetail(productCard, index)
    }

    /**
     * Sends the id and title in the bundle even when null.
     */
    override fun onClickBannerLayoutScheduleId(layoutScheduleId: String?, pageTitle: String?) {
        val bundle = Bundle()
        bundle.putString("layoutScheduleId", layoutScheduleId)
        bundle.putString("pageTitle", pageTitle)
        findNavController().navigate(R.id.layoutScheduleFragment, bundle)
    }

    override fun onClickBannerDetailCategory(detailCategory: String?) {
        val bundle = Bundle()
        bundle.putString("detailCategory", detailCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

}
