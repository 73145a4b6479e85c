package com.tallaro.th.model

/**
 * 商品資訊data models
 * */
class ProductModel {
    data class OrderProductDetail(
        var sku: String? = null,
        var qty: Int? = null
    )

    /**商品size */
    data class ProductDetailProductSize(var productSize: ArrayList<ProductSize>? = null,
                                        var type: Int = 0)
        : UtilityModel.ViewType {
        /**
         * Returns the stored type unchanged, so an instance left at the default reports view type
         * 0.
         */
        override fun viewType(): Int = type
    }

    /**商品滑動ViewHolder*/
    data class ProductDetailSlideProduct(var skus: ArrayList<ProductDetailSKU>? = null,
                                         var skuId: String? = null,
                                         var type: Int = 0) : UtilityModel.ViewType {
        override fun viewType(): Int = type
    }

    /**商品describeViewHolder*/
    data class ProductDetailPromotionText(var text: String?,
                                          var type: Int) : UtilityModel.ViewType {
        /**
         * Neither field has a default, so callers must always pass both text and type.
         */
        override fun viewType(): Int = type
    }

    /**商品簡述ViewHolder*/
    data class ProductDetailProduct(var brand_id: String? = null,
                                    var brand_name: String? = null,
                                    var name: String? = null,
                                    var skusSize: Int? = null,
                                    var skus: ProductDetailSKU? = null,
                                    var productId: String? = null,
                                    var type: Int = 0) : UtilityModel.ViewType{
        /**
         * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and
         * a copy starts again at false.
         */
        var isOnSale: Boolean = false

        override fun viewType(): Int = type
    }
}
