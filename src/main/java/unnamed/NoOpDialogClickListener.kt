package unnamed

import android.content.DialogInterface

/**
 * A dialog button that only closes the dialog, which AlertDialog does by itself.
 */
object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
