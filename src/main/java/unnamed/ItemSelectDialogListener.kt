/*
 * Dialog click handler that passes the item at index which to the callback.
 */
package unnamed

import android.content.DialogInterface

class ItemSelectDialogListener(private val callbacks: ((String) -> Unit), private val items: Array<String>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callbacks(items[which])
    }
}
