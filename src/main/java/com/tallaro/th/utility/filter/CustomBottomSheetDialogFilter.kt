/*
 * Runs a two-page filter inside a bottom sheet dialog: page 0 is the main sorting filter and page
 * 1 is the brand filter. It keeps two copies of the filter state. mainFilter is the working copy
 * that the pages edit through EventFilterInterface. initialFilter is the snapshot that closing
 * restores. setDefaultFilter must run before any page can read data, and setFirstFilter can then
 * mark selections from incoming values. Applying sends the selection to applyFilter and makes the
 * working copy the new snapshot. Closing throws away unapplied edits.
 */
package com.tallaro.th.utility.filter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.tallaro.th.R
import com.tallaro.th.model.SortingFilterModel
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.ZoomOutPageTransformer
import com.tallaro.th.utility.filter.brandFilter.BrandFilterFragment
import com.tallaro.th.utility.filter.mainSortingFilter.MainSortingFilterFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.BottomSheetShowListener

class CustomBottomSheetDialogFilter(context: Context, fragment: Fragment) :
    EventFilterInterface {

    /**
     * Counts calls to show(); from the second call on, the main page is told through onShowPopUp
     * that it is shown again.
     */
    var showCount = 0

    /**
     * MAIN_FILTER and BRAND_FILTER are pager indexes that match the order the fragments are added
     * in init. The other constants are ItemFilter.type codes that removeItemFilter switches on.
     * SORTING and MAIN_FILTER are both 0 but belong to different groups.
     */
    companion object {
        const val MAIN_FILTER = 0
        const val BRAND_FILTER = 1

        const val SORTING = 0
        const val FILTER_PROMOTION_TYPE = 1
        const val FILTER_MAIN_CATEGORY_TYPE = 2
        const val FILTER_SUB_CATEGORY_TYPE = 3
        const val FILTER_DETAIL_CATEGORY_TYPE = 4
        const val FILTER_BRAND_TYPE = 5
        const val FILTER_PRICE_RANGE = 6
        const val FILTER_SKIN_TYPE = 7
        const val FILTER_SKIN_TONE = 8
        const val FILTER_FINISH = 9
    }
    private var bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(context)

    /**
     * Working copy edited by the pages. It is null before setDefaultFilter and after
     * clearDataFilter or removeMainFilter, and then every method that reads it does nothing.
     */
    private var mainFilter: SortingFilterModel.SortingFilter? = null
    /**
     * Snapshot of the default or last applied state, used to undo edits when the sheet is closed.
     */
    private var initialFilter: SortingFilterModel.SortingFilter? = null

    private lateinit var viewPagerAdapter: ViewPagerFilterAdapter
    private lateinit var mainSortingFragment: MainSortingFilterFragment

    private lateinit var brandFragment: BrandFilterFragment
    var applyFilter: ((detailFilterSelected: SortingFilterModel.ReturnSortingFilterSelected) -> Unit)? = null

    /**
     * Swiping is turned off, so pages change only through changePage. The `!!` calls throw if the
     * layout has no viewPager view.
     */
    init {
        bottomSheetDialog.setContentView(R.layout.custom_bottom_sheet_dialog_filter)
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(this))


        viewPagerAdapter = ViewPagerFilterAdapter(fragment)
        bottomSheetDialog.findViewById<ViewPager2>(R.id.viewPager)!!
                .adapter = viewPagerAdapter

        bottomSheetDialog.findViewById<ViewPager2>(R.id.viewPager)!!
                .isUserInputEnabled = false
        bottomSheetDialog.findViewById<ViewPager2>(R.id.viewPager)!!
                .setPageTransformer(ZoomOutPageTransformer())

        mainSortingFragment = MainSortingFilterFragment()
                .initMainSortingFilterFragment(this)

        brandFragment = BrandFilterFragment()
                .initBrandFilterFragment(this)

        viewPagerAdapter.addFragment(mainSortingFragment)
        viewPagerAdapter.addFragment(brandFragment)
    }

    private fun changePage(index: Int) {
        bottomSheetDialog.findViewById<ViewPager2>(R.id.viewPager)!!
                .setCurrentItem(index)
    }

    /**
     * Replaces the working copy with a deep copy of the snapshot, or with null when there is none,
     * so a later close still finds the snapshot untouched. Only then does the caller refresh its
     * views, before the sheet is dismissed.
     */
    override fun onCloseFilter(onUpdateData: () -> Unit) {
        mainFilter = initialFilter?.deepCopy()
        onUpdateData.invoke()
        hide()
    }


    fun clearDataFilter() {
        mainFilter = null
    }

    override fun getMainFilterData(): SortingFilterModel.SortingFilter? =
            mainFilter


    /**
     * applyFilter runs only when mainFilter and its getFilterSelected() are both non-null. The
     * snapshot is still taken in every case, so a later close returns to this state.
     */
    override fun onApplyFilter() {
        mainFilter?.let {
            it.getFilterSelected()?.let { filterSelected ->
                applyFilter?.invoke(filterSelected)
            }
        }
        initialFilter = mainFilter?.deepCopy()
        hide()
    }


    override fun onChangePageToBrandFilter() {
        changePage(BRAND_FILTER)
    }

    override fun onChangePageToMainFilter() {
        changePage(MAIN_FILTER)
    }

    /**
     * Only brand selections are cleared; chips in listSelected stay and nothing is applied.
     */
    override fun onResetFilterBrand(callback: () -> Unit) {
        mainFilter?.brands?.forEach {
            it.isSelect = false
        }

        callback.invoke()
    }

    /**
     * Clears every selection group and both price bounds, then runs the callback. When isApply is
     * true it also applies, which makes the cleared state the snapshot. With a null mainFilter
     * neither the callback nor the apply runs.
     */
    override fun onResetAllFilter(isApply: Boolean, callback: () -> Unit) {
        mainFilter?.let { filter ->
            filter.brands?.forEach {
                it.isSelect = false
            }
            filter.skinTones?.forEach {
                it.isSelect = false
            }
            filter.skinTypes?.forEach {
                it.isSelect = false
            }
            filter.finishs?.forEach {
                it.isSelect = false
            }
            filter.promotion?.forEach {
                it.isSelect = false
            }
            filter.categories?.forEach {
                it.isSelect = false
            }
            filter.sorting?.forEach {
                it.isSelect = false
            }
            filter.priceRange?.maxSelected = null
            filter.priceRange?.minSelected = null
            callback.invoke()
            if (isApply) {
                onApplyFilter()
            }
        }
    }

    /**
     * Drops the chip whose text matches, then unmarks the matching option. If several chips share
     * that text, only the one at the last matching index is removed, because each match overwrites
     * indexRemove.
     */
    fun removeItemFilter(itemFilter: SortingFilterModel.ItemFilter) {
        var indexRemove: Int? = null
        getMainFilterData()?.listSelected?.forEachIndexed { index, it ->
            if (it.text == itemFilter.text) {
                indexRemove = index
            }
        }
        // Removing after the loop keeps the list from changing while it is being iterated.
        if (indexRemove != null) {
            getMainFilterData()?.listSelected?.removeAt(indexRemove!!)
        }

        // Promotion and sorting options match by itemId, and the other groups match by text. A
        // price chip clears both bounds. An unknown type only removes the chip.
        when (itemFilter.type) {
            FILTER_PROMOTION_TYPE -> {
                getMainFilterData()?.promotion?.forEach {
                    if (it.itemId == itemFilter.itemId) {
                        it.isSelect = false
                    }
                }
            }
            SORTING -> {
                getMainFilterData()?.sorting?.forEach {
                    if (it.itemId == itemFilter.itemId) {
                        it.isSelect = false
                    }
                }
            }
            FILTER_MAIN_CATEGORY_TYPE, FILTER_SUB_CATEGORY_TYPE, FILTER_DETAIL_CATEGORY_TYPE -> {
                getMainFilterData()?.categories?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
            }
            FILTER_BRAND_TYPE -> {
                getMainFilterData()?.brands?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
            }
            FILTER_PRICE_RANGE -> {
                getMainFilterData()?.priceRange?.let {
                    it.minSelected = null
                    it.maxSelected = null
                }
            }
            FILTER_SKIN_TYPE -> {
                getMainFilterData()?.skinTypes?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
            }
            FILTER_SKIN_TONE -> {
                getMainFilterData()?.skinTones?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
            }
            FILTER_FINISH -> {
                getMainFilterData()?.finishs?.forEach {
                    if (it.text == itemFilter.text) {
                        it.isSelect = false
                    }
                }
            }
        }

    }

    /**
     * Always opens on the main page, even if the sheet was last closed on the brand page.
     */
    fun show() {
        bottomSheetDialog.show()
        changePage(MAIN_FILTER)
        if (showCount > 0) {
            mainSortingFragment.onShowPopUp()
        }
        showCount++
    }

    fun hide() {
        bottomSheetDialog.dismiss()
    }

    /**
     * Clears the snapshot as well, so a later onCloseFilter leaves mainFilter null.
     */
    override fun removeMainFilter() {
        mainFilter = null
        initialFilter = null
    }

    /**
     * Two separate deep copies, so edits to the working copy reach neither the snapshot nor the
     * caller's data.
     */
    fun setDefaultFilter(data: SortingFilterModel.SortingFilter) {
        mainFilter = data.deepCopy()
        initialFilter = data.deepCopy()
    }

    /**
     * Marks selections from incoming values and rebuilds listSelected. Only the working copy
     * changes; the snapshot keeps the default state until the next apply.
     */
    fun setFirstFilter(sort: String?, maxPrice: Double?, minPrice: Double?, promotionType: String?) {
        val listSelected = arrayListOf<SortingFilterModel.ItemFilter>()

        // The price chip needs both bounds and is added even when priceRange is null. The stored
        // bounds keep their fractions, but the chip text is truncated: minPrice 99.9 and maxPrice
        // 500.5 give a chip built from currencyFormat(99.0) and currencyFormat(500.0).
        if (maxPrice != null && minPrice != null) {
            getMainFilterData()?.priceRange?.let {
                it.minSelected = minPrice
                it.maxSelected = maxPrice
            }
            val priceMin = minPrice.toInt()
            val proceMax = maxPrice.toInt()

            listSelected.add(SortingFilterModel.ItemFilter("฿${Constants.currencyFormat(priceMin.toDouble())} - ฿${Constants.currencyFormat(proceMax.toDouble())}", true, FILTER_PRICE_RANGE))
        }

        promotionType?.let {
            // The value is a comma-separated list of ids, so "a,b" marks the options with itemId
            // "a" and "b" and adds two chips. Each chip's text and itemId are the raw id, because
            // parts are not trimmed.
            val promotion = it.split(",")
            getMainFilterData()?.promotion?.forEach { promotionItem ->
                promotion.forEach { promotionSelected ->
                    if (promotionItem.itemId == promotionSelected) {
                        promotionItem.isSelect = true
                    }
                }
            }
            promotion.forEach {
                listSelected.add(SortingFilterModel.ItemFilter(it, true, FILTER_PROMOTION_TYPE, it))
            }
        }

        sort?.let { sortSelected ->


            getMainFilterData()?.sorting?.forEach {
                if (it.itemId == sortSelected) {
                    it.isSelect = true
                }
            }

            // The sort chip is added even if no sorting option matched the value.
            listSelected.add(SortingFilterModel.ItemFilter(sortSelected, true, SORTING, sortSelected))
        }

        // Replaces any existing chip list. If mainFilter is null, the built list is dropped.
        getMainFilterData()?.listSelected = listSelected

    }
}
