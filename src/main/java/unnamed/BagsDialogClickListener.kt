/*
 * Handles clicks in a bag dialog: the done button asks the fragment's bag view model to change the
 * selected bag item's SKU, and both the done and close buttons dismiss the dialog.
 */
package unnamed

import android.view.View
import com.tallaro.th.R
import com.tallaro.th.ui.bags.BagsFragment
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnClickListener

class BagsDialogClickListener(
    private val fragment: BagsFragment
) : OnClickListener {
    override fun onClick(dialog: DialogPlus, view: View) {
        when (view.id) {
            R.id.button_done -> {
                val selectedBagModel = fragment.selectedBagItem
                // No change is sent when no item is selected or when the same SKU is picked again;
                // the item's quantity carries over to the new SKU.
                if (selectedBagModel != null &&
                    selectedBagModel.skuId != fragment.variationAdapter.selectedSkuId
                ) {
                    fragment.bagViewModel.changeSku(
                        selectedBagModel.skuId,
                        fragment.variationAdapter.selectedSkuId,
                        selectedBagModel.quantity
                    )
                }
                dialog.dismiss()
            }
            R.id.button_close -> dialog.dismiss()
        }
    }
}
