/*
 * Handles a dialog button by reporting false to the callback and then cancelling the dialog.
 */
package unnamed

import android.content.DialogInterface

class DialogCancelListener(val callback: (isConfirm : Boolean) -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        callback(false)
        dialog.cancel()
    }
}
