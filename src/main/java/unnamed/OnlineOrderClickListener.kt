/*
 * Selects the online order tab in shared static state, then has the fragment redraw its tabs.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.account.myOrder.MyOrderFragment

class OnlineOrderClickListener(val fragment: MyOrderFragment) : View.OnClickListener {
	override fun onClick(v: View) {
		MyOrderFragment.orderTab = "online"
		fragment.updateTabs()
	}

}
