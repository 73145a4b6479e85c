package com.tallaro.th.model

class ProductModel {

    /**
     * text may be null.
     */
    data class WhatsInTheBox(
        val text: String?
    )

    /**
     * Every property defaults to null, so a ProductDetail can be built with no arguments, and any
     * field, including the skus and skin_concerns lists, may be null when read.
     */
    data class ProductDetail(
        var _id                     : String? = null,
        var age                     : String? = null,
        var brand_id                : String? = null,
        var brand_name              : String? = null,
        var description             : Description? = null,
        var detail_category_id      : String? = null,
        var detail_category_name    : String? = null,
        var formulation             : String? = null,
        var how_to_use              : HowToUse? = null,
        var ingredients             : Ingredients? = null,
        var is_active               : Int? = null,
        var main_category_id        : String? = null,
        var main_category_name      : String? = null,
        var name                    : String? = null,
        var product_id              : String? = null,
        var skin_concerns           : ArrayList<String>? = null,
        var skin_type               : String? = null,
        var skus                    : ArrayList<ProductDetailSKU>? = null,
        var sub_category_id         : String? = null,
        var sub_category_name       : String? = null,
        var whats_in_the_box        : WhatsInTheBox? = null
    ){
        // Wraps this product's description and how-to-use into an item that starts opened.
        fun descriptionTemp(): DescriptionDetailHowToUse {
            // Each call builds a fresh item, so changing openDetail on one returned item leaves
            // earlier or later ones unchanged.
            val descriptionDetailHowToUse = DescriptionDetailHowToUse()
            descriptionDetailHowToUse.how_to_use = how_to_use
            descriptionDetailHowToUse.description = description
            descriptionDetailHowToUse.openDetail = true
            return descriptionDetailHowToUse
        }
    }
}
