package unnamed

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.account.orderDetail.OrderDetailFragment
import com.tallaro.th.ui.main.MainActivity

/**
 * The confirm button of the order detail's dialog: "delete" deletes the order, "repurchase"
 * cancels its payment so its items go back to the bag. "success" returns to the order list (the
 * bag count refreshed), any other status is shown.
 */
class ConfirmClickListener(private val type: String, private val fragment: OrderDetailFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val orderId = fragment.order?._id ?: ""
        val result: (String?) -> Unit = { status ->
            if (status == "success") {
                (fragment.activity as? MainActivity)?.getBagItemCount()
                fragment.findNavController().navigate(R.id.myOrderFragment)
            } else {
                fragment.dialogMessage(status ?: fragment.resources.getString(R.string.error))
            }
        }
        if (type == "delete") fragment.viewModel.deleteOrder(orderId, result)
        else fragment.viewModel.cancelPayment(orderId, result)
    }
}
