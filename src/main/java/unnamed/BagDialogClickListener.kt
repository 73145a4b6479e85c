package unnamed

import android.view.View
import com.tallaro.th.R
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.bags.BagsFragment
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnClickListener

class BagDialogClickListener(
    private val fragment: BagsFragment,
    private val items: List<BagItemModel>,
) : OnClickListener {

    override fun onClick(dialog: DialogPlus, view: View) {
        // Clicks on any other view are ignored and leave the dialog open.
        when (view.id) {
            R.id.button_close -> dialog.dismiss()
            // Sends every item's SKU with its quantity negated, which removes it, to addQuantity in
            // one request, then closes the dialog.
            R.id.button_delete -> {
                fragment.bagViewModel.addQuantity(ProductModel.ItemsAddToBag(ArrayList(items.map {
                    ProductModel.Items(
                        it.skuId,
                        -it.quantity
                    )
                })))
                dialog.dismiss()
            }
        }
    }
}
