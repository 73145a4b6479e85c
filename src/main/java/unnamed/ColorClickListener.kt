package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ProductDetailAdapter

/**
 * Copies the SKU of the selected colour: a tap on the size and SKU line hands its id to the screen.
 */
class ColorClickListener(
    private val color: ProductModel.ProductColor,
    private val listener: ProductDetailAdapter.ContentListener,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A colour with no SKU id ignores the tap.
        color.skuId?.let { listener.onClickSKU(it) }
    }
}
