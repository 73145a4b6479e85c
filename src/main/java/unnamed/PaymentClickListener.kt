/*
 * Forwards a click on the payment control to the adapter's content listener with the order this
 * listener was built for; the clicked view is ignored.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.OrderModel
import com.tallaro.th.ui.account.myOrder.MyOrderAdapter

class PaymentClickListener(
    private val contentListener: MyOrderAdapter.ContentListener,
    private val orderDetail: OrderModel.MyOrder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        contentListener.onClickPayment(orderDetail)
    }
}
