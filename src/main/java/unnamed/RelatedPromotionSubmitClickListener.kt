package unnamed

import android.view.View
import android.widget.TextView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupMainFragment

/**
 * The submit button of the related-promotion page. Labelled "next" it keeps the items for the gift
 * page and turns to it; otherwise it adds the items, with the chosen promotion, to the bag.
 */
class RelatedPromotionSubmitClickListener(
    private val fragment: PromotionPopupMainFragment,
    private val items: ArrayList<ProductModel.Items>?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bag = ProductModel.ItemsAddToBag(items, fragment.promotionId)
        if (fragment.view?.findViewById<TextView>(R.id.buttonSubmit)?.text == fragment.resources.getString(R.string.next)) {
            CustomBottomSheetDialogRelatedPromotion.POST_DATA_ADD_TO_BAG = bag
            CustomBottomSheetDialogRelatedPromotion.POPUP_PROMOTION_PAGE.postValue(1)
        } else {
            fragment.loadingDialog?.show()
            fragment.listener.onHidePopup()
            fragment.viewModel.addToBag(bag)
        }
    }
}
