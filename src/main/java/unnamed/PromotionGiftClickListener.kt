package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionMaInInterface

/**
 * Shows the free gifts of a suggestion row, as collected when the row was bound.
 */
class PromotionGiftClickListener(
    private val listener: SuggestionPromotionMaInInterface,
    private val gifts: ArrayList<ProductModel.PromotionDetail>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClickViewFreeGift(ArrayList<UtilityModel.ViewType>(gifts))
    }
}
