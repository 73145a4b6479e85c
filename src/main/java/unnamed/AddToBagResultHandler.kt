/*
 * Relays an add-to-bag response to the fragment's check, along with the stored product name, then
 * hides the loading dialog; the response code is ignored.
 */
package unnamed

import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

class AddToBagResultHandler(
    private val fragment: ProductDetailFragment,
    private val productName: String
): (BagModel?, String?, Int?) -> Unit {
    override fun invoke(mBag: BagModel?, message: String?, responseCode: Int?) {
        fragment.checkResponseAddToBag(mBag, message, productName)
        fragment.loadingDialog?.hide()
    }
}
