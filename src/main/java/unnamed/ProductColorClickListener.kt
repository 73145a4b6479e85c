/*
 * Click listener for a product colour option. It reports the SKU, the toggled selection state, the
 * adapter position, the variant details and the availability to the adapter's listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.productColor.ProductColorAdapter
import com.tallaro.th.ui.products.productDetail.productColor.ProductColorViewHolder

class ProductColorClickListener(private val listener: ProductColorAdapter.ContentListener,
                                             private val productColor: ProductModel.ProductColor,
                                             private val viewHolder: ProductColorViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Null strings are sent as empty strings. isClick being false or null both count as
        // unselected, so such a click asks for selection.
        listener.onColorClick(productColor.skuId ?: "",
                productColor.isClick != true, viewHolder.adapterPosition, productColor.color
                ?: "", productColor.size ?: "", productColor.weight_unit ?: "",
                productColor.available, productColor.availableQty)
    }
}
