/*
 * When the coupon detail sheet is shown, finds the Material bottom sheet container inside the
 * dialog, sets its height to MATCH_PARENT and puts its behaviour into the expanded state, so the
 * sheet opens at full height.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.tallaro.th.R
import com.tallaro.th.ui.coupons.CustomBottomSheetDialogCouponDetail
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CouponDetailSheetExpandListener(private val detailDialog: CustomBottomSheetDialogCouponDetail) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The cast throws if the shown dialog is not a BottomSheetDialog.
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        // Without the container there is nothing to resize, so the listener returns quietly.
        val sheetInternal: View = bottomSheetDialog.findViewById(R.id.design_bottom_sheet) ?: return
        val behaviour: BottomSheetBehavior<View> = BottomSheetBehavior.from(sheetInternal)
        // Stretch the sheet to full height and open it expanded
        val layoutParams: ViewGroup.LayoutParams = sheetInternal.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The params are assigned back so the view requests a layout with the new height.
        sheetInternal.layoutParams = layoutParams
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
