package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment

class CheckoutCompleteResultCallback(private val fragment: NewCheckoutFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK navigates to the completion screen; other results stay on checkout.
        if (result.resultCode == Activity.RESULT_OK) {
            val bundle = Bundle()
            // The key is put even when bag or its order number is null, so the value may be
            // null.
            bundle.putString("orderNumber", fragment.bag?.orderNumber)
            fragment.findNavController().navigate(R.id.newCheckOutCompleteFragment, bundle)
        }
    }
}
