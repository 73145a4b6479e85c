/*
 * Dismisses the product detail screen's popups, then navigates to the bags destination with its
 * navigation controller.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

class NavigateToBagsAction(private val fragment: ProductDetailFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.dismissAllPopup()
        fragment.findNavController().navigate(R.id.bagsFragment)
    }
}
