/*
 * Opens the brand page promotion detail bottom sheet at full height: on show it finds the sheet
 * container, sets its height to MATCH_PARENT and expands its behavior.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.tallaro.th.R
import com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogPromotionDetail.BrandPageBottomSheetDialogPromotionDetail
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BrandPromotionDetailSheetExpandListener(val dialog: BrandPageBottomSheetDialogPromotionDetail): DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Throws if the shown dialog is not a BottomSheetDialog.
        val d: BottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
        // Without the container, the sheet keeps its default height and state.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            val params = bottomSheet.layoutParams

            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = params
            // STATE_EXPANDED skips the collapsed peek state in which a BottomSheetDialog's sheet
            // otherwise first appears.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
