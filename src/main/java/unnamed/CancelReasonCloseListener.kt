/*
 * Click handler that hides the given cancel-reason bottom sheet, whichever view was clicked.
 */
package unnamed

import android.view.View
import com.tallaro.th.utility.CustomBottomSheetDialogCancelReason

class CancelReasonCloseListener(private val cancelReasonDialog: CustomBottomSheetDialogCancelReason): View.OnClickListener {
    override fun onClick(view: View?) {
        cancelReasonDialog.hide()
    }
}
