/*
 * On click switches the shared orderTab to "offline", then has the fragment refresh through
 * updateTabs.
 */
package unnamed

import android.view.View

import com.tallaro.th.ui.account.myOrder.MyOrderFragment

class MyOrderOfflineClickListener(private val fragment: MyOrderFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        MyOrderFragment.orderTab = "offline"
        fragment.updateTabs()
    }
}
