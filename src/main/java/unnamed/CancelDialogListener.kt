/*
 * A dialog button listener that only cancels the dialog; one shared instance is kept in the
 * companion object.
 */
package unnamed

import android.content.DialogInterface

class CancelDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    companion object {
        val instance: CancelDialogListener = CancelDialogListener()
    }
}
