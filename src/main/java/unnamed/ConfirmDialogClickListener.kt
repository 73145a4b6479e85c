package unnamed

import android.content.DialogInterface

/*
        <p>Confirms the dialog by passing true to the callback, then cancels the dialog.</p>
 */
class ConfirmDialogClickListener(
    private val callback: (Boolean) -> Unit
): DialogInterface.OnClickListener {

    /**
     * The button index is ignored, so any button wired to this confirms.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        callback(true)
        di.cancel()
    }
}
