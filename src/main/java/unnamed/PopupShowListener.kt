/*
 * Looks up the Material container design_bottom_sheet in the dialog given to the constructor and
 * sets its BottomSheetBehavior state. If no container is found, the sheet keeps its default state.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout

import com.tallaro.th.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Opens the sheet fully expanded as soon as the dialog is shown.
class PopupShowListener(val bottomSheetDialog: BottomSheetDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheetDialog = bottomSheetDialog
        // Uses the dialog from the constructor, not the dialog argument onShow receives.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
