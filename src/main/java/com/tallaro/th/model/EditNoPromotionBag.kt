/*
 * Pairs a nullable bag item with a nullable list of potential promotions, neither defaulted.
 */
package com.tallaro.th.model

import java.util.ArrayList

data class EditNoPromotionBag (
        var bagItemModel: BagItemModel?,
        var potential: ArrayList<PotentialPromotionModel>?
)
