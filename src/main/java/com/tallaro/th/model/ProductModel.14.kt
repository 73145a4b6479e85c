package com.tallaro.th.model

import java.util.ArrayList

class ProductModel {

    data class ProductAlert(
        val text: String?,
        var type: Int = 0,
        var countDownTimer: Long,
        var isShow:Boolean = true
    )

    data class AddToBafSuccess(
        var message: String?,
        var promotionId: String?,
        var bagModel: BagModel?
    )

    /**
     * type defaults to 10 and, being a constructor property, counts in equality and is kept by
     * copy.
     */
    data class AvailableProduct (
        val promotions: ArrayList<Promotions>?,
        var type: Int =10): UtilityModel.ViewType

    {
        override fun viewType(): Int =type
    }
    data class ProductCard(
        var productId: String?,
        var skuId: String?,
        var name: String?,
        var brandName: String?,
        var size: Double?,
        var variation: String?,
        var variationSize: Int?,
        var weightUnit: String?,
        var image: String?,
        var price: Double?,
        var discountAmount: Double?,
        var discountPercent: Double?,
        var salePrice: Double?,
        var rating: Float?,
        var promotionTag: PromotionBadge?,
        var mainCategory: String?,
        var subCategory: String?,
        var detailCategory: String?): UtilityModel.ViewType{
        override fun viewType(): Int
        {
        return viewType
        }
        /**
         * Declared in the body, so it is left out of equals, hashCode, copy and toString; a copy
         * starts again at 0.
         */
        var viewType: Int =0

    }
}
