/*
 * Handles the result of a launched activity and, on success with a "code" string extra, asks the
 * fragment's view model to collect that coupon, with a CouponSaveCallback on the same fragment for
 * the outcome.
 */
package unnamed

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.tallaro.th.ui.coupons.myCoupon.MyCouponFragment

class CouponScanResultCallback(
    private val fragment: MyCouponFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled result, a missing intent or a missing code ends here with no call.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                data.getStringExtra("code")?.let { code ->
                    val viewModel = fragment.mViewModel
                    viewModel.collectCoupon(
                        code,
                        CouponSaveCallback(fragment)
                    )
                }
            }
        }
    }
}
