/*
 * Builds the home page as a list of view types from one discovery response. getDiscovery fetches
 * the layouts, then runs findGWP (which walks the gwp_module pattern ids one request at a time
 * through getGWP), then findFlashSale, and only then setupData, which turns each layout into
 * sections and posts the list through discoveryLiveData. The request counter, the GWP index, the
 * GWP map list and the viewTypes list are shared across calls, so each step checks that its
 * request is still the latest before touching them. The caller's callback gets menu, text color,
 * trends and title straight from the response, apart from the posted list.
 */
package com.tallaro.th.ui.newDiscovery.homePage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.repository.DiscoveryRepository
import com.tallaro.th.repository.FlashSaleRepository
import unnamed.DiscoveryLayoutSize
import unnamed.FlashSaleCallback

/**
 * ViewModel building the home page layout from the discovery service.
 */
class HomePageViewModel(application: Application):AndroidViewModel(application) {
    //list of viewType built from the discovery layouts
    val discoveryLiveData = MutableLiveData<ArrayList<UtilityModel.ViewType>>()

    val mApplication = application
    private val discoveryRepository = DiscoveryRepository(application)

    private val flashSaleRepository = FlashSaleRepository(application)
    /**
     * Index into the pattern id list for the GWP request in flight; findGWP resets it to 0 and
     * getGWP advances it after each successful reply.
     */
    private var countGetGWP = 0
    /**
     * Accumulates the sections; it is cleared when a current request succeeds and is posted whole
     * by setupData.
     */
    private val viewTypes = ArrayList<UtilityModel.ViewType>()
    // Advanced by each getDiscovery call. Results belonging to an older call are dropped.
    private var discoveryRequestId = 0

    /*
    call discovery
     */
    fun getDiscovery(type: Int, layoutScheduleId: String?, brandId: String?, callback: (status: String?,
                                                    menu: DiscoveryModel.DiscoveryMenu?,
                                                    textColor: String?,
                                                    listTrendingSearch: ArrayList<ProductModel.Trend>?,
                                                    pageTitle: String?) -> Unit) {

        // Taking the new id here means any reply still pending from an earlier call sees a
        // mismatch and stops before it alters shared state.
        val requestId = ++discoveryRequestId
        discoveryRepository.callDiscovery(layoutScheduleId, brandId, type) { data, status ->
            if (status == "success") {

                // A reply for a superseded call must not clear the list that the newer call is
                // filling.
                if (requestId == discoveryRequestId) viewTypes.clear()

                //when the first layout has banners, use textColor of its 1st banner
                var textColor: String? = null
                // Only type 0 reads a text color; e.g. a first layout with banners [b0, b1] gives
                // b0.textColor, while no layouts or no banners leave it null.
                if (type == 0) {
                    if ((data?.layouts?.size ?: 0) > 0) {
                        if ((data?.layouts?.get(0)?.banners?.size ?: 0) > 0) {
                            textColor = data?.layouts?.get(0)?.banners?.get(0)?.textColor
                        }
                    }
                }

                //collect gwp banners and flash sale (if any), then build the viewTypes
                data?.takeIf { requestId == discoveryRequestId }?.let {d->
                    d.layouts?.let { listLayout ->
                        findGWP(listLayout) { listBannerGwp, _ ->
                            findFlashSale(d.layouts) { flashSale, _ ->
                                if (requestId == discoveryRequestId) setupData(d.layouts, flashSale, listBannerGwp)
                            }
                        }
                    }
                }

                // This runs right after the GWP and flash sale chain is started, not after
                // setupData, and it runs even for a superseded request. A GWP or flash sale status
                // is ignored, so setupData still runs without that data; null data or null layouts
                // post no list at all.
                callback.invoke(status, data?.menu, textColor, data?.trends, data?.pageTitle)
            } else {
                // On failure nothing is cleared or posted, so observers keep the earlier list.
                callback.invoke(status, null, null, null, null)
            }
        }
    }

    //gwp banners keyed by pattern id, one map per gwp request
    private val bannerGwpMaps = ArrayList<HashMap<String, DiscoveryModel.BannerGWP>>()

    /**
     * Only the first flashsale layout is fetched, and its pattern_id is copied onto the result.
     * With no such layout the callback runs at once with nulls so the chain in getDiscovery can
     * continue.
     */
    private fun findFlashSale(listLayout: ArrayList<DiscoveryModel.Discovery>?,
                              callback: (DiscoveryModel.SectionFlashSale?, String?) -> Unit) {
        val layoutFlashSale = listLayout?.find { it.type == "flashsale" }
        if (layoutFlashSale != null) {
            flashSaleRepository.callLayoutFlashSale(FlashSaleCallback(layoutFlashSale) { flashSale: DiscoveryModel.SectionFlashSale?, status: String? ->
                flashSale?.patternId = layoutFlashSale.pattern_id
                callback.invoke(flashSale, status)
            })
        } else {
            callback.invoke(null, null)
        }
    }

