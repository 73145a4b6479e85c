/*
 * Hides the go-to-main-product bottom sheet dialog on any click, whichever view was clicked.
 */
package unnamed

import android.view.View

import com.tallaro.th.utility.CustomBottomSheetDialogGotoMainProduct

class BottomSheetHideClickListener(
    private val dialog: CustomBottomSheetDialogGotoMainProduct
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.hide()
    }
}
