/*
 * Turns a discovery layout response for a brand page into an ordered list of view-type sections
 * for a list screen. getDiscovery clears the shared viewTypes list and fetches layouts, by
 * schedule when one is given and otherwise by brand. On success it first looks for a flashsale
 * layout and hands off through SectionLoadCallback, then gives the caller's callback the result
 * string and the same viewTypes list. setupData walks the layouts in order, may add a header
 * before each one, and maps each known layout type to at most one section. The list is only ever
 * appended to or cleared, so callers can keep one live reference.
 */
package com.tallaro.th.ui.brandPage.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.DiscoveryModel.Discovery
import com.tallaro.th.model.DiscoveryModel.GridBanner
import com.tallaro.th.model.DiscoveryModel.GridContent
import com.tallaro.th.model.DiscoveryModel.HeaderDiscovery
import com.tallaro.th.model.DiscoveryModel.SectionBannerCarousel
import com.tallaro.th.model.DiscoveryModel.SectionFlashSale
import com.tallaro.th.model.DiscoveryModel.SectionGridBanner
import com.tallaro.th.model.DiscoveryModel.SectionGridContent
import com.tallaro.th.model.DiscoveryModel.SectionGridProductCard
import com.tallaro.th.model.DiscoveryModel.SectionMultipleAreaClickableBanner
import com.tallaro.th.model.DiscoveryModel.SlideBannerPattern
import com.tallaro.th.model.ProductModel.ProductCard
import com.tallaro.th.model.UtilityModel.ViewType
import com.tallaro.th.repository.DiscoveryRepository
import com.tallaro.th.repository.FlashSaleRepository
import unnamed.CommonHelper
import unnamed.DiscoveryLayoutSize
import unnamed.FlashSaleCallback
import unnamed.SectionLoadCallback

class BrandPageMainViewModel(application: Application) : AndroidViewModel(application){
    private val repository = DiscoveryRepository(application)
    private val flashSaleRepository = FlashSaleRepository(application)

    /**
     * Shared output list. Only getDiscovery clears it and setupData only appends to it, so calling
     * setupData again without a new getDiscovery duplicates every section.
     */
    val viewTypes = ArrayList<ViewType>()

    fun getDiscovery(page: Int, brandId: String?, schedule: String?, callback: (String?, ArrayList<ViewType>) -> Unit) {
        viewTypes.clear()
        // When schedule is non-null the brand id is dropped, so a scheduled request is looked up
        // by schedule alone; for example, schedule "s" with brandId "b" sends ("s", null, page).
        val bid = if (schedule != null) null else brandId
        repository.callDiscovery(schedule, bid, page) { rsp, result ->
            if (result == "success") {
                findFlashSale(rsp?.layouts, SectionLoadCallback(this, rsp, callback, result))
                // This callback runs as soon as findFlashSale returns and passes viewTypes as it
                // stands then; when there is no flashsale layout, findFlashSale invokes its
                // function synchronously before this line.
                callback(result, viewTypes)
            } else {
                // Any result other than the exact string success skips layout processing, and the
                // caller gets the list already cleared, so no sections from an earlier request.
                callback(result, viewTypes)
            }
        }
    }

    /**
     * Only the first layout typed flashsale is used, even if there are several. Inside run the
     * found Discovery is the receiver, so it is what FlashSaleCallback gets; with a null list or
     * no match, function gets (null, null) at once.
     */
    private fun findFlashSale(discoveries: ArrayList<Discovery>?, function: (SectionFlashSale?, String?) -> Unit) {
        val found = discoveries?.firstOrNull { it.type == "flashsale" }
        found?.run {
            flashSaleRepository.callLayoutFlashSale(FlashSaleCallback(this, function))
        } ?: function(null, null)
    }

