/*
 * On a swipe-to-refresh gesture, flags the card fragment for refresh and reloads its card data.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallaro.th.ui.account.myCard.MyCardFragment

class MyCardRefreshListener(private val fragment: MyCardFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Set before the load call so the flag is already true when loadMyCard runs.
        fragment.shouldRefresh = true
        fragment.loadMyCard()
    }
}
