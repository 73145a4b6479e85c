/*
 * Makes the suggestion promotion bottom sheet open at full height and fully expanded as soon as it
 * shows.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.tallaro.th.R
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.CustomBottomSheetDialogSuggestionPromotion
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SuggestionPromotionSheetShowListener(private val dialog: CustomBottomSheetDialogSuggestionPromotion) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast requires a BottomSheetDialog. If the design_bottom_sheet view is missing,
        // nothing changes.
        val d = di as BottomSheetDialog
        val bottomSheetDialog: View? = d.findViewById(R.id.design_bottom_sheet)
        if (bottomSheetDialog != null) {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetDialog)
            val layoutParams: ViewGroup.LayoutParams = bottomSheetDialog.layoutParams
            // The sheet is set to MATCH_PARENT before STATE_EXPANDED, so when expanded it fills
            // its parent instead of stopping at its content's height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetDialog.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
