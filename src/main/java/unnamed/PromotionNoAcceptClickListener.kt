/*
 * Click listener for a not-accepted promotion row that reports selection to the adapter's listener
 * with the holder's current adapter position.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.RelatedPromotionAdapter
import com.tallaro.th.utility.RelatedPromotionNoAcceptViewHolder

class PromotionNoAcceptClickListener(private val promotion: UtilityModel.ViewType, private val listener: RelatedPromotionAdapter.ContentListener, private val viewHolder: RelatedPromotionNoAcceptViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        (promotion as ProductModel.PromotionNoAccept).apply {
            // Only unchecked rows report, so the flag sent is always true; a checked row ignores
            // clicks.
            if (!isCheck)
                listener.onClickNoAcceptPromotion(viewHolder.adapterPosition, !isCheck)
        }
    }
}
