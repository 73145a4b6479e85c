/*
 * Handles an app version dialog's button by opening that button's URL through a view intent
 * started from the fragment, then cancelling the dialog.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.ui.newAccount.NewAccountFragment

class AppUpdateDialogClickListener(
    private val fragment: NewAccountFragment,
    private val positiveButton: AuthenticationModel.ButtonAlertAppVersion
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(positiveButton.url))
        )
        dialog.cancel()
    }
}
