/*
 * Mutable holder pairing one optional variation with click, before and promotion flags.
 */
package com.tallaro.th.model

data class BagVariationProduct(var isClick: Boolean,
                               var variation: Variation?,
                               var isBefore: Boolean,
                               var isPromotion: Boolean?)
