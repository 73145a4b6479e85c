/*
 * Handles the result of the LINE Login activity. A successful login is turned into a registration
 * model and passed to the activity's social login. A cancel by the user shows a short toast, and
 * any other response code shows the error data in a dialog. Results whose code is not RESULT_OK
 * are ignored entirely.
 */
package unnamed

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginApi

class LineLoginResultCallback(private val activity: AuthenticationActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val loginResult = LineLoginApi.getLoginResultFromIntent(result.data)
            when (loginResult.responseCode) {
                LineApiResponseCode.SUCCESS -> {
                    // Each profile field may be null, and a missing one leaves the matching model
                    // property null instead of failing.
                    val registerModel = AuthenticationModel.RegisterModel()
                    registerModel.firstname = loginResult.lineProfile?.displayName
                    registerModel.image = loginResult.lineProfile?.pictureUrl?.toString()
                    registerModel.line = loginResult.lineProfile?.userId
                    activity.loginSocial(registerModel)
                }
                LineApiResponseCode.CANCEL ->
                    Toast.makeText(activity, "LINE Login Canceled by user.", Toast.LENGTH_SHORT).show()
                else -> {
                    // The dialog shows errorData's string form, whatever that object prints.
                    val errorData = loginResult.errorData.toString()
                    activity.showMessageDialog(errorData)
                }
            }
        }
    }

}
