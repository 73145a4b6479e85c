/*
 * Fetches a brand's promotions, single promotion details, product pages for a promotion, SKU
 * details and add-to-bag requests, and turns the results into view-type lists for the brand page
 * and its promotion popup. Apart from the SKU lookup, each request first goes through
 * userRepository.getUserById with an AccessTokenCallback. The value it delivers is passed as the
 * token argument to the matching productsRepository call. Promotion results are reshaped here:
 * banners become one slide pattern placed ahead of the promotions, and the promotion type code
 * decides which lists and tab labels the popup gets. Product pages are loaded through
 * PromotionProductsLoader, which reaches back into this view model for productsRepository.
 */
package com.tallaro.th.ui.brandPage.promotions

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.ProductsRepository
import com.tallaro.th.utility.Constants

import unnamed.AccessTokenCallback

class BrandPagePromotionViewModel (application: Application) : AndroidViewModel(application) {

    val productsRepository: ProductsRepository = ProductsRepository(application)
    val userRepository: DBUserRepository = DBUserRepository(application)
    /**
     * Kept so popup labels, tier headers and criteria text can be read from string resources.
     */
    val mApplication : Application = application

    /**
     * The promotions and the banners are merged by BrandPagePromotionsResultCallback only after
     * the token lookup and the promotions request have both completed.
     */
    fun getBrandPromotion(brandId: String, banners: ArrayList<BrandPageModel.BrandPageBanner>?, callback: ((list: ArrayList<UtilityModel.ViewType>, error: String?) -> Unit) ) {
        userRepository.getUserById(AccessTokenCallback {
            productsRepository.getBrandPromotion(it, brandId, BrandPagePromotionsResultCallback(banners, callback))
        })
    }

    /**
     * Holds the banners until the promotions response arrives, so both can be combined into one
     * list for a single callback.
     */
    internal inner class BrandPagePromotionsResultCallback(
        private val banners: ArrayList<BrandPageModel.BrandPageBanner>?,
        private val callback : ((list: ArrayList<UtilityModel.ViewType>, error: String?) -> Unit)
    ) : ((String?, ArrayList<ProductModel.BrandPromotion>?) -> Unit) {

        override fun invoke(error: String?, result: ArrayList<ProductModel.BrandPromotion>?) {
            // Starts empty, so a null or empty result with no banners reaches the caller as an
            // empty list.
            var promotionList : ArrayList<UtilityModel.ViewType>? = ArrayList()

            if (!result.isNullOrEmpty()) {
                // Each BrandPromotion is itself a ViewType, so the promotions keep the server's
                // order without any wrapping.
                promotionList?.addAll(result)
            }

            if (!banners.isNullOrEmpty()) {
                val banner = setBanner(banners)
                // Inserting at index 0 puts the slide banner before every promotion; for example,
                // 3 promotions and 2 banners give a list of 4 with the pattern first.
                if (banner != null) promotionList?.add(0, banner)
            }

            // Callers receive the request's status with the list, so a failed fetch arrives as a
            // list holding at most the banner.
            callback(promotionList!!, error)
        }

    }

    // Builds a slide banner pattern from the brand page banners, using the first banner's grid size.
    private fun setBanner(list: ArrayList<BrandPageModel.BrandPageBanner>?): DiscoveryModel.SlideBannerPattern? {
        var pattern: DiscoveryModel.SlideBannerPattern? = null
        if (list != null) {
            // Reading list[0] requires a non-empty list, which the only caller checks. Each copied
            // Banner still keeps its own cols and rows.
            val cols = list[0].cols
            val rows = list[0].rows
            val banners = ArrayList<DiscoveryModel.Banner>(list.size)
            for (banner in list) {
                // Every brand page banner is copied field by field into a discovery Banner,
                // keeping the input order.
                banners.add(DiscoveryModel.Banner(banner._id, banner.productId, banner.brandId, banner.promotionId,
                    banner.flashsaleId, banner.featureId, banner.image, null, null, banner.link, 0,
                    banner.layoutScheduleId, banner.layoutPatternId, banner.mainCategoryId, banner.subCategoryId,
                    banner.detailCategoryId, banner.cols, banner.rows, null, null, banner.isCouponBanner,
                    banner.isFlashsaleBanner, banner.isProductSource, banner.sort, banner.minPrice, banner.maxPrice,
                    banner.promotionTypes, banner.areas, banner.isPromotionEnd))
            }
            pattern = DiscoveryModel.SlideBannerPattern(cols, rows, banners, null, null, null, 1)
            // These are cleared after construction, so the pattern carries no pattern id, titles
            // or view-more flag.
            pattern.patternId = null
            pattern.mainTitle = null
            pattern.subTitle = null
            pattern.isViewMore = null
        }
        return pattern
    }

    /**
     * Unlike the other requests, this one calls the repository directly without a token lookup
     * first.
     */
    fun getProductDetailBySkuId(skuId: String, callback: (data: ProductModel.ProductDetail?, e: String?) -> Unit) {
        productsRepository.getSku(skuId, callback)
    }

