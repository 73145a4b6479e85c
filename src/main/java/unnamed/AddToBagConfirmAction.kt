/*
 * Handles the answer from a bag confirmation prompt. On true, it marks the item as a shopping-bag
 * add, asks the bag view model to add quantity and hides the single-promotion edit sheet.
 */
package unnamed

import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.bags.BagsFragment

class AddToBagConfirmAction(
    private val bag: ProductModel.ItemsAddToBag,
    private val fragment: BagsFragment,
) : (Boolean) -> Unit {
    override fun invoke(isShowPopUpOut: Boolean) {
        // On false nothing happens, and the sheet stays open.
        if (isShowPopUpOut) {
            bag.set_shopping_bag(true)
            fragment.bagViewModel.addQuantity(bag)
            fragment.customSheetDialogEditBagHaveSinglePromotion.hide()
        }
    }
}
