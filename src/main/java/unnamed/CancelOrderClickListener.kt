/*
 * Confirms an order cancellation: it closes the dialog, then sends the order id, chosen reason and
 * remark with "Void", and CancelOrderResultHandler receives the result.
 */
package unnamed

import android.content.DialogInterface
import com.tallaro.th.model.OrderModel
import com.tallaro.th.ui.account.orderDetail.cancelOrder.CancelOrderFragment

internal class CancelOrderClickListener(
    val fragment: CancelOrderFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        // No request is sent when the order id is null, and an empty remark is sent as null.
        fragment.orderId?.let {
            val cancelOrder = OrderModel.CancelOrder(
                it,
                fragment.cancelReason,
                if (fragment.binding?.remark?.text.toString().isNotEmpty())
                    fragment.binding?.remark?.text.toString() else null
            )

            fragment.viewModel.cancelOrder(
                cancelOrder,
                "Void",
                CancelOrderResultHandler(fragment)
            )
        }
    }
}
