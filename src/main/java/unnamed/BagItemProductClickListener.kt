/*
 * Opens a bag row's product through the holder's listener, passing the item's ids, names,
 * category, variation and prices; nothing happens if the holder has no listener.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.BagItemModel
import com.tallaro.th.ui.bags.BagAdapterListener
import com.tallaro.th.ui.bags.BagViewHolder

class BagItemProductClickListener(
    private val viewHolder: BagViewHolder,
    private val item: BagItemModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The two nulls and the 0 are fixed arguments, not read from the item.
        viewHolder.listener?.onClickProduct(
            item.productId,
            item.skuId,
            item.name,
            item.brandName,
            null,
            null,
            item.detailCategoryId,
            item.variation,
            0,
            item.unitPrice,
            item.discountAmount
        )
    }
}
