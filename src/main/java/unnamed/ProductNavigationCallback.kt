/*
 * Navigation callback that dismisses every popup on the promotion fragment, then navigates to the
 * product detail destination with the product id and SKU id bundled under "productId" and "skuId".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment

class ProductNavigationCallback(private val fragment: BrandPagePromotionFragment) : (String, String) -> Unit {
	override fun invoke(productId: String, resSkuId: String) {
		fragment.dismissAllPopup()

		val args = Bundle()

		args.putString("productId", productId)
		args.putString("skuId", resSkuId)

		fragment.findNavController().navigate(R.id.productDetailFragment, args)
	}
}
