/*
 * Contract through which a promotion popup pager asks its host for the page count and reports
 * visibility, navigation, product selection and bag results.
 */
package com.tallaro.th.utility.promotionPopupPager

import com.tallaro.th.model.BagModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel

interface PromotionPopupActionInterface {

    fun getPageCount(): Int

    fun onClickViewFreeGift(list: ArrayList<UtilityModel.ViewType>)

    fun onShowPopup()

    fun onHidePopup()

    fun onClickProduct(skuDetailParam: ProductModel.SkuDetailParam)

    fun addToBagSuccess(bag: BagModel)

    fun changePage(pageNumber: Int)
}
