/*
 * When a dialog button is clicked, deletes the order if type is "delete" and otherwise cancels its
 * payment, through the fragment's view model; the which value is not used.
 */
package unnamed

import android.content.DialogInterface
import com.tallaro.th.ui.account.myOrder.MyOrderFragment

class DeleteOrderDialogListener(
    private val type: String,
    private val fragment: MyOrderFragment,
    private val orderId: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 0 handles the delete result, 1 the cancel-payment result
        if (type == "delete") {
            fragment.viewModel.deleteOrder(
                orderId,
                OrderActionCallback(0, dialog, fragment)
            )
        } else {
            // Any type other than "delete", including an empty string, reaches this branch.
            fragment.viewModel.cancelPayment(
                orderId,
                OrderActionCallback(1, dialog, fragment)
            )
        }
    }
}
