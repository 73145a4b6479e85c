package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

/**
 * Answer to Add to bag on the product page, handled as the buy-now answer is: success goes to
 * responseShoppingSuccess, code 10003 shows the out-of-stock alert, any other error a dialog.
 */
class AddToBagFromClickCallback(private val fragment: ProductDetailFragment) : (BagModel?, String?, Int?) -> Unit {
    override fun invoke(model: BagModel?, message: String?, code: Int?) {
        fragment.loadingDialog?.hide()
        if (message == "success") {
            fragment.responseShoppingSuccess(model)
        } else if (code == null || code != 10003) {
            fragment.dialogMessage(message ?: fragment.resources.getString(R.string.error))
        } else {
            fragment.showAlert(ProductModel.ProductAlert(message, 1, 3000L))
        }
    }
}
