package unnamed

import android.content.DialogInterface

/**
 * Whichever button was pressed, this dialog click handler reports true and then cancels the
 * dialog.
 */
class PositiveDialogClickListener(val callback: (Boolean) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback.invoke(true)
        dialog.cancel()
    }
}
