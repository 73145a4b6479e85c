/*
 * Click handler that finishes the checkout activity it was built with.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.bags.checkOut.CheckoutActivity

class CloseActivityClickListener(val activity: CheckoutActivity) : View.OnClickListener {
	override fun onClick(v: View?) {
		activity.finish()
	}
}
