/*
 * On show, stretches the related-promotion bottom sheet to full height and opens it expanded.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.tallaro.th.R
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class RelatedPromotionSheetExpandListener(val promotionDialog: CustomBottomSheetDialogRelatedPromotion) : DialogInterface.OnShowListener{
    override fun onShow(dialog: DialogInterface?) {
        //expand bottom sheet popup
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        // If the dialog has no design_bottom_sheet view, it shows unchanged.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Reassigning the params applies the new height. Setting the field alone would not
            // request a layout.
            bottomSheet.layoutParams = layoutParams
            // Expanding after the resize opens the sheet at full height rather than at its peek
            // height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
