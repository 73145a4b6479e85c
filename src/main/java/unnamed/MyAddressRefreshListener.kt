/*
 * On swipe-to-refresh, marks the address fragment as refreshing before getAddress reloads its
 * addresses.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tallaro.th.ui.account.myAddress.MyAddressFragment

class MyAddressRefreshListener(
    private val fragment: MyAddressFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.isRefreshing = true
        fragment.getAddress()
    }
}