    //gwp service is called once for each pattern id of a gwp_module layout
    private fun findGWP(listLayout: ArrayList<DiscoveryModel.Discovery>,
                        callback: (ArrayList<HashMap<String, DiscoveryModel.BannerGWP>>?, String?) -> Unit) {
        // Collects, in layout order, the pattern_id of each gwp_module layout, skipping those
        // without one; duplicates are kept, so an id shared by two layouts is fetched twice.
        val listPatternId = ArrayList<String>()
        val layoutGetGWP = listLayout.find { it.type == "gwp_module" }
        if (layoutGetGWP != null) {
            for (layout in listLayout) {
                if (layout.type == "gwp_module") {
                    val patternId = layout.pattern_id ?: continue
                    listPatternId.add(patternId)
                }
            }

            // Both shared fields are reset before the first request, because getGWP uses
            // countGetGWP as its index and appends into bannerGwpMaps.
            countGetGWP = 0
            bannerGwpMaps.clear()
            // gwp_module layouts that all lack a pattern_id end here with a null list, which
            // setupData treats like no GWP data.
            if (listPatternId.isEmpty()) callback.invoke(null, "success") else getGWP(listPatternId, callback)
        } else {
            //no gwp_module in layout -> layout is available to handle
            callback.invoke(null, "success")
        }
    }

    /**
     * Fetches one pattern id per call and recurses from the reply, so requests run one after
     * another; e.g. ids [a, b, c] give three calls with countGetGWP 0, 1, 2, then the callback
     * gets the map list.
     */
    private fun getGWP(listPatternId: ArrayList<String>,
                       callback: (ArrayList<HashMap<String, DiscoveryModel.BannerGWP>>?, String?) -> Unit) {
        // Captured per call; a reply that arrives after a newer getDiscovery stops the chain, and
        // the callback for this request is never invoked.
        val requestId = discoveryRequestId
        discoveryRepository.getGWP(listPatternId[countGetGWP]) { banners, status ->
            // A newer getDiscovery call owns the shared index and map list now.
            if (requestId != discoveryRequestId) return@getGWP
            // A failed reply ends the chain with a null list; ids after the failed one are not
            // requested and maps already gathered are left out of the result.
            if (status == "success") {
                // A reply with null banners adds no map but still advances the index, so that id
                // is simply absent from the result.
                banners?.let { bannerGwpMaps.add(hashMapOf(listPatternId[countGetGWP] to it)) }
                countGetGWP += 1
                if (countGetGWP < listPatternId.size) {
                    getGWP(listPatternId, callback)
                } else {
                    // The shared list itself is passed, so setupData reads the same maps that
                    // findGWP clears on the next request.
                    callback.invoke(bannerGwpMaps, status)
                }
            } else {
                //call GWP-request API failed
                callback.invoke(null, status)
            }
        }
    }

