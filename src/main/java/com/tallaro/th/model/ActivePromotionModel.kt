/*
 * Pairs a promotion with its bag items and, as a BagItem, always reports the Active bag type.
 */
package com.tallaro.th.model

import com.tallaro.th.ui.bags.BagItem

data class ActivePromotionModel(val promotion: PromotionModel,
                                val items: List<BagItemModel>): BagItem {

    override val itemType: BagItem.BagType
        get() = BagItem.BagType.Active
}
