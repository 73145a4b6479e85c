/*
 * Dialog button handler that reports false to the callback, then cancels the dialog.
 */
package unnamed

import android.content.DialogInterface

class CancelDialogClickListener(private val callback: (isRemove: Boolean?) -> Unit) : DialogInterface.OnClickListener {
	override fun onClick(d: DialogInterface, which: Int) {
		callback(false)
		d.cancel()
	}
}
