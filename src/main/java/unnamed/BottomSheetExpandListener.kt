/*
 * When the dialog is shown, makes its bottom sheet fill the available height and open fully
 * expanded.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import com.tallaro.th.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener(
    private val sheetDialog: BottomSheetDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // The dialog passed to onShow is cast, not the stored sheetDialog, so a
        // non-BottomSheetDialog throws ClassCastException; a missing design_bottom_sheet view
        // skips the resize.
        val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)

        // Stretch the sheet to full height and open it expanded
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            val layoutParams = sheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning layoutParams back makes the view apply the new height.
            sheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
