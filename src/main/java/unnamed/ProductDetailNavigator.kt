/*
 * Navigates to the product detail destination for a given product and SKU, closing the current
 * fragment's popups before leaving.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

class ProductDetailNavigator(private val fragment: ProductDetailFragment) : (String, String) -> Unit {
  override fun invoke(productId: String, resSkuId: String) {
    fragment.dismissAllPopup()
    val bundle =
      Bundle().apply {
        putString("productId", productId)
        putString("skuId", resSkuId)
      }
    // The bundle passes both ids under the keys productId and skuId.
    fragment.findNavController().navigate(R.id.productDetailFragment, bundle)
  }
}
