/*
 * Handles a bag update in the promotion popup: out-of-stock items raise a dialog, otherwise the
 * popup closes and the bag is published to the shared live data.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.bags.BagViewModel
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionMainFragment

class OutOfStockObserver(private val fragment: BagHavePromotionMainFragment) : Observer<BagModel> {
    override fun onChanged(bagModel: BagModel) {
        // A null list and an empty list both take the else branch.
        if (bagModel.outOfStock!=null && bagModel.outOfStock?.isEmpty()==false) {
            fragment.showDialog(
                null,
                fragment.resources.getString(R.string.out_of_stock),
                fragment.resources.getString(R.string.ok),
                null
            ) {}
        } else {
            fragment.actionInterface?.hidePopup()
            // postValue hands the bag to BAG_LIVE_DATA observers on a later main-thread pass.
            BagViewModel.BAG_LIVE_DATA.postValue(bagModel)
        }
    }
}