    //map each layout to its viewType
    private fun setupData(listLayout: ArrayList<DiscoveryModel.Discovery>?,
                          flashSale: DiscoveryModel.SectionFlashSale?,
                          listBannerGwp: ArrayList<HashMap<String, DiscoveryModel.BannerGWP>>?) {
        // Sections are appended in layout order; a header layout adds a HeaderDiscovery before its
        // own section, and a layout type not matched below adds only that header.
        listLayout?.forEachIndexed { index, layout ->
            if (layout.header == true) {
                val header = DiscoveryModel.HeaderDiscovery(0, layout.main_title, layout.sub_title, layout.is_view_more)
                header.patternId = layout.pattern_id
                viewTypes.add(header)
            }
            when (layout.type) {
                "main_sliding_banner", "sliding_banner" -> {
                    // Rows and cols come from the first data item, if any; the last argument is 1
                    // only for the layout at index 0 and 2 for every other one.
                    val pattern = DiscoveryModel.SlideBannerPattern(
                        layout.data?.getOrNull(0)?.cols,
                        layout.data?.getOrNull(0)?.rows,
                        layout.banners,
                        layout.backgroundColor,
                        layout.backgroundImage,
                        layout.pageTitle,
                        if (index == 0) 1 else 2
                    )
                    pattern.patternId = layout.pattern_id
                    pattern.mainTitle = layout.main_title
                    pattern.subTitle = layout.sub_title
                    pattern.isViewMore = layout.is_view_more
                    viewTypes.add(pattern)
                }
                "banner_carousel_v1", "banner_carousel_v2" -> {
                    // The last argument is 8 for v1 and 9 for v2; titles and banners are passed as
                    // they are.
                    val carousel = DiscoveryModel.SectionBannerCarousel(
                        layout.main_title,
                        layout.sub_title,
                        layout.banners,
                        layout.pageTitle,
                        if (layout.type == "banner_carousel_v1") 8 else 9
                    )
                    carousel.patternId = layout.pattern_id
                    carousel.isViewMore = layout.is_view_more
                    viewTypes.add(carousel)
                }
                "single", "page" -> {
                    // A layout without data, or with empty data, is skipped here, but any header
                    // added above stays in the list.
                    val data = layout.data ?: return@forEachIndexed
                    if (data.isEmpty()) return@forEachIndexed
                    // The first item's type decides the section kind for the whole layout; in the
                    // banner and content branches an item is kept only if it carries the matching
                    // object plus cols and rows.
                    when (data[0].type) {
                        "banner" -> {
                            val listGridBanner = ArrayList<DiscoveryModel.GridBanner>()
                            for (item in data) {
                                val banner = item.banner
                                if (banner == null || item.cols == null || item.rows == null) continue
                                listGridBanner.add(DiscoveryModel.GridBanner(banner,
                                    DiscoveryLayoutSize.itemCols(item),
                                    DiscoveryLayoutSize.itemRows(item)))
                            }
                            // Without layout.cols no section is added, even if banners were
                            // collected; with cols but no usable items, an empty grid is still
                            // added.
                            if (layout.cols != null) {
                                val gridBanner = DiscoveryModel.SectionGridBanner(
                                    DiscoveryLayoutSize.layoutCols(layout), listGridBanner, layout.pageTitle, 3)
                                gridBanner.patternId = layout.pattern_id
                                gridBanner.mainTitle = layout.main_title
                                gridBanner.subTitle = layout.sub_title
                                gridBanner.isViewMore = layout.is_view_more
                                viewTypes.add(gridBanner)
                            }
                        }
                        "content" -> {
                            val listGridContent = ArrayList<DiscoveryModel.GridContent>()
                            for (item in data) {
                                val content = item.content
                                if (content == null || item.cols == null || item.rows == null) continue
                                listGridContent.add(DiscoveryModel.GridContent(content,
                                    DiscoveryLayoutSize.itemCols(item),
                                    DiscoveryLayoutSize.itemRows(item)))
                            }
                            // Unlike the banner grid, this section gets no pattern id, titles or
                            // view-more flag.
                            if (layout.cols != null) {
                                viewTypes.add(DiscoveryModel.SectionGridContent(
                                    DiscoveryLayoutSize.layoutCols(layout), listGridContent, 4))
                            }
                        }
                        "multiple_area_clickable_banner" -> {
                            // Only the first item is used, and only when both its cols and rows
                            // are above zero.
                            if ((data[0].cols ?: 0) > 0 && (data[0].rows ?: 0) > 0) {
                                viewTypes.add(DiscoveryModel.SectionMultipleAreaClickableBanner(
                                    data[0].banner,
                                    layout.pageTitle,
                                    DiscoveryLayoutSize.itemCols(data[0]),
                                    DiscoveryLayoutSize.itemRows(data[0]),
                                    10
                                ))
                            }
                        }
                        else -> {
                            // Each product with at least one sku becomes a card built from its
                            // first sku, with image size 320; products without skus are dropped.
                            val listProduct = ArrayList<ProductModel.ProductCard>()
                            for (item in data) {
                                val product = item.product ?: continue
                                if ((product.skus?.size ?: 0) > 0) {
                                    listProduct.add(ProductModel.ProductCard(
                                        product.product_id,
                                        product.skus?.get(0)?.sku_id,
                                        product.skus?.get(0)?.name,
                                        product.brand_name,
                                        product.skus?.get(0)?.size,
                                        product.skus?.get(0)?.variation,
                                        null,
                                        product.skus?.get(0)?.weightUnit,
                                        product.skus?.get(0)?.getImageUrl(320),
                                        product.skus?.get(0)?.price,
                                        product.skus?.get(0)?.discountAmount,
                                        product.skus?.get(0)?.discountPercent,
                                        product.skus?.get(0)?.salePrice(),
                                        null,
                                        product.skus?.get(0)?.promotionBadge,
                                        product.main_category_name,
                                        product.sub_category_name,
                                        product.detail_category_name
                                    ))
                                }
                            }
                            // Needs cols on both the layout and the first item; otherwise the
                            // collected cards are discarded.
                            if (layout.cols != null && data[0].cols != null) {
                                viewTypes.add(DiscoveryModel.SectionGridProductCard(
                                    DiscoveryLayoutSize.layoutCols(layout),
                                    DiscoveryLayoutSize.itemCols(data[0]),
                                    listProduct, 5))
                            }
                        }
                    }
                }
                "product_carousel" -> {
                    // A product carousel without data adds nothing, even when layout.products is
                    // set.
                    val data = layout.data ?: return@forEachIndexed
                    val listGridBanner = ArrayList<DiscoveryModel.GridBanner>()
                    for (item in data) {
                        // Banner items are picked by type alone, without the null checks of the
                        // single and page branch.
                        if (item.type == "banner") {
                            listGridBanner.add(DiscoveryModel.GridBanner(item.banner,
                                DiscoveryLayoutSize.itemCols(item),
                                DiscoveryLayoutSize.itemRows(item)))
                        }
                    }
                    if (layout.cols != null) {
                        val gridBanner = DiscoveryModel.SectionGridBanner(
                            DiscoveryLayoutSize.layoutCols(layout), listGridBanner, layout.pageTitle, 3)
                        gridBanner.patternId = layout.pattern_id
                        gridBanner.mainTitle = layout.main_title
                        gridBanner.subTitle = layout.sub_title
                        gridBanner.isViewMore = layout.is_view_more
                        viewTypes.add(gridBanner)

                        // These cards come from layout.products rather than from data, and follow
                        // the banner grid as a separate section.
                        val listProduct = ArrayList<ProductModel.ProductCard>()
                        layout.products?.forEach { product ->
                            if ((product.skus?.size ?: 0) > 0) {
                                listProduct.add(ProductModel.ProductCard(
                                    product.product_id,
                                    product.skus?.get(0)?.sku_id,
                                    product.skus?.get(0)?.name,
                                    product.brand_name,
                                    product.skus?.get(0)?.size,
                                    product.skus?.get(0)?.variation,
                                    null,
                                    product.skus?.get(0)?.weightUnit,
                                    product.skus?.get(0)?.getImageUrl(320),
                                    product.skus?.get(0)?.price,
                                    product.skus?.get(0)?.discountAmount,
                                    product.skus?.get(0)?.discountPercent,
                                    product.skus?.get(0)?.salePrice(),
                                    null,
                                    product.skus?.get(0)?.promotionBadge,
                                    product.main_category_name,
                                    product.sub_category_name,
                                    product.detail_category_name
                                ))
                            }
                        }
                        if (layout.cols != null && data[0].cols != null) {
                            viewTypes.add(DiscoveryModel.SectionGridProductCard(
                                DiscoveryLayoutSize.layoutCols(layout),
                                DiscoveryLayoutSize.itemCols(data[0]),
                                listProduct, 6))
                        }
                    }
                }
                "flashsale" -> {
                    // Every flashsale layout adds this same object, since findFlashSale fetched
                    // only the first; a null result adds nothing.
                    if (flashSale != null) viewTypes.add(flashSale)
                }
                "gwp_module" -> {
                    // Example: layout cols 4 and first item cols 2 give column 2. Null layout cols
                    // with item cols 2 give 1 / 2 = 0, which is raised to 1.
                    val column = ((layout.cols ?: 1) / (layout.data?.getOrNull(0)?.cols?.takeIf { it > 0 } ?: 1)).coerceAtLeast(1)
                    // Row uses this layout's own banners, not the fetched GWP banners; e.g. 5
                    // banners and column 2 give 5 / 2 = 2, and no banners give 1 / column.
                    val row = (layout.banners?.size ?: 1) / column
                    // With no GWP data, as after a failed GWP request, gwp layouts add no section.
                    if (listBannerGwp == null) return@forEachIndexed
                    // Each map whose key equals this layout's pattern_id yields a section, so an
                    // id fetched twice gives two sections.
                    for (map in listBannerGwp) {
                        val patternId = layout.pattern_id ?: continue
                        val bannerGwp = map[patternId] ?: continue
                        val banners = bannerGwp.banners ?: continue
                        for (banner in banners) {
                            // This writes onto the banner objects held in bannerGwpMaps. Missing
                            // sizes, and zero columns, default to 1.
                            banner.rowGWP = layout.data?.getOrNull(0)?.rows ?: 1
                            banner.colGWP = layout.data?.getOrNull(0)?.cols?.takeIf { it > 0 } ?: 1
                        }
                        viewTypes.add(DiscoveryModel.SectionGWP(column, row, banners))
                    }
                }
            }
        }
        // The viewTypes list itself is posted, so a later successful getDiscovery clears the
        // object observers received. postValue delivers on the main thread, and if several values
        // are posted before it runs only the latest is delivered.
        discoveryLiveData.postValue(viewTypes)
    }

    /**
     * Lets the caller push null to observers, who must then handle a null list.
     */
    fun postNullToLiveData() {
        discoveryLiveData.postValue(null)
    }
}
