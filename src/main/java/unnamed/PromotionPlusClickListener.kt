package unnamed

import android.view.View
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionAdapter
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionGiftFragment
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionViewHolder

/**
 * Plus button of a gift row. Ignored once the gift total reaches MAX_QUANTITY, the limit that
 * greys the button.
 */
class PromotionPlusClickListener(
    private val listener: BagHavePromotionAdapter.ContentListener,
    private val holder: BagHavePromotionViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (BagHavePromotionGiftFragment.CURRENT_QUANTITY >= BagHavePromotionGiftFragment.MAX_QUANTITY) return
        listener.onClickPlus(holder.adapterPosition)
    }
}
