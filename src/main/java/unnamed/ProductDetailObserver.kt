/*
 * Refreshes the product-detail screen from a posted list of view types: it sets the top bar title
 * to the store's brand name, seeds the variation sheet from color rows, then replaces the adapter
 * contents and reapplies the selected SKU.
 */
package unnamed

import androidx.lifecycle.Observer

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

class ProductDetailObserver(private val fragment: ProductDetailFragment): Observer<Any> {
    override fun onChanged(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = data as ArrayList<UtilityModel.ViewType>
        fragment.view?.findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar)!!.setTitle(fragment.viewModel.storeData?.brand_name ?: "")
        // Each row whose viewType is 2 is cast to the color row type, and each non-null color is
        // passed to setDefaultItem in list order.
        repeat(items.size) { i ->
            if(items[i].viewType() == 2) {
                val productColor = (items[i] as ProductModel.ProductDetailProductColor).productColor
                if (productColor != null)
                    fragment.customBottomSheetDialogVariation.setDefaultItem(productColor)
            }
        }
        fragment.adapter.clearItems()
        fragment.adapter.addItems(items)
        fragment.updateSelectedSku(fragment.selectedSkuId)
    }
}
