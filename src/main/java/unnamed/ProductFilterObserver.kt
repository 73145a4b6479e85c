/*
 * Fills in the product grid's filter dialog defaults when new filter data arrives, but only while
 * the dialog has no main filter data yet.
 */
package unnamed

import android.content.Context

import androidx.lifecycle.Observer

import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productGrid.ProductGridFragment
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.filter.CustomBottomSheetDialogFilter
import com.tallaro.th.utility.filter.PageListAdapter

class ProductFilterObserver(
    private val fragment: ProductGridFragment
) : Observer<UtilityModel.NewProductsFilter> {

    override fun onChanged(filter: UtilityModel.NewProductsFilter?) {
        with(fragment) {
            val filterDialog: CustomBottomSheetDialogFilter = customBottomSheetDialogFilter
            if (filterDialog.getMainFilterData() == null) {
                filterDialog.clearDataFilter()

                val pageList: PageListAdapter = mPageListAdapter
                // If any clicked page-list item has param "6", the incoming filter's
                // promotion_types are cleared before it becomes the default; clearing once per
                // matching item changes nothing further.
                for (i in 0 until pageList.items.size) {
                    val item = pageList.items[i]
                    if (item.isClick == true && item.param == "6" && filter != null) {
                        filter.promotion_types?.clear()
                    }
                }

                // A new Constants instance turns the filter and the fragment context into the
                // dialog's default filter.
                val filterConstant = Constants()
                val context: Context = mContext
                filterDialog.setDefaultFilter(
                    filterConstant.setFilter(context, filter!!)
                )
            }
        }
    }
}
