/*
 * Makes a Material bottom-sheet dialog open at full screen height as soon as it appears, by
 * resizing its sheet container and setting its behavior to expanded.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.tallaro.th.R
import com.tallaro.th.utility.filter.CustomBottomSheetDialogFilter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Expands the dialog sheet to full height once it is shown.
 */
class BottomSheetShowListener(
    private val owner: CustomBottomSheetDialogFilter,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // Throws ClassCastException if attached to a dialog that is not a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog

            val sheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            sheet
                ?.let {
                    val behavior = BottomSheetBehavior
                        .from(it)
                    it
                        .layoutParams
                        .height = ViewGroup
                        .LayoutParams
                        .MATCH_PARENT

                    // Assigning the params back makes the view apply the new MATCH_PARENT height.
                    it
                        .layoutParams = it
                        .layoutParams

                    // Expanding skips the collapsed peek height.
                    behavior
                        .state = BottomSheetBehavior
                        .STATE_EXPANDED
                }
    }
}
