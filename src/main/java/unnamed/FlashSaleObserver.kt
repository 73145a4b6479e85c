/*
 * Observes flash-sale page results. It removes the loading row, hides the preloader and clears
 * isLoading, then adds the new view-type list to the adapter. If the adapter already has items the
 * list is inserted; if it is empty, the list fills it and the adapter is attached to the recycler
 * view.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageFragment

class FlashSaleObserver(
    private val fragment: FlashSalePageFragment
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        val result_view_type = result as ArrayList<UtilityModel.ViewType>?

        fragment.adapter?.removeLoading()
        (fragment.requireActivity() as MainActivity).hidePreload()
        fragment.isLoading = false

        result_view_type?.let {
            // A null adapter gives a null size, which is not 0, so the insert branch runs and its
            // safe call does nothing.
            if (fragment.adapter?.items?.size != 0) {
                fragment.adapter?.insertItems(it)

            }else{
                fragment.adapter?.addItems(it)
                (fragment.view?.findViewById<View>(R.id.recyclerViewFlashSale) as RecyclerView).adapter = fragment.adapter
            }
        }
    }
}
