/*
 * Carries the number of applied coupons as the bag list's Coupons row.
 */
package com.tallaro.th.model

import com.tallaro.th.ui.bags.BagItem

data class BagTotalCoupon(
    val totalCouponApplied: Int?,
) : BagItem {
    override val itemType: BagItem.BagType
        get() = BagItem.BagType.Coupons
}
