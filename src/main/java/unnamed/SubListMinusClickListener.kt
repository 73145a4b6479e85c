/*
 * Forwards a minus click to the holder's content listener with the holder's adapter position, but
 * only while the promotion quantity is above zero; a null quantity counts as zero.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionListSubListViewHolder

class SubListMinusClickListener(
    private val subListPromotion: ProductModel.SubListPromotion,
    private val holder: RelatedPromotionListSubListViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if ((subListPromotion.quantity ?: 0) > 0) {
            holder.contentListener?.onClickMinus(holder.adapterPosition)
        }
    }
}
