/*
 * Shows the fragment's cancel-reason sheet on tap, leaving the choice of reason to that dialog.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.account.orderDetail.cancelOrder.CancelOrderFragment

class ShowCancelReasonClickListener(
    private val fragment: CancelOrderFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.customSheetDialogCancelReason.show()
    }
}
