/*
 * Dialog button handler that confirms by passing true to its callback, then cancels the dialog.
 */
package unnamed

import android.content.DialogInterface

class ConfirmDialogClickListener2(
    private val callback: (Boolean) -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback(true)
        dialog.cancel()
    }
}
