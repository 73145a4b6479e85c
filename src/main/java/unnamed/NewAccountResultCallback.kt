/*
 * Handles the result of an account sub-screen. On RESULT_OK it refreshes the account info, then
 * uses the "alert" extra to choose which success dialog to show.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.ui.account.personalInfo.DialogChangeEmailSuccessfully
import com.tallaro.th.ui.account.personalInfo.DialogChangeMobilePhoneSuccessfully
import com.tallaro.th.ui.account.personalInfo.DialogMergedSuccess
import com.tallaro.th.ui.newAccount.NewAccountFragment

class NewAccountResultCallback(private val fragment: NewAccountFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.refreshAccountInfo()

            // A missing intent, a missing extra or any unlisted value shows no dialog, though the
            // refresh above still runs. A result code other than RESULT_OK does nothing.
            when (result.data?.getStringExtra("alert")) {
                "mergeComplete" -> {
                    DialogMergedSuccess(fragment.requireContext()).show()
                }
                "changeByEmail" -> {
                    DialogChangeEmailSuccessfully(fragment.requireContext()).show()
                }
                "changeByPhone" -> {
                    DialogChangeMobilePhoneSuccessfully(fragment.requireContext()).show()
                }
            }
        }
    }
}
