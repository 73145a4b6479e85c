/*
 * Completes linking a LINE account from the settings screen. On RESULT_OK it reads the login
 * result from the intent and branches on the response code's ordinal. On success, the profile's
 * user id is stored in a new EntityUser's line field and passed to checkAccount under "line". A
 * cancel or an error shows a short toast instead.
 */
package unnamed

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.setting.SocialAuthenticationFragment
import com.linecorp.linesdk.auth.LineLoginApi

public class LineAccountLinkResultCallback(val fragment: SocialAuthenticationFragment) : ActivityResultCallback<ActivityResult> {
	override fun onActivityResult(result: ActivityResult) {
		// Other result codes show nothing, not even a toast.
		if (result.resultCode == Activity.RESULT_OK) {
			val dataResult = LineLoginApi.getLoginResultFromIntent(result.data)
			// 0: success, 1: canceled by the user, anything else is an error
			when (dataResult.responseCode.ordinal) {
				0 -> {
					val entityUser = EntityUser()
					entityUser.line = dataResult.lineProfile?.userId
					// With no profile or no user id, the entity is built but nothing is checked.
					dataResult.lineProfile?.userId?.let { fragment.checkAccount("line", it, entityUser) }
				}
				1 -> Toast.makeText(fragment.context, "LINE Login Canceled by user.", Toast.LENGTH_SHORT).show()
				else -> {
					// The error toast shows the string form of errorData.
					Toast.makeText(fragment.context, dataResult.errorData.toString(), Toast.LENGTH_SHORT).show()
				}
			}
		}
	}
}
