package unnamed

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallaro.th.R
import com.tallaro.th.ui.flashSale.FlashSaleFragment

class FlashSaleListObserver(
    private val fragment: FlashSaleFragment
) : Observer<ArrayList<*>?> {
    override fun onChanged(list: ArrayList<*>?) {
        // The refresh and loading indicators are cleared before the null check, so a null list
        // still ends loading.
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)!!.isRefreshing = false
        fragment.mAdapter.removeLoading()
        fragment.mActivity.hidePreload()
        with(fragment) {
            isLoading = false

            list?.let {
                // The first batch fills the empty adapter and attaches it. Later batches are
                // inserted into the existing items.
                if (mAdapter.items.size == 0) {
                    mAdapter.addItems(list)
                    view?.findViewById<RecyclerView>(R.id.recyclerViewFlashSale)!!.adapter = mAdapter
                } else mAdapter.insertItems(list)
            }
        }
    }
}
