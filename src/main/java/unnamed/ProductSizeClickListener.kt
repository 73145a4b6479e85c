package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.productSize.ProductSizeAdapter
import com.tallaro.th.ui.products.productDetail.productSize.ProductSizeViewHolder

class ProductSizeClickListener(private val listener: ProductSizeAdapter.ContentListener,
                               private val productSize: ProductModel.ProductSize,
                               private val viewHolder: ProductSizeViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // As for a colour: null strings go out empty, and the tap asks for the toggled state.
        listener.onSizeClick(productSize.skuId ?: "",
                productSize.isClick != true, viewHolder.adapterPosition, productSize.size ?: "",
                productSize.weight_unit ?: "", productSize.available, productSize.availableQty)
    }
}
