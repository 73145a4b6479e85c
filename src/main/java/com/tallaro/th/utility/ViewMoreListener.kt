/*
 * Callbacks that banner and list views raise to their host when tapped, with one method for each
 * kind of destination: product, brand page, coupon, flash sale, category level, layout schedule,
 * pattern, product source or link.
 */
package com.tallaro.th.utility

import com.tallaro.th.model.DiscoveryModel

interface ViewMoreListener {
    fun onClickViewMore(position: Int)
    /**
     * Every argument defaults to null, so callers pass only the product fields they have, usually
     * by name.
     */
    fun onClickBannerToProduct(productId: String? = null, skuId: String? = null, name: String? = null,
                               brand: String? = null, mainCategory: String? = null, subCategory: String? = null,
                               detailCategory: String?= null, variation: String? = null, index: Long? = null,
                               unitPrice: Double? = null, discount: Double? = null)
    fun onClickBannerToBrandPage(brandId: String? = null)
    fun onClickBannerCoupon()
    fun onClickBannerFlashSale()
    fun onClickBannerMainCategory(mainCategory: String?)
    fun onClickBannerSubCategory(subCategory: String?)
    fun onClickBannerDetailCategory(detailCategory: String?)
    fun onClickBannerLayoutScheduleId(layoutScheduleId: String?, pageTitle: String?)
    /**
     * Unlike most parameters here, textColor is not nullable.
     */
    fun onSlidingMainBanner(textColor: String)
    /**
     * Passes the whole banner list with the tapped position and the banner size.
     */
    fun onShowAllDetailBanner(banners: ArrayList<DiscoveryModel.Banner>,
                              width: Int, height : Int, position: Int)
    fun onClickBannerLayoutPattern(patternId: String?, position: Int? = null)
    fun onClickProductSource(bannerId: String?, areaProductSource: String?, sort: String?,
                             minPrice: Int?, maxPrice: Int?, promotionTypes: String?,
                             pageTitle: String?)
    fun onClickBannerLink(link: String?)
}
