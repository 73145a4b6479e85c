/*
 * Runs the dialog's buttonOk action on tap, and does nothing while it is null.
 */
package unnamed

import android.view.View

import com.tallaro.th.utility.CustomDialogVerifyComplete

class VerifyCompleteOkClickListener(private val dialog : CustomDialogVerifyComplete) : View.OnClickListener {
	override fun onClick(v : View?){
		dialog.buttonOk?.invoke()
	}
}
