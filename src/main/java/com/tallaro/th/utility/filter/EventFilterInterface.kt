/*
 * Callbacks the filter pages use to reach the owner of the filter state, for page changes, resets,
 * apply, close and data.
 */
package com.tallaro.th.utility.filter

import com.tallaro.th.model.SortingFilterModel

interface EventFilterInterface {
    fun onCloseFilter(callback: () -> Unit)
    fun getMainFilterData(): SortingFilterModel.SortingFilter?
    fun onApplyFilter()
    fun onChangePageToBrandFilter()
    fun onChangePageToMainFilter()
    fun onResetFilterBrand(callback: () -> Unit)
    fun onResetAllFilter(isApply: Boolean,callback: () -> Unit)
    fun removeMainFilter()
}
