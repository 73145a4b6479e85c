/*
 * On show, opens the edit-bag promotion sheet at full height and expanded. The dialog's
 * design_bottom_sheet container is stretched to MATCH_PARENT and its BottomSheetBehavior is set to
 * STATE_EXPANDED.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagHavePromotion
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class EditBagPromotionSheetExpandListener(
    private val dialog: CustomBottomSheetDialogEditBagHavePromotion
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // This cast smart-casts the parameter for the rest of the method and throws for any other
        // dialog type.
        dialog as BottomSheetDialog

        // A missing container skips both the resize and the state change.
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).also { behavior ->
                bottomSheet.layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }.let { bottomSheet.layoutParams = it }
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
