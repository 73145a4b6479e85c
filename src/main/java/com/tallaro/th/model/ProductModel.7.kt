package com.tallaro.th.model

// Nested view-type models for a product's description, how-to-use text and ingredients.
class ProductModel {
    data class Description(
        var text: String? = null,
        var isOpen: Boolean? = false,
        var whats_in_the_box: WhatsInTheBox? = null,
        var type: Int = 4
    ) : UtilityModel.ViewType {
        /**
         * Returns the mutable type field, so reassigning type changes the reported view type.
         */
        override fun viewType() = this.type
    }

    /**
     * Shares default view type 4 with Description; set type to tell them apart.
     */
    data class DescriptionDetailHowToUse(
        var description: Description? = null,
        var how_to_use: HowToUse? = null,
        var isOpenDetail: Boolean? = null,
        var type: Int = 4
    ) : UtilityModel.ViewType {
        override fun viewType() = this.type
    }

    data class HowToUse(
        var text: String? = null,
        var isOpen: Boolean? = false,
        var type: Int = 3
    ) : UtilityModel.ViewType {
        override fun viewType() = this.type
    }

    data class Ingredients(
        var text: String? = null
    )
}
