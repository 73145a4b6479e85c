/*
 * Closes the bottom sheet dialog it was built with, whichever view was tapped.
 */
package unnamed

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

class PopupDismissListener(val bottomSheetDialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        bottomSheetDialog.dismiss()
    }
}
