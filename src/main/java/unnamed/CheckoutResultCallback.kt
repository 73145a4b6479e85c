package unnamed

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.tallaro.th.ui.newCheckout.NewCheckoutFragment

class CheckoutResultCallback(
    private val fragment: NewCheckoutFragment
): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Only an OK result reloads the bag. On cancel, bag keeps its old value.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.mViewModel.getBag { addedItem, response ->
                if (response == "success") {
                    // bag is replaced only on a "success" response. Other responses leave it
                    // unchanged.
                    fragment.bag = addedItem

                }
            }
        }
    }
}
