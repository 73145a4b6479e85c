package unnamed

import android.content.DialogInterface
import com.tallaro.th.R
import com.tallaro.th.ui.account.myOrder.MyOrderFragment
import com.tallaro.th.ui.main.MainActivity

/**
 * The result of a confirmed order action in the order list (0 = delete, 1 = cancel payment, which
 * puts the items back in the bag). The dialog closes; "success" reloads the list from page 0
 * (after a cancelled payment the bag count is refreshed too), any other status is shown.
 */
class OrderActionCallback(
    private val action: Int,
    private val dialog: DialogInterface,
    private val fragment: MyOrderFragment
) : (String?) -> Unit {
    override fun invoke(status: String?) {
        dialog.dismiss()
        if (status == "success") {
            if (action == 1) (fragment.activity as? MainActivity)?.getBagItemCount()
            fragment.resetPaging()
            fragment.loadOrders()
        } else {
            fragment.dialogMessage(status ?: fragment.resources.getString(R.string.error))
        }
    }
}
