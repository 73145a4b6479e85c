/*
 * Reacts to a confirmed sort or filter selection by rebuilding the selected-filter chips from the
 * dialog's main filter data. It then updates the refine badge, empties the product list and shows
 * loading before requesting products filtered by the selection.
 */
package unnamed

import com.tallaro.th.model.SortingFilterModel
import com.tallaro.th.ui.products.productGrid.ProductGridFragment

class ProductGridFilterCallback(private val fragment: ProductGridFragment) : ((SortingFilterModel.ReturnSortingFilterSelected) -> Unit) {
    override fun invoke(p1: SortingFilterModel.ReturnSortingFilterSelected) {

        fragment.mSelectFiltersAdapter.removeAllItem()
        // When there is no selected list, the chips stay empty but the adapter is still notified,
        // so the cleared state is shown.
        if (fragment.customBottomSheetDialogFilter.getMainFilterData()?.listSelected == null) {
            fragment.mSelectFiltersAdapter.notifyDataSetChanged()
        } else {
            fragment.customBottomSheetDialogFilter.getMainFilterData()?.listSelected?.let {
                fragment.mSelectFiltersAdapter.addItems(it) }
        }
        fragment.updateRefineBadge()
        fragment.shouldReloadProducts = true
        fragment.showLoading()
        fragment.adapter.clear()
        fragment.adapter.notifyDataSetChanged()

        fragment.viewModel.getProducts(fragment.buildFilterModel(p1))


    }
}
