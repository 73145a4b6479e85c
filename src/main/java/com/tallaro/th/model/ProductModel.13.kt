package com.tallaro.th.model

import java.util.ArrayList

// Nested model classes for promotions, SKUs and bag items.
object ProductModel {
    data class PromotionNoAccept(
        var mainSku: MainSku,
        var isCheck: Boolean = true,
        var type: Int = 0
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return type
        }
    }

    /**
     * viewType returns the mutable type field: 1 here by default, against 0 for PromotionNoAccept
     * and 7 for TagPromotion. Reassigning type changes the reported view type.
     */
    data class PromotionAccept(
        var promotions: Promotions?,
        var sectionType: Int?,
        var mainSku: MainSku?,
        var isCheck: Boolean = false,
        var type: Int = 1
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return type
        }
    }

    data class MainSku(
        var skuId: String?,
        var quantity: Int?
    )

    data class TagPromotion(
        val promotions: Promotions?,
        var type: Int = 7
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return type
        }
    }

    data class SubListPromotion(
        var itemsPromotionProductDetail: ItemsPromotionProductDetail?,
        var quantity: Int?,
        var promotionType: String?,
        var promotionId: String?
    )

    data class Items(
        val sku_id: String,
        val quantity: Int
    )

    /**
     * Unless the caller overrides them, is_shopping_bag is false, include_unavailable is true, and
     * items stays null until set.
     */
    data class ItemsAddToBag(
        var items: ArrayList<Items>? = null,
        var promotion_id: String? = null,
        var flash_sale_id: String? = null,
        var is_shopping_bag: Boolean? = false,
        var include_unavailable: Boolean? = true
    )
}
