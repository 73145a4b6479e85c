/*
 * Click listener that hides the edit-bag single-promotion bottom sheet by calling its hide method.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagHaveSinglePromotion

class HideBottomSheetClickListener(private val dialog: CustomBottomSheetDialogEditBagHaveSinglePromotion) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.hide()
    }
}
