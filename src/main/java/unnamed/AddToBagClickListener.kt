/*
 * Click handler for a flash-sale product row that reads the number shown in the row's quantity
 * view and passes it, with the product, to the holder's listener.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.flashSalePage.ProductFlashSaleViewHolder

class AddToBagClickListener(private val viewHolder: ProductFlashSaleViewHolder, private val product: DiscoveryModel.Product) : View.OnClickListener {
    override fun onClick(view: View?) {
        val quantity: Int = viewHolder.itemView.findViewById<TextView>(R.id.quantity).text.toString().toInt()
        viewHolder.listener.onClickAddToBag(product, quantity)
    }
}
