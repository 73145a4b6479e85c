/*
 * Callbacks that SuggestionPromotionMainAdapter hands to each row's view holder. Pages of the
 * popup, such as the gift fragment, implement them, and getCurrentViewPager reports which page the
 * implementer is.
 */
package com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion

import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel

interface SuggestionPromotionMaInInterface {
    fun onClickChangePromotion(position: Int,isCheck: Boolean,promotionType: String?,promotionId: String?)
    fun onClickViewFreeGift(list: ArrayList<UtilityModel.ViewType>)
    fun onPromotionComplete(complete: Boolean, itemsList: ArrayList<ProductModel.Items>?= null,promotionId: String?)
    fun onClickProduct(skuDetailParam: ProductModel.SkuDetailParam)
    fun getCurrentViewPager(): Int
}
