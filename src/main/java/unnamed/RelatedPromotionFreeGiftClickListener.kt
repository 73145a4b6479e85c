/*
 * Opens the free-gift view with this row's promotion details, copied into a new ViewType list.
 * Nothing happens when the view holder has no content listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.RelatedPromotionAcceptViewHolder

class RelatedPromotionFreeGiftClickListener(
    private val viewHolder: RelatedPromotionAcceptViewHolder,
    private val items: ArrayList<ProductModel.PromotionDetail>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        viewHolder.contentListener?.onClickViewFreeGift(ArrayList<UtilityModel.ViewType>(items))
    }
}
