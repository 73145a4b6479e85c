/*
 * Shows the fragment's QR code dialog only when code is 0, then cancels this dialog whatever
 * button was pressed.
 */
package unnamed

import android.content.DialogInterface
import com.tallaro.th.ui.newAccount.NewAccountFragment

class NewAccountDialogClickListener(
    private val code: Int?,
    private val fragment: NewAccountFragment
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        if (code == 0) fragment.qrCodeDialog?.show()
        di.cancel()
    }
}
