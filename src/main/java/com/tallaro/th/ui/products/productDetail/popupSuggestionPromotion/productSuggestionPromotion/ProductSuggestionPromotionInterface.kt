/*
 * Callbacks that a product suggestion row raises to open a product or change its quantity by
 * position.
 */
package com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion

import com.tallaro.th.model.ProductModel

interface ProductSuggestionPromotionInterface {
    fun onClickProduct(skuDetailParam: ProductModel.SkuDetailParam)
    fun onClickPlus(position: Int)
    fun onClickMinus(position: Int)
    fun onChangeQuantity(position: Int, quantity: Int, isRefresh: Boolean = false)
}
