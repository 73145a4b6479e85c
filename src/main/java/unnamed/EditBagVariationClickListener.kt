/*
 * Relays a click to the dialog's optional variation callback; when that callback is null the click
 * does nothing.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagNoPromotion

class EditBagVariationClickListener(private val dialog: CustomBottomSheetDialogEditBagNoPromotion) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.onClickVariation?.invoke()
    }
}
