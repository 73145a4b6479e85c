/*
 * Turns a tap on a related-promotion row into an accept request to the adapter's listener. The
 * request carries the row position, true, and the promotion's type and id.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.RelatedPromotionAcceptViewHolder
import com.tallaro.th.utility.RelatedPromotionAdapter

class PromotionAcceptClickListener(
        val promotionAccept: UtilityModel.ViewType,
        val listener: RelatedPromotionAdapter.ContentListener,
        val viewHolder: RelatedPromotionAcceptViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {

        (promotionAccept as ProductModel.PromotionAccept).apply {

            // An already-checked promotion ignores the tap, so this listener never unchecks one;
            // the cast above throws for any other view type.
            if (!isCheck) {
                listener.onClickAcceptPromotion(
                        viewHolder.adapterPosition,
                        !isCheck,
                        promotions?.type,
                        promotions?.id
                )
            }
        }
    }
}
