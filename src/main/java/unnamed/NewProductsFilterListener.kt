/*
 * Callback for a new-products filter request. On success it rebuilds the filter sheet's defaults
 * from the result, lays the fragment's current sort, price range and promotion types onto the
 * sheet, and applies the filter; any other message is shown in a dialog.
 */
package unnamed

import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newProductGrid.NewProductGridFragment
import com.tallaro.th.utility.Constants

class NewProductsFilterListener constructor(private val newProductGridFragment: NewProductGridFragment) :
    Function2<UtilityModel.NewProductsFilter?, String?, Unit> {
    override fun invoke(result: UtilityModel.NewProductsFilter?, msg: String?) {
        // Only the exact message "success" counts; a success message with a null result does
        // nothing.
        if (msg == "success") {
            result?.let {
                // Copies all eight filter groups into a new NewProductsFilter, which is then
                // converted using the fragment's context.
                val filter = UtilityModel.NewProductsFilter(
                    it.products, it.brands, it.categories, it.skin_type, it.skin_tone, it.price, it.finish, it.promotion_types
                )
                newProductGridFragment.customBottomSheetDialogFilter.setDefaultFilter(Constants().setFilter(newProductGridFragment.mContext, filter))
                // Runs after setDefaultFilter, so the fragment's sort, max/min price and promotion
                // types are set on top of the new defaults.
                newProductGridFragment.customBottomSheetDialogFilter.setFirstFilter(
                    newProductGridFragment.sort,
                    newProductGridFragment.maxPrice,
                    newProductGridFragment.minPrice,
                    newProductGridFragment.promotionTypes
                )
                // The main filter data is read back into the fragment before onApplyFilter runs.
                newProductGridFragment.mainFilter = newProductGridFragment.customBottomSheetDialogFilter.getMainFilterData()
                newProductGridFragment.customBottomSheetDialogFilter.onApplyFilter()
            }
        } else {
            // Every other message, null included, is passed to the fragment's dialog.
            newProductGridFragment.dialogMessage(msg)
        }
    }
}
