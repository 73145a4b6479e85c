/*
 * Handles each page of home-page view types: clears the loading flag, loading row and preload,
 * then marks the end on an empty page, fills the adapter and attaches it on the first page, or
 * appends later pages.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newDiscovery.homePage.HomePageFragment
import com.tallaro.th.R
import androidx.recyclerview.widget.RecyclerView

class HomePageObserver(
    private val fragment: HomePageFragment,
) : Observer<ArrayList<UtilityModel.ViewType>?> {

    override fun onChanged(p0: ArrayList<UtilityModel.ViewType>?) {
        fragment.isLoading = false
        fragment.adapter?.removeLoading()
        fragment.mActivity.hidePreload()
        if (p0 != null) {
            fragment.adapter?.removeLoading()
            // A null list only clears loading state; an empty one also sets reachedEnd.
            if (p0.size == 0) fragment.reachedEnd = true
            else if ((fragment.adapter?.items?.size ?: null) == 0) {
                fragment.adapter?.addItems(p0)
                (fragment.view?.findViewById<View>(R.id.recyclerViewHomePage) as RecyclerView).adapter =
                    fragment.adapter
            } else fragment.adapter?.insertItems(p0)
        }
    }
}
