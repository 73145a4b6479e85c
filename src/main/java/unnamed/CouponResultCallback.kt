package unnamed

import android.app.Activity
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.R
import com.tallaro.th.ui.coupons.appliedCoupons.AppliedCouponsActivity

/**
 * Puts a coupon code returned by a launched activity into the coupon entry field.
 */
class CouponResultCallback(
    private val activity: AppliedCouponsActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_OK is ignored. A missing intent, a missing "code"
        // extra or a missing EditText also leaves the field unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("code")
                ?.let { activity.findViewById<EditText>(R.id.editTextEnterCoupon)?.setText(it) }
        }
    }
}
