/*
 * Runnable that, when run, sets the given title on the select-address screen's top navigation bar.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.ui.account.selectAddress.SelectAddressActivity
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar

class SelectAddressSetTitleRunnable(
    private val activity: SelectAddressActivity,
    private val title: String
) : Runnable {
    override fun run() {
        activity.findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).setTitle(title)
    }
}
