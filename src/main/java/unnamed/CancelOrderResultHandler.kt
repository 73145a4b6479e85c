/*
 * Handles a cancel-order result string: exactly "success" navigates to the my-order destination
 * with a "page" argument set to the canceled label, while anything else goes to dialogMessage,
 * using the error string when null.
 */
package unnamed

import android.os.Bundle

import androidx.navigation.findNavController

import com.tallaro.th.R
import com.tallaro.th.ui.account.orderDetail.cancelOrder.CancelOrderFragment

class CancelOrderResultHandler(private val fragment: CancelOrderFragment) : (String?) -> Unit {
    override fun invoke(result: String?) {
        if (result == "success"){
            val bundle = Bundle().apply {
                putString("page", fragment.resources.getString(R.string.canceled))
            }
            fragment.view?.findNavController()?.navigate(R.id.myOrderFragment, bundle)
        } else {
            fragment.dialogMessage(result ?: fragment.resources.getString(R.string.error))
        }
    }
}
