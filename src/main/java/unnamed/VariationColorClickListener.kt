/*
 * On click, reports a variation option to the adapter's content listener: its SKU, color, size and
 * weight unit, each empty when null, plus the holder's position and availability.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.VariationAdapter
import com.tallaro.th.utility.VariationViewHolder

class VariationColorClickListener(
    private val listener: VariationAdapter.ContentListener,
    private val productColor: ProductModel.ProductColor,
    private val viewHolder: VariationViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onColorClick(
            productColor.skuId ?: "",
            !(productColor.isClick ?: false),
            viewHolder.adapterPosition,
            productColor.color ?: "",
            productColor.size ?: "",
            productColor.weight_unit ?: "",
            productColor.available,
            productColor.availableQty
        )
    }
}
