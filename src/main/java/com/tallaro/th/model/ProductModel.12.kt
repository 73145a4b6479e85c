package com.tallaro.th.model

import java.util.ArrayList

class ProductModel {

    /**
     * Every field defaults to null, which gives a no-argument constructor and leaves absent values
     * null.
     */
    data class ProductBrandAPI(
        var status: String? = null,
        var data: ProductBrand? = null,
        var message: String? = null
    )

    data class ProductBrand(
        var popular: ArrayList<Brands>? = null,
        var brands: ArrayList<Brands>? = null
    )

    data class Popular(var _id: String? = null,
                       var name: String? = null)

    /**
     * The default type 2 differs from DisplayPopular's 3, so viewType() can tell brand rows from
     * the popular block when both share one list.
     */
    data class Brands(var _id: String? = null,
                      var name: UtilityModel.ObjectText? = null,
                      var type: Int = 2): UtilityModel.ViewType {
        override fun viewType(): Int {
            return type
        }
    }

    data class DisplayPopular (var popular: ArrayList<Brands>? = null,var type: Int = 3): UtilityModel.ViewType {
        override fun viewType(): Int {
            return type
        }
    }

    data class PromotionDetail(
        val itemsPromotionProductDetail: ItemsPromotionProductDetail?,
        val itemType: String?,
        val promotionType: String?,
        val viewType: Int = 0,
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return viewType
        }
    }

    /**
     * viewType defaults to 1, unlike PromotionDetail's 0, so the table and the detail rows report
     * different view types.
     */
    data class PromotionDetailTable (
        val criteria: ArrayList<Criteria>,
        val viewType: Int = 1
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return viewType
        }
    }

    data class Criteria(
        val criteria: String?,
        val discount: String?,
        val isTitle: Boolean = false,
        val viewType: Int = 0,
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return viewType
        }
    }
}
