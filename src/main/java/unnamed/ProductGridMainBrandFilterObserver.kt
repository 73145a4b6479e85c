/*
 * Reacts to the main-brand navigation data by filling the fragment's page-list adapter and
 * switching between the brand page and the product grid. When navigationFilters is already set,
 * those filters are re-added as they are. Otherwise, if the observed value is a non-null list, two
 * tabs are built: param "3" selected and param "4" not. The adapter's items are then copied into
 * navigationFilters. The param of the last clicked filter decides which RecyclerView is shown. For
 * "3" with a brandId, it also clears the discovery adapter and asks the view model for the brand
 * data.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productGrid.ProductGridFragment

@Suppress("DEPRECATION")
class ProductGridMainBrandFilterObserver(private val fragment: ProductGridFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        fragment.apply {
            val mainNav = t as ArrayList<UtilityModel.NavigationListFilter>?
            navigationFilters.takeIf {
                it != null
            }?.let {
                mPageListAdapter.addItems(it)
            } ?: run {
                if (mainNav != null) {
                    mPageListAdapter.addItem(item = UtilityModel.NavigationListFilter(
                            resources.getString(R.string.main),
                            true,
                            resources.getString(R.string.main),
                            "3"
                        )
                    )
                    mPageListAdapter.addItem(item = UtilityModel.NavigationListFilter(
                            resources.getString(R.string.all_products),
                            false,
                            resources.getString(R.string.products),
                            "4"
                        )
                    )
                    mPageListAdapter.notifyDataSetChanged()
                }

                // This copy runs even when the default tabs were skipped, so navigationFilters
                // then holds whatever the adapter already had.
                navigationFilters = copyNavigationFilters(mPageListAdapter.items)
            }

            var selectedParam = ""
            // If several filters are marked clicked, the last one wins. If none is, the else
            // branch below shows the product grid.
            navigationFilters?.forEach {
                if (it.isClick == true) {
                    selectedParam = it.param
                }
            }

            if (selectedParam == "3") {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewMainBrand).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerViewProductGrid).visibility =
                    View.GONE
                // Without a brandId, the brand list is made visible but nothing is requested.
                brandId?.let { id ->
                    showLoading()
                    brandPageMode = true
                    mainPageRequesting = false
                    discoveryAdapter.clear()
                    discoveryAdapter.notifyDataSetChanged()
                    viewModel.getMainBrandData(id, 0, ProductGridMessageLambda(1, this))
                }
                hideRefineButton()
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerViewMainBrand).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerViewProductGrid).visibility =
                    View.VISIBLE
                showRefineButton()
            }

            requireView().findViewById<RecyclerView>(R.id.recyclerViewPageList).adapter =
                mPageListAdapter
        }
    }
}
