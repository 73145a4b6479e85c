/*
 * Reloads the address list when a launched activity returns RESULT_OK; any other result leaves the
 * fragment untouched.
 */
package unnamed

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.tallaro.th.ui.account.myAddress.MyAddressFragment

class MyAddressActivityResultCallback(private val f: MyAddressFragment)
    : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            f.apply {
                // isRefreshing is set before getAddress() runs, so it is already true during that
                // call.
                isRefreshing = true
                getAddress()
            }
        }
    }
}
