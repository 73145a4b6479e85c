/*
 * Callbacks that BagAdapter hands to each BagViewHolder, so taps and requests from bag rows reach
 * the screen that hosts the bag.
 */
package com.tallaro.th.ui.bags

import com.tallaro.th.model.BagItemModel
import com.tallaro.th.model.PotentialPromotionModel
import com.tallaro.th.model.ProductModel

interface BagAdapterListener {
    fun onClickPromotion(potentialPromotionModel: PotentialPromotionModel, bagItemModel: BagItemModel)
    fun onClickEditPromotion(promotionId: String)
    fun onClickDeletePromotion(promotionId: String)
    fun onClickNormalItem(bagItemModel: BagItemModel)
    fun onClickDeleteNormalItem(itemsAddToBag: ProductModel.ItemsAddToBag)
    /**
     * Every parameter defaults to null, so callers pass by name only the product details they
     * have.
     */
    fun onClickProduct(productId: String? = null, skuId: String? = null, name: String? = null,
                       brand: String? = null, mainCategory: String? = null,
                       subCategory: String? = null, detailCategory: String? = null,
                       variation: String? = null, index: Long? = null, unitPrice: Double? = null, discount: Double? = null)

    fun onClickCoupons()
    fun onClickScanCashVoucher()
    fun onClickApplyCashVoucher(code:String)
    fun onClickRemoveCashVoucher(code: String)
    fun onRequestChangeVariation(item:BagItemModel)
    /**
     * Calls made through this interface get clear = false unless they pass it.
     */
    fun onRequestValidateCouponCode(code:String,clear: Boolean = false)
}
