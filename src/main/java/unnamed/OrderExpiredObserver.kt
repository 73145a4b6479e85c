/*
 * Reacts to checkout messages. "OrderExpired" shows the order-expired popup on the hosting
 * CheckoutActivity, and any other message is shown through dialogMessage.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.ui.bags.checkOut.CheckoutActivity
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment

class OrderExpiredObserver(private val fragment: CheckoutStepOneFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        fragment.run {
            // The as? cast yields null when the host is not a CheckoutActivity, and then no popup
            // is shown.
            when (message) {
                "OrderExpired" -> {
                    (getActivity() as? CheckoutActivity?)?.run {
                        findViewById<ConstraintLayout>(R.id.popupOrderExpires).visibility = View.VISIBLE
                    }
                }
                else ->{
                    dialogMessage(message!!)
                }
            }
        }
    }
}
