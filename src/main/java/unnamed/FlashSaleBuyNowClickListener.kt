/*
 * On a tap, reads the number shown in the holder's quantity TextView and sends it, together with
 * the bound product, to the holder's listener as a buy-now request.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.flashSalePage.ProductFlashSaleViewHolder

class FlashSaleBuyNowClickListener(
    private val holder: ProductFlashSaleViewHolder,
    private val product: DiscoveryModel.Product
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val viewType = ProductFlashSaleViewHolder.viewType
        // toInt turns the text "2" into 2, and throws NumberFormatException for empty or
        // non-numeric text.
        val quantity =
            holder.itemView.findViewById<TextView>(R.id.quantity).text.toString().toInt()
        holder.listener.onClickBuyNow(
            product = product,
            qty = quantity
        )
    }
}
