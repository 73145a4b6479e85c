/*
 * On a successful add-to-bag result, flags the pending bag as a shopping-bag update, passes it to
 * the view model and hides the no-promotion edit sheet.
 */
package unnamed

import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.bags.BagsFragment

class EditBagSheetAddToBagCallback(
    private val bag: ProductModel.ItemsAddToBag,
    private val fragment: BagsFragment
) : (added: Boolean) -> Unit {
    override fun invoke(added: Boolean) {
        // On failure nothing changes and the edit sheet stays open.
        if (added) {
            // Set before addQuantity, so the bag passed on carries the flag.
            bag.is_shopping_bag = true
            fragment.bagViewModel.addQuantity(bag)
            fragment.customBottomSheetDialogEditBagNoPromotion.hide()
        }
    }
}
