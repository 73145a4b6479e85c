/*
 * Forwards a bag response to the promotion fragment's add-to-bag check, always marking it
 * "success" and tagging it with the source given at construction.
 */
package unnamed

import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment

class AddToBagResponseHandler(
    private val fragment: BrandPagePromotionFragment,
    private val source: String
) : (BagModel) -> Unit {

    override fun invoke(data: BagModel) {
        fragment.checkResponseAddToBag(data, "success", source)
    }
}
