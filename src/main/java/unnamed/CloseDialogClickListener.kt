/*
 * Runs the dialog's optional closeDialog action on click; nothing happens when it is null.
 */
package unnamed

import android.view.View
import com.tallaro.th.utility.CustomDialogVerifyComplete

class CloseDialogClickListener(private val dialog: CustomDialogVerifyComplete) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.closeDialog?.invoke()
    }
}
