package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

class ProductModel {

    data class PotentialNeededItems(
        private var _id: String? = null,
        private var finish: String? = null,
        private var is_active: Int? = null,
        private var name: String? = null,
        private var price: Double? = null,
        private var product_id: String? = null,
        private var sku_id: String? = null,
        private var variation: String? = null,
        private var available_qty: String? = null,

        @SerializedName("discount_percent")
        private var discountPercent: Double? = null,

        @SerializedName("discount_amount")
        private var discountAmount: Double? = null,

        @SerializedName("unit_price")
        private var unitPrice: Double? = null,

        @SerializedName("brand_id")
        private var brandId: String? = null,

        @SerializedName("brand_name")
        private var brandName: String? = null,

        @SerializedName("detail_category_id")
        private var detailCategoryId: String? = null,

        @SerializedName("sku_name")
        private var skuName: String? = null,

        private var size: Double? = null,

        @SerializedName("weight_unit")
        private var weightUnit: String? = null,
        private var image: String? = null,
        private val quantity: Int?,

        @SerializedName("variation_type")
        private var variationType: String?,

        @SerializedName("variation_image")
        private val variationImage: String? = null,

        private val available: Boolean?,

        @SerializedName("limit_per_order")
        private var limitPerOrder: Int?,

        @SerializedName("image_url")
        private val imageUrl: String? = null,

        @SerializedName("variation_image_url")
        private val variationImageUrl: String? = null,


        @SerializedName("number_of_items_needed")
        private var numberOfItemsNeeded: Int?
    ) {
        // Fields are private, so these setters are the only way to change them. The val fields and
        // discountAmount, brandId, brandName and detailCategoryId cannot be changed after
        // construction.
        fun set_id(value: String?) {
            _id = value
        }
        fun setFinish(value: String?) {
            finish = value
        }
        fun setProduct_id(value: String?) {
            product_id = value
        }
        // Writes is_active.
        fun set_active(value: Int?) {
            is_active = value
        }
        fun setName(value: String?) {
            name = value
        }
        fun setVariation(value: String?) {
            variation = value
        }
        fun setSku_id(value: String?) {
            sku_id = value
        }
        fun setPrice(value: Double?) {
            price = value
        }

        // Does not recompute discountAmount, unitPrice or price.
        fun setDiscountPercent(value: Double?) {
            discountPercent = value
        }
        fun setUnitPrice(value: Double?) {
            unitPrice = value
        }
        fun setSkuName(value: String?) {
            skuName = value
        }
        fun setSize(value: Double?) {
            size = value
        }
        fun setWeightUnit(value: String?) {
            weightUnit = value
        }
        fun setImage(value: String?) {
            image = value
        }
        fun setVariationType(value: String?) {
            variationType = value
        }
        fun setLimitPerOrder(value: Int?) {
            limitPerOrder = value
        }
        fun setNumberOfItemsNeeded(value: Int?) {
            numberOfItemsNeeded = value
        }

        // Returns "" rather than null when image_url is absent.
        fun getImageUrl(size: Int): String {
            var url: String = ""
            if (imageUrl != null) {
                url = imageUrl
            }
            return url
        }

        // Returns "" rather than null when variation_image_url is absent.
        fun getVariationImageUrl(imgSize: Int): String {
            var url: String = ""
            if (variationImageUrl != null) {
                url = variationImageUrl
            }
            return url
        }
    }

    /**
     * Response envelope: status and message arrive alongside the ProductDetail payload, which may
     * be null.
     */
    data class ProductDetailAPI (
        var status: String? = null,
        var data: ProductDetail? = null,
        var message: String? = null
    )

}
