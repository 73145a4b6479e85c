/*
 * Appends every suggested product with a positive quantity to the shared add-to-bag request held
 * by the suggestion bottom sheet. It then shows the loading dialog and asks the view model to send
 * that request.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.CustomBottomSheetDialogSuggestionPromotion
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionGiftFragment

class SuggestionAddToBagClickListener(private val fragment: SuggestionPromotionGiftFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.adapter.items.forEach { item ->
            if (item is ProductModel.ProductSuggestion && (item.quantity ?: 0) > 0) {
                // If the request's items list is null, nothing is appended, but the request is
                // still sent.
                CustomBottomSheetDialogSuggestionPromotion.POST_DATA_ADD_TO_BAG
                    .items?.add(
                        ProductModel.Items(
                            item.productSuggestionDetail?.skuId ?: "",
                            item.quantity ?: 0,
                        ),
                    )
            }
        }
        fragment.loadingDialog?.show()
        fragment.viewModel.addToBag(
            CustomBottomSheetDialogSuggestionPromotion.POST_DATA_ADD_TO_BAG,
        )
    }
}
