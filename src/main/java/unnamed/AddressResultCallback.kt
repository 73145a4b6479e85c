/*
 * Reloads the checkout screen's address list when a screen launched for an address result returns
 * RESULT_OK; any other result code, such as a cancel, is ignored.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment

class AddressResultCallback constructor(val fragment: NewCheckoutFragment) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.mViewModel.getMyAddress(NewCheckoutAddressListCallback(fragment))
            }
        }
}
