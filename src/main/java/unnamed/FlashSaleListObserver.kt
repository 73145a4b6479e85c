/*
 * Receives each new batch of flash-sale items and updates the list screen. It stops the refresh
 * spinner, removes the loading row, hides the preloader and clears the loading flag. It then
 * either fills an empty adapter or appends to it.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.flashSale.FlashSaleFragment
import com.tallaro.th.ui.main.MainActivity

class FlashSaleListObserver(
    private val fragment: FlashSaleFragment
) : Observer<ArrayList<UtilityModel.ViewType>?> {
    override fun onChanged(list: ArrayList<UtilityModel.ViewType>?) {
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)!!.isRefreshing = false
        fragment.adapter.removeLoading()
        (fragment.requireActivity() as MainActivity).hidePreload()
        with(fragment) {
            // Cleared whether or not a list arrived, so a null result still ends the loading
            // state.
            isLoading = false

            list?.let {
                // For the first batch, the items are added and the adapter is attached to the
                // RecyclerView. Later batches go through insertItems on the adapter that is
                // already attached.
                if (adapter.items.size == 0) {
                    adapter.addItems(list)
                    view?.findViewById<RecyclerView>(R.id.recyclerViewFlashSale)!!.adapter = adapter
                } else adapter.insertItems(list)
            }
        }
    }
}
