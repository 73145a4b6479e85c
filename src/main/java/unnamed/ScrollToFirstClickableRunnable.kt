/*
 * Scrolls the RecyclerView to the first navigation filter whose isClick is true; every item must
 * be that type.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.model.UtilityModel

class ScrollToFirstClickableRunnable(private val items: ArrayList<*>, private val recyclerView: RecyclerView) : Runnable {
    override fun run() {
        items.forEachIndexed { i, item ->
            if ((item as UtilityModel.NavigationListFilter).isClick == true) {
                recyclerView.smoothScrollToPosition(i)
                // Stops at the first match, e.g. flags false, true, true scroll to index 1.
                return
            }
        }
    }
}
