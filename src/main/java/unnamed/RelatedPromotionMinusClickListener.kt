/*
 * Handles the minus button of a related promotion row by telling the content listener the row's
 * adapter position.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionListSubListViewHolder

class RelatedPromotionMinusClickListener(private val subListPromotion: ProductModel.SubListPromotion,
                                         private val viewHolder: RelatedPromotionListSubListViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A null quantity counts as 0, so the listener is called only when quantity is at least 1,
        // and only if the listener is set.
        if ((subListPromotion.quantity ?: 0) > 0) viewHolder.contentListener?.onClickMinus(viewHolder.adapterPosition)
    }
}
