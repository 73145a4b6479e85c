/*
 * Smoothly scrolls the discovery home's menu list to the given position when run. If the fragment
 * has no view, or the list is not found, nothing happens.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.ui.newDiscovery.NewDiscoveryFragment

class DiscoveryMenuScrollToPositionRunnable(private val fragment: NewDiscoveryFragment, private val position: Int) : Runnable {

    override fun run() {
        fragment.view?.findViewById<RecyclerView?>(R.id.recyclerViewHomeListMenu)?.smoothScrollToPosition(position)
    }

}
