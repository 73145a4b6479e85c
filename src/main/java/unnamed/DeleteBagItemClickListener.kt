package unnamed

import android.view.View
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.bags.BagViewHolder

/**
 * Removes the item from the bag: its bag quantity is set to 0. Without a listener the click does
 * nothing.
 */
class DeleteBagItemClickListener(private val item: BagItemModel, private val holder: BagViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val itemsAddToBag = ProductModel.ItemsAddToBag()
        itemsAddToBag.items = arrayListOf(ProductModel.Items(item.skuId, 0))
        itemsAddToBag.is_shopping_bag = true
        holder.listener?.onClickDeleteNormalItem(itemsAddToBag)
    }
}
