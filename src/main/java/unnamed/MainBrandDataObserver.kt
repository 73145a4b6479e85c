package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productGrid.ProductGridFragment

/**
 * Shows the brand or promotion feed. The view model posts all sections loaded so far, so the list
 * is refilled from it; a page that adds no section ends the feed.
 */
class MainBrandDataObserver(private val fragment: ProductGridFragment) : Observer<ArrayList<UtilityModel.ViewType>?> {
    override fun onChanged(value: ArrayList<UtilityModel.ViewType>?) {
        fragment.mainPageRequesting = false
        fragment.promotionLoading = false
        fragment.discoveryAdapter.removeLoading()
        if (value == null || value.size == fragment.discoveryAdapter.items.size) {
            fragment.mainPageExhausted = true
        } else {
            fragment.discoveryAdapter.clear()
            fragment.discoveryAdapter.addItems(value)
        }
        fragment.hideLoading()
    }
}
