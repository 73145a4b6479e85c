/*
 * Hands the potential promotion bound to a bag promotion row to the holder's listener when the row
 * is tapped, leaving the response to the listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.PotentialPromotionModel
import com.tallaro.th.ui.bags.BagPromotionInNormalViewHolder

class BagPotentialPromotionClickListener(
    private val holder: BagPromotionInNormalViewHolder,
    private val promotionModel: PotentialPromotionModel,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        holder.listener.onClickPromotion(promotionModel)
    }
}
