/*
 * Holds one potentially needed product item with its quantity, promotion type, group and flags;
 * every field is mutable and nullable.
 */
package com.tallaro.th.model

data class SubListHavePromotion(
    var potentialNeededItems: ProductModel.PotentialNeededItems?,
    var quantity: Int?,
    var promotionType: String?,
    var groupId: Int?,
    var  isBefore: Boolean?,
    var  isSubList: Boolean?,
    var  groupNeeded: Int?
)
