/*
 * When run, tells the fragment's adapter that the item at the stored position changed, with
 * payload false.
 */
package unnamed

import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionGiftFragment

class NotifyItemChangedRunnable(private val fragment: BagHavePromotionGiftFragment, private val position: Int) : Runnable {
    override fun run() {
        fragment.adapter.notifyItemChanged(position, false)
    }
}
