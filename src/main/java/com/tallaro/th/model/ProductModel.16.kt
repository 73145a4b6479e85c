package com.tallaro.th.model

import unnamed.CommonHelper

class ProductModel {
    /**
     * Every field is nullable and mutable, so any of them may be absent.
     */
    data class ProductSuggestionDetail(
        var productId: String?,
        var skuId: String?,
        var name: String?,
        var brandName: String?,
        var size: Double?,
        var variation: String?,
        var weightUnit: String?,
        var image: String?,
        var price: Double?,
        var discountAmount: Double?,
        var discountPercent: Double?,
        var salePrice: Double?,
        var available: Boolean?,
        var quantity: Int?,
        var variationType: String?,
        var variationImage: String?,
        var availableQuantity: Int?,
        var limitPerOrder: Int?
    ) {
        /**
         * Replaces the generated data-class toString, so a field added to the constructor is not
         * printed unless it is also appended here, in constructor order.
         */
        override fun toString(): String {
            // limitPerOrder and the closing parenthesis go to the helper as separate arguments, so
            // a new last field must be chained before this call, not after it.
            return CommonHelper.appendIntegerAndChar(
                CommonHelper.newBuilderWith("ProductSuggestionDetail(productId=").append(productId)
                    .append(", skuId=").append(skuId)
                    .append(", name=").append(name)
                    .append(", brandName=").append(brandName)
                    .append(", size=").append(size)
                    .append(", variation=").append(variation)
                    .append(", weightUnit=").append(weightUnit)
                    .append(", image=").append(image)
                    .append(", price=").append(price)
                    .append(", discountAmount=").append(discountAmount)
                    .append(", discountPercent=").append(discountPercent)
                    .append(", salePrice=").append(salePrice)
                    .append(", available=").append(available)
                    .append(", quantity=").append(quantity)
                    .append(", variationType=").append(variationType)
                    .append(", variationImage=").append(variationImage)
                    .append(", availableQuantity=").append(availableQuantity)
                    .append(", limitPerOrder="), limitPerOrder, ')'
            )
        }
    }
}
