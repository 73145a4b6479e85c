/*
 * On click, hands the captured promotion product list to the fragment's actionInterface, doing
 * nothing while actionInterface is null.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.UtilityModel

import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionMainFragment

class FreeGiftClickListener(
    private val fragment: BagHavePromotionMainFragment,
    private val promotionProductList: ArrayList<UtilityModel.ViewType>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.actionInterface?.onClickViewFreeGift(promotionProductList)
    }
}
