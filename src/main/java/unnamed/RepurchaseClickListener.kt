/*
 * On click, asks the order detail fragment to show a confirmation dialog tagged "repurchase" with
 * the re-order message from resources.
 */
package unnamed

import android.view.View
import com.tallaro.th.R
import com.tallaro.th.ui.account.orderDetail.OrderDetailFragment

class RepurchaseClickListener(private val fragment: OrderDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val message = fragment.resources.getString(R.string.re_order_detail)
        fragment.showConfirmDialog("repurchase", message)
    }
}
