/*
 * On click, builds a bag update from the edit-bag dialog. Variations marked isBefore whose SKU
 * differs from the clicked one get a negative quantity, which takes them out of the bag. The
 * clicked SKU then gets its new amount. A selected quantity of zero sends the request to
 * onEmptyQuantity, and any other quantity sends it to onUpdateBag.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagNoPromotion

class BagQuantityClickListener(
    private val dialog: CustomBottomSheetDialogEditBagNoPromotion,
    private val skuId: String,
    private val quantity: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val bag = ProductModel.ItemsAddToBag()
        val items = arrayListOf<ProductModel.Items>()
        var isAvailable = false
        for (product in dialog.variationAdapter.items) {
            if (product.isBefore && product.variation?.skuId != skuId) {
                items.add(ProductModel.Items(product.variation?.skuId ?: "", quantity * -1))
                isAvailable = true
            }
        }

        // When other variations are being taken out, the clicked SKU gets the full selected
        // amount. Otherwise only the difference is sent: for example, selected 3 with a
        // constructor quantity of 1 sends 2.
        val jumlahAkhir = if (isAvailable) {
            dialog.selectedQuantity
        } else {
            dialog.selectedQuantity - quantity
        }
        items.add(ProductModel.Items(skuId, jumlahAkhir))
        bag.items = items

        if (dialog.selectedQuantity == 0) {
            dialog.onEmptyQuantity?.invoke(bag)
        } else {
            dialog.onUpdateBag?.invoke(bag)
        }
    }
}
