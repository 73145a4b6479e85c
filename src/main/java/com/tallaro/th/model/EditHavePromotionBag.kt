/*
 * Mutable holder of an optional active promotion, section type and promotion type.
 */
package com.tallaro.th.model

data class EditHavePromotionBag (
        var activePromotion: ActivePromotionModel? = null,
        var sectionType: Int? = null,
        var promotionType: String? = null)
