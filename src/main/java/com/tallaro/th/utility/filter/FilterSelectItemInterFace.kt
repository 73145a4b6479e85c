/*
 * Reports a checked sorting option or a selected filter item being removed.
 */
package com.tallaro.th.utility.filter

import com.tallaro.th.model.SortingFilterModel

interface FilterSelectItemInterFace {
    fun onCheckedSorting(position: Int)
    fun onRemoveItem(
            position: Int,
            itemFilter: SortingFilterModel.ItemFilter
    )
}
