/*
 * Fills the page list with promotion navigation filters when the observed tab list changes, then
 * picks which list to show. The first change fills the adapter with a fixed promotion entry (param
 * "5") plus one entry per tab and keeps a copy in the fragment's navigationFilters; later changes
 * reuse that copy. The clicked entry's param then chooses between the main brand list and the
 * product grid, and the page list adapter is set on its view again.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productGrid.ProductGridFragment
import java.util.Locale

class ProductGridFilterObserver(private val fragment: ProductGridFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val filters = t as ArrayList<DiscoveryModel.DiscoveryTabs>?
        val currentNavigationFilters = fragment.navigationFilters
        // Once navigationFilters is set, the emitted filters are ignored and the saved entries are
        // added to the adapter again.
        if (currentNavigationFilters != null){
            fragment.mPageListAdapter.addItems(currentNavigationFilters)
        }else{
            if (filters != null) {
                // The promotion entry is selected only when promotionParam is null, so no tab id
                // is chosen.
                fragment.mPageListAdapter.addItem(
                    UtilityModel.NavigationListFilter(
                        fragment.resources.getString(R.string.promotion),
                        if (fragment.promotionParam == null ) true else false,
                        fragment.resources.getString(R.string.main),
                        "5"
                    )
                )
                filters.forEach {
                    // Each tab has param "6" and is selected when its id equals promotionParam.
                    // The Thai name is used when the locale's language is "th", whatever the region.
                    fragment.mPageListAdapter.addItem(
                        UtilityModel.NavigationListFilter(
                            if (Locale.getDefault().language == "th")  it.nameTh  else it.name,
                            if (fragment.promotionParam == it.id ) true else false,
                            it.id,
                            "6"
                        )
                    )
                }
                fragment.mPageListAdapter.notifyDataSetChanged()
            }
            // This runs even when filters is null, saving whatever the adapter holds so the next
            // change takes the reuse branch.
            fragment.navigationFilters = fragment.copyNavigationFilters(fragment.mPageListAdapter.items)
        }
        var paramClick = ""
        // If several entries are clicked the last one wins; with none, paramClick stays empty and
        // the product grid is shown.
        fragment.navigationFilters?.forEach {
            if (it.isClick == true){
                paramClick = it.param
            }
        }
        if (paramClick == "5") {
            fragment.requireView()
                .findViewById<RecyclerView>(R.id.recyclerViewMainBrand).visibility = View.VISIBLE
            fragment.requireView()
                .findViewById<RecyclerView>(R.id.recyclerViewProductGrid).visibility = View.GONE
            fragment.hideRefineButton()
        } else {
            fragment.requireView()
                .findViewById<RecyclerView>(R.id.recyclerViewMainBrand).visibility = View.GONE
            fragment.requireView()
                .findViewById<RecyclerView>(R.id.recyclerViewProductGrid).visibility = View.VISIBLE
            fragment.showRefineButton()
        }

        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewPageList).adapter = fragment.mPageListAdapter
    }

}
