package unnamed

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment

/**
 * Result of paying with a stored card. Loading is dismissed and place order re-enabled on every
 * outcome; "success" goes to the completion screen, anything else is shown in a dialog.
 */
class StoreCardResultCallback(private val fragment: NewCheckoutFragment) : (String?, Int?) -> Unit {
    override fun invoke(message: String?, statusCode: Int?) {
        fragment.loadingDialog?.dismiss()
        fragment.binding?.buttonPlaceOrder?.setOnClickListener(fragment)
        if (message == "success") {
            val bundle = Bundle()
            bundle.putString("orderNumber", fragment.bag?.orderNumber)
            fragment.findNavController().navigate(R.id.newCheckOutCompleteFragment, bundle)
        } else {
            fragment.dialogMessage(message ?: fragment.resources.getString(R.string.error))
        }
    }
}