    /**
     * The repository's bag, error code and status code go straight to the caller's callback
     * unchanged.
     */
    fun addToBag(data: ProductModel.ItemsAddToBag, callback: ((bag: BagModel?, errCode: String?, statusCode: Int?) -> Unit)) {
        userRepository.getUserById(AccessTokenCallback {
            productsRepository.addToBagV2Callback(it, data, callback)
        })
    }

    fun getPromotionById(promotionId: String, callback: ((data: UtilityModel.PopupBrandPagePromotionDetail?, e: String?) -> Unit)) {
        userRepository.getUserById(AccessTokenCallback {
            // A null promotion reaches the callback as null with the error; otherwise it is first
            // converted by popupPromotionData.
            productsRepository.getBrandPromotionById(it, promotionId) { error, data -> callback(data?.let { promotion -> popupPromotionData(promotion) }, error) }
        })
    }

    fun getPromotionProductSaving(page: Int, brandId: String, promotionId: String, callback: ((data: UtilityModel.PopupBrandPagePromotionDetail?, e: String?) -> Unit)) {
        // The loader is invoked with the token and builds the page filter from brandId,
        // promotionId and page.
        userRepository.getUserById(AccessTokenCallback(PromotionProductsLoader(brandId, promotionId, page, this, callback)))
    }

    /**
     * Builds popup content from a promotion. Any list whose source is empty stays unset, and
     * buttons are only labelled for the two-tab groups.
     */
    fun popupPromotionData(promotion: ProductModel.Promotions): UtilityModel.PopupBrandPagePromotionDetail {
        val popupData = UtilityModel.PopupBrandPagePromotionDetail()

        popupData.title = promotion.name
        // The promotion type code decides which lists and tab buttons the popup shows.
        when(promotion.type) {
            "200", "201", "210", "220", "230", "211", "221", "231",
            "300", "310", "320", "301", "311", "321", "420" -> {
                // In this group, only the items fill the left list, tagged "default", and no tab
                // labels are set.
                if (!promotion.items.isNullOrEmpty()) {
                    val selected = toPromotionDetails(promotion.items, false, promotion.type)
                    if (!selected.isNullOrEmpty()) {
                        val list = ArrayList<UtilityModel.ViewType>()
                        list.addAll(selected)
                        popupData.listLeft = list
                    }
                }
            }
            "500", "510", "501", "511", "600", "601" -> {
                // Items go on the left and gifts on the right, tagged "free", with the tabs
                // labelled only-item and free-gift.
                if (!promotion.items.isNullOrEmpty()) {
                    val selected = toPromotionDetails(promotion.items, false, promotion.type)
                    if (!selected.isNullOrEmpty()) {
                        val list = ArrayList<UtilityModel.ViewType>()
                        list.addAll(selected)
                        popupData.listLeft = list
                    }
                }
                if (!promotion.gifts.isNullOrEmpty()) {
                    val selected = toPromotionDetails(promotion.gifts, true, promotion.type)
                    if (!selected.isNullOrEmpty()) {
                        val list = ArrayList<UtilityModel.ViewType>()
                        list.addAll(selected)
                        popupData.listRight = list
                    }
                }
                popupData.buttonLeft = mApplication.resources.getString(R.string.only_item)
                popupData.buttonRight = mApplication.resources.getString(R.string.free_gift)
            }
            "700", "710", "800", "810" -> {
                // Tier promotions put a header row (the criteria and discount labels, flagged
                // true) ahead of one row per threshold. With no thresholds, listLeft stays unset.
                val data = toCriteriaList(promotion.thresholds)
                if (!data.isNullOrEmpty()) {
                    val tier = ArrayList<UtilityModel.ViewType>()
                    tier.add(ProductModel.Criteria(mApplication.resources.getString(R.string.criteria), mApplication.resources.getString(R.string.discount), true, 1))
                    tier.addAll(data)

                    popupData.listLeft = tier
                }
            }
            "701", "711", "801", "811" -> {
                // This is the same tier list as above, plus the promotion items on the right, with
                // the tabs labelled criteria and selected items.
                val data = toCriteriaList(promotion.thresholds)
                if (!data.isNullOrEmpty()) {
                    val tier = ArrayList<UtilityModel.ViewType>()
                    tier.add(ProductModel.Criteria(mApplication.resources.getString(R.string.criteria), mApplication.resources.getString(R.string.discount), true, 1))
                    tier.addAll(data)

                    popupData.listLeft = tier
                }

                if (!promotion.items.isNullOrEmpty()) {
                    val list = toPromotionDetails(promotion.items, false, promotion.type)
                    if (!list.isNullOrEmpty()) {
                        val items = ArrayList<UtilityModel.ViewType>()
                        items.addAll(list)
                        popupData.listRight = items
                    }
                }
                popupData.buttonLeft = mApplication.resources.getString(R.string.criteria)
                popupData.buttonRight = mApplication.resources.getString(R.string.selected_items)
            }
            else -> {
                // Only CORP and C501 set isShowFree and list their gifts on the left. Any other
                // unmatched type returns a popup that holds only the title.
                if (promotion.type == "CORP" || promotion.type == "C501") {
                    popupData.isShowFree = true
                    if (!promotion.gifts.isNullOrEmpty()) {
                        val selected = toPromotionDetails(promotion.gifts, true, promotion.type)
                        if (!selected.isNullOrEmpty()) {
                            val list = ArrayList<UtilityModel.ViewType>()
                            list.addAll(selected)
                            popupData.listLeft = list
                        }
                    }
                }
            }
        }

        return popupData
    }

