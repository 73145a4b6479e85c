/*
 * Reacts to a bag update from the promotion gift popup. If any items are out of stock, it shows an
 * out-of-stock dialog and leaves the popup open. Otherwise it publishes the bag to the shared bag
 * live data and asks the listener to hide the popup.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.bags.BagViewModel
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionGiftFragment

class BagOutOfStockObserver(private val fragment: BagHavePromotionGiftFragment) : Observer<BagModel> {
    override fun onChanged(data: BagModel) {
        // A null outOfStock list is treated like an empty one.
        if (data.outOfStock?.isNotEmpty() == true) {
            fragment.showDialog(
                null,
                "${fragment.resources.getString(R.string.out_of_stock)}",
                "${fragment.resources.getString(R.string.ok)}",
                null,
            ) { isShowPopUpOut -> }
        } else {
            // postValue lets this update be published from any thread.
            BagViewModel.BAG_LIVE_DATA.postValue(data)
            fragment.actionListener?.hidePopup()
        }
    }
}
