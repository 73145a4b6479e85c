/*
 * Header row for a bag list, with every field defaulting to null.
 */
package com.tallaro.th.model

import com.tallaro.th.ui.bags.BagItem

data class HeaderItemModel(
    val name: String? = null,
    val promotionId: String? = null,
    val promotionType: String? = null
) : BagItem {
    /**
     * Always reports the Header type.
     */
    override val itemType: BagItem.BagType
        get() = BagItem.BagType.Header
}