    /**
     * Wraps each item with "free" or "default", the given type and 0. It returns null rather than
     * an empty list, so callers' isNullOrEmpty checks leave the popup list unset.
     */
    private fun toPromotionDetails(data: ArrayList<ProductModel.ItemsPromotionProductDetail>?, isFree: Boolean, type: String?): ArrayList<ProductModel.PromotionDetail>? {
        val list = ArrayList<ProductModel.PromotionDetail?>()
        if (!data.isNullOrEmpty()) {
            data.forEach {
                list.add(ProductModel.PromotionDetail(it, if (isFree) "free" else "default", type, 0))
            }
        }
        return if (list.size > 0) {
            // Only non-null PromotionDetail values are ever added, so viewing the list with
            // non-null elements holds.
            @Suppress("UNCHECKED_CAST")
            list as ArrayList<ProductModel.PromotionDetail>
        } else {
            null
        }
    }

    /**
     * Turns thresholds into rows of buy text and discount text, flagged false to set them apart
     * from the header row.
     */
    private fun toCriteriaList(data: ArrayList<ProductModel.Thresholds>?): ArrayList<ProductModel.Criteria>? {
        val list = ArrayList<ProductModel.Criteria>()
        if (!data.isNullOrEmpty()) {
            data.forEach { item->
                var discount = ""
                if (item.discountPercent != null) discount = "${Constants.currencyFormat(item.discountPercent?.toDouble())}%"
                // When a threshold has both values, the amount replaces the percent; with neither,
                // the discount text stays empty.
                if (item.discountAmount != null) discount = "฿${Constants.currencyFormat(item.discountAmount?.toDouble())}"

                var criteria = "${mApplication.resources.getString(R.string.buy)} ${item.criteria}"
                // An "Amount" threshold shows the buy label followed by ฿ and the formatted
                // criteria. Any other type shows the raw criteria value after the buy label.
                if (item.type == "Amount") criteria = "${mApplication.resources.getString(R.string.buy)} ฿${Constants.currencyFormat(item.criteria?.toDouble())}"
                list.add(ProductModel.Criteria(criteria, discount, false, 1))
            }
        }
        return if (list.size > 0) list else null
    }

    /**
     * Builds a popup listing a page of promotion products. The title is the promotion id, not a
     * promotion name.
     */
    fun popupPromotionSaving(productsFilter: UtilityModel.ProductsFilter, promotionId: String): UtilityModel.PopupBrandPagePromotionDetail {
        val popupData = UtilityModel.PopupBrandPagePromotionDetail()

        popupData.title = promotionId

        val items = ArrayList<ProductModel.ItemsPromotionProductDetail>()
        if (!productsFilter.products.isNullOrEmpty()) {
            productsFilter.products?.forEach { dataProduct->
                if (!dataProduct.skus.isNullOrEmpty() && dataProduct.skus!!.size > 0) {
                    // itemsNeeded is fixed at 1. available is true only when availableQty is above
                    // 0, so a null or 0 quantity gives false.
                    val data = ProductModel.ItemsPromotionProductDetail(
                        id = dataProduct._id,
                        brand_name = dataProduct.brand_name,
                        name = dataProduct.name,
                        skuId = dataProduct.skus!![0].sku_id,
                        price = dataProduct.skus!![0].price,
                        size = dataProduct.skus!![0].size,
                        variation = dataProduct.skus!![0].variation,
                        weightUnit = dataProduct.skus!![0].weightUnit,
                        image = dataProduct.skus!![0].image,
                        variationImage = dataProduct.skus!![0].variation_image,
                        itemsNeeded = 1,
                        discountAmount = dataProduct.skus!![0].discountAmount,
                        discountPercent = dataProduct.skus!![0].discountPercent,
                        productId = dataProduct.skus!![0].product_id,
                        variationType = dataProduct.skus!![0].variation_type,
                        available = if (dataProduct.skus!![0].availableQty != null && dataProduct.skus!![0].availableQty!! > 0) true else false,
                        promotionBadge = dataProduct.skus!![0].promotionBadge,
                        availableQty = dataProduct.skus!![0].availableQty,
                        limitPerOrder = dataProduct.skus!![0].limitPerOrder,
                        numberOfItemsNeeded = dataProduct.skus!![0].numberOfItemsNeeded
                    )

                    items.add(data)
                }
            }
        }

        // The promotion id is passed as the type, so every resulting detail carries the id in that
        // field.
        val list = toPromotionDetails(items, false, promotionId)
        if (!list.isNullOrEmpty()) {
            val data = ArrayList<UtilityModel.ViewType>()
            data.addAll(list)
            popupData.listLeft = data
        }

        return popupData
    }
}
