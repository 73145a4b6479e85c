/*
 * Handles the submit button of the suggestion promotion main page in one of two modes, chosen by
 * the button's current label.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.CustomBottomSheetDialogSuggestionPromotion
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.SuggestionPromotionMainFragment

class SuggestionMainSubmitClickListener(
    private val fragment: SuggestionPromotionMainFragment,
    private val items: ArrayList<ProductModel.Items>?,
    private val sourceId: String?
) : View.OnClickListener{

    override fun onClick(view: View?) {
        // While the label reads the Next string, the selection is stored in the dialog's static
        // POST_DATA_ADD_TO_BAG and page 1 is shown. Otherwise the items go straight to the view
        // model's addToBag.
        if (fragment.view?.findViewById<TextView>(
                R.id.buttonSubmit
            )?.text == fragment.resources.getString(R.string.next)
        ) {
            CustomBottomSheetDialogSuggestionPromotion.POST_DATA_ADD_TO_BAG =
                ProductModel.ItemsAddToBag(items, sourceId)

            fragment.actionListener?.changePage(1)
        } else {
            // A null items list does nothing, and no loading dialog is shown.
            items?.let{
                fragment.loadingDialog?.show()

                fragment.viewModel.addToBag(
                    ProductModel.ItemsAddToBag(it, sourceId)
                )
            }
        }
    }
}
