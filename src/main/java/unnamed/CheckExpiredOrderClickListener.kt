/*
 * On click, calls the order detail view model's checkExpiredOrder with the order id and a new
 * OrderDetailCheckoutLambda.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.OrderModel
import com.tallaro.th.ui.account.orderDetail.OrderDetailFragment

class CheckExpiredOrderClickListener(
    private val f: OrderDetailFragment,
    private val order: OrderModel.MyOrder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null order id is sent as an empty string.
        f.viewModel.checkExpiredOrder(
            order._id ?: "",
            OrderDetailCheckoutLambda(f, order)
        )
    }
}
