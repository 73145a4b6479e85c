/*
 * Handles an activity result: on RESULT_OK it reads the "code" string extra and applies it on the
 * fragment as a cash voucher code.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.ui.bags.BagsFragment

class BagsScanResultCallback(private val fragment: BagsFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val code = result.data?.getStringExtra("code")

            // A missing intent or a missing extra applies nothing.
            code?.let { cashVoucherCode -> fragment.applyCashVoucherCode(cashVoucherCode) }
        }
    }
}
