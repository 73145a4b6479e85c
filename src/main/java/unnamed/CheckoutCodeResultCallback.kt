/*
 * Handles a launched activity's result: on RESULT_OK, the "code" string extra is passed to the
 * checkout fragment's applyCashVoucher.
 */
package unnamed

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.tallaro.th.ui.newCheckout.NewCheckoutFragment

class CheckoutCodeResultCallback(private val f: NewCheckoutFragment)
: ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Missing intent data or a missing "code" extra skips the call silently; non-OK
            // results never reach it.
            result.data
                ?.getStringExtra("code")
                ?.let { f.applyCashVoucher(it) }
        }
    }
}
