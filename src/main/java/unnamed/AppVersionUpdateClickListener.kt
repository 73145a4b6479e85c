/*
 * Opens the app-version alert button's url in whatever handles an ACTION_VIEW intent, starting it
 * from the held main activity, then cancels the dialog.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.ui.main.MainActivity

class AppVersionUpdateClickListener(
    activity: MainActivity,
    positiveButton: AuthenticationModel.ButtonAlertAppVersion
) : DialogInterface.OnClickListener {

    private val activity: MainActivity
    private val positiveButton: AuthenticationModel.ButtonAlertAppVersion

    init {
        this.activity = activity
        this.positiveButton = positiveButton
    }

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // The dialog is cancelled only after the view intent is sent, so the link opens while the
        // alert is still showing.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(positiveButton.url)))
        dialogInterface.cancel()
    }

}
