/*
 * When the bottom sheet dialog is shown, its sheet view is stretched to full height and opened
 * fully expanded.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.tallaro.th.R
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.PopupMergeAccountOrMemberCard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class MergeAccountSheetExpandListener(
    private val popup: PopupMergeAccountOrMemberCard
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The sheet is found by the Material library's design_bottom_sheet id; if no view has that
        // id, nothing changes.
        val contentBottomSheet =
            (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        if (null != contentBottomSheet) {
            val behavior = BottomSheetBehavior.from(contentBottomSheet)
            // The layout params are read, changed and assigned back so that the MATCH_PARENT
            // height takes effect on the view.
            val layoutParams = contentBottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            contentBottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
