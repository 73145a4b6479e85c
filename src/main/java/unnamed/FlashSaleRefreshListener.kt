/*
 * On swipe-to-refresh, resets paging to the first page and clears the last-page flag, shows the
 * loading overlay, empties the adapter, and only then reloads the periods from the start.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tallaro.th.ui.flashSale.FlashSaleFragment
import com.tallaro.th.ui.main.MainActivity

class FlashSaleRefreshListener(private val fragment : FlashSaleFragment) : SwipeRefreshLayout.OnRefreshListener {
	override fun onRefresh(){
		fragment.pageIndex = 0
		fragment.isLastPage = false
		(fragment.requireActivity() as MainActivity).showPreload()
		fragment.adapter.clear()
		fragment.loadPeriods()
	}
}
