/*
 * Hides the given edit-bag dialog on every change, whether the value is true, false or null.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagHavePromotion

class HidePromotionObserver(private val dialog: CustomBottomSheetDialogEditBagHavePromotion) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        dialog.hide()
    }

}