    /**
     * Appends entries in layout order. Every layout typed flashsale adds the same sectionFlashSale
     * object, and nothing is added for it when that object is null.
     */
    fun setupData(discoveries: ArrayList<Discovery>?, sectionFlashSale: SectionFlashSale?) {
        // A true header flag adds a HeaderDiscovery ahead of the layout's own section, even when
        // the type later proves null or unhandled.
        discoveries?.forEachIndexed { index, discovery ->
            if (discovery.header == true) viewTypes.add(HeaderDiscovery(
                    0, discovery.main_title, discovery.sub_title, discovery.is_view_more).also {
                it.patternId = discovery.pattern_id
            })
            // A null type ends work on this layout only; return@forEachIndexed moves on to the
            // next layout.
            when (discovery.type ?: return@forEachIndexed) {
                "flashsale" -> sectionFlashSale?.run { viewTypes.add(this) }
                "main_sliding_banner" -> {
                    // Null or empty data leaves both sizes null.
                    val col0 = discovery.data?.getOrNull(0)?.cols
                    val row0 = discovery.data?.getOrNull(0)?.rows
                    // the first section gets style 1, any later one style 2
                    viewTypes.add(SlideBannerPattern(col0, row0, discovery.banners, discovery.backgroundColor, discovery.backgroundImage, discovery.pageTitle, if (index == 0) 1 else 2).also {
                        it.patternId = discovery.pattern_id
                        it.mainTitle = discovery.main_title
                        it.subTitle = discovery.sub_title
                        it.isViewMore = discovery.is_view_more
                    })
                }
                "sliding_banner" -> {
                    // Built exactly like main_sliding_banner. The index behind the style choice
                    // counts position in the whole layout list, not just among banners.
                    val col0 = discovery.data?.getOrNull(0)?.cols
                    val row0 = discovery.data?.getOrNull(0)?.rows
                    viewTypes.add(SlideBannerPattern(col0, row0, discovery.banners, discovery.backgroundColor, discovery.backgroundImage, discovery.pageTitle, if (index == 0) 1 else 2).also {
                        it.patternId = discovery.pattern_id
                        it.mainTitle = discovery.main_title
                        it.subTitle = discovery.sub_title
                        it.isViewMore = discovery.is_view_more
                    })
                }
                "banner_carousel_v1" -> {
                    // The two carousel variants differ only in the trailing number given to
                    // SectionBannerCarousel.
                    viewTypes.add(SectionBannerCarousel(discovery.main_title,
                            discovery.sub_title, discovery.banners, discovery.pageTitle, 8).also {
                        it.patternId = discovery.pattern_id
                        it.isViewMore = discovery.is_view_more
                    })
                }
                "banner_carousel_v2" -> {
                    viewTypes.add(SectionBannerCarousel(discovery.main_title,
                            discovery.sub_title, discovery.banners, discovery.pageTitle, 9).also {
                        it.patternId = discovery.pattern_id
                        it.isViewMore = discovery.is_view_more
                    })
                }
                "product_carousel" -> {
                    // A null data list skips the whole layout, including the product cards built
                    // from products below.
                    discovery.data ?: return@forEachIndexed
                    // Only entries typed banner become grid banners; other entries are skipped. A
                    // missing cols or rows counts as 1, as on the home page.
                    val arr = ArrayList<GridBanner>()
                    for (e in discovery.data) {
                        if (e.type == "banner")
                            // For data typed [banner, product, banner], the grid gets two entries,
                            // in data order.
                            arr.add(GridBanner(e.banner, DiscoveryLayoutSize.itemCols(e), DiscoveryLayoutSize.itemRows(e)))
                    }
                    // Without layout-level cols, neither the banner grid nor the product grid
                    // below is added.
                    if (discovery.cols != null) {
                        viewTypes.add(SectionGridBanner(CommonHelper.getDiscoveryCols(discovery),
                                arr, discovery.pageTitle, 3).also {
                            it.patternId = discovery.pattern_id
                            it.mainTitle = discovery.main_title
                            it.subTitle = discovery.sub_title
                            it.isViewMore = discovery.is_view_more
                        })
                    } else return@forEachIndexed

                    val arr2 = ArrayList<ProductCard>()
                    // Only products with at least one sku give a card, built from the first sku,
                    // so the grid can hold fewer cards than there are products.
                    discovery.products?.forEach { product ->
                        if ((product.skus?.size ?: 0) > 0) {
                            val sku = product.skus?.get(0)
                            val pcd = ProductCard(product.product_id, sku?.sku_id, sku?.name, product.brand_name,
                                    sku?.size, sku?.variation, null, sku?.weightUnit, sku?.getImageUrl(320), sku?.price,
                                    sku?.discountAmount, sku?.discountPercent, sku?.salePrice(), null,
                                    sku?.promotionBadge, product.main_category_name,
                                    product.sub_category_name, product.detail_category_name
                            )
                            arr2.add(pcd)
                        }
                    }
                    // The product grid also needs cols on the first data entry; if this check
                    // fails, the banner grid added above stays.
                    if (discovery.cols == null || discovery.data[0].cols == null) return@forEachIndexed
                    viewTypes.add(SectionGridProductCard(CommonHelper.getDiscoveryCols(discovery),
                            CommonHelper.getPatternCols(discovery.data[0]), arr2, 6))
                }
                "single", "page" -> {
                    if (discovery.data.isNullOrEmpty()) return@forEachIndexed
                    // The first entry's type decides how every entry is read. An empty data list
                    // skips the section.
                    when (discovery.data[0].type) {
                        "banner" -> {
                            val arr = ArrayList<GridBanner>()
                            for (e in discovery.data) {
                                // Unlike product_carousel, entries missing a banner, cols or rows
                                // are dropped here rather than given a default size.
                                if (e.banner != null && e.cols != null && e.rows != null)
                                    e.banner.let {
                                        arr.add(GridBanner(it, CommonHelper.getPatternCols(e), CommonHelper.getPatternRows(e)))
                                    }
                            }
                            // With no layout-level cols the collected banners are discarded; with
                            // cols, the grid is added even if every entry was dropped.
                            if (discovery.cols != null) {
                                viewTypes.add(SectionGridBanner(CommonHelper.getDiscoveryCols(discovery),
                                        arr, discovery.pageTitle, 3).also {
                                    it.patternId = discovery.pattern_id
                                    it.mainTitle = discovery.main_title
                                    it.subTitle = discovery.sub_title
                                    it.isViewMore = discovery.is_view_more
                                })
                            }
                        }
                        "content" -> {
                            val arr = ArrayList<GridContent>()
                            for (e in discovery.data) {
                                // Content entries likewise need content, cols and rows, and the
                                // grid can be added empty when every entry fails that check.
                                e.content?.run {
                                    if (e.cols != null && e.rows != null)
                                        arr.add(GridContent(this, CommonHelper.getPatternCols(e), CommonHelper.getPatternRows(e)))
                                }
                            }
                            if (discovery.cols != null)
                                viewTypes.add(SectionGridContent(CommonHelper.getDiscoveryCols(discovery), arr, 4))
                        }
                        "multiple_area_clickable_banner" -> {
                            // Only the first entry is read, and its cols and rows must both be
                            // above zero; for example, cols 2 with rows 0 adds nothing.
                            if ((discovery.data[0].cols ?: 0) > 0 && (discovery.data[0].rows ?: 0) > 0)
                                SectionMultipleAreaClickableBanner(discovery.data[0].banner,
                                        discovery.pageTitle, CommonHelper.getPatternCols(discovery.data[0]),
                                        CommonHelper.getPatternRows(discovery.data[0]), 10).also { data ->
                                    viewTypes.add(data)
                                }
                        }
                        else -> {
                            // Any other first-entry type, including null, is read as products:
                            // each entry's product field, first sku only, as in product_carousel
                            // but taken from data instead of products.
                            val arr2 = ArrayList<ProductCard>()
                            discovery.data.forEach { data ->
                                data.product?.let { product ->
                                    if ((product.skus?.size ?: 0) > 0) {
                                        val sku = product.skus?.get(0)
                                        val pcd = ProductCard(product.product_id, sku?.sku_id, sku?.name, product.brand_name,
                                                sku?.size, sku?.variation, null, sku?.weightUnit, sku?.getImageUrl(320), sku?.price,
                                                sku?.discountAmount, sku?.discountPercent, sku?.salePrice(), null,
                                                sku?.promotionBadge, product.main_category_name,
                                                product.sub_category_name, product.detail_category_name
                                        )
                                        arr2.add(pcd)
                                    }
                                }
                            }
                            // Needs both layout-level cols and first-entry cols; otherwise the
                            // built cards are dropped.
                            if (discovery.cols != null && discovery.data[0].cols != null)
                                viewTypes.add(SectionGridProductCard(CommonHelper.getDiscoveryCols(discovery),
                                        CommonHelper.getPatternCols(discovery.data[0]), arr2, 5))
                        }
                    }
                }
                else -> {}
            }
        }
    }

}
