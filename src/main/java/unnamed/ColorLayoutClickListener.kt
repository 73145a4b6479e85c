package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ProductDetailAdapter

/**
 * Opens the variation picker from the colour name, for the colour selected at tap time.
 */
class ColorLayoutClickListener(
    private val colors: ArrayList<ProductModel.ProductColor>,
    private val listener: ProductDetailAdapter.ContentListener,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClickVariation(colors.firstOrNull { it.isClick == true }?.skuId ?: "")
    }
}
