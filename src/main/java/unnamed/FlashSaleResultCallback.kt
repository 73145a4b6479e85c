/*
 * Handles the result of an activity launched from the flash sale page: it refreshes the bag count
 * when the host is MainActivity, then navigates to discovery or to orders.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageFragment

class FlashSaleResultCallback(
    private val fragment: FlashSalePageFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancel, does nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.getActivity()?.let { activity ->
                if (activity is MainActivity) {
                    activity.getBagItemCount()
                }
            }

            // Only the exact extra "discovery" leads there; a missing intent, a missing extra or
            // any other value goes to myOrderFragment.
            if (result.data?.getStringExtra("goTo") == "discovery") {
                fragment.findNavController().navigate(R.id.newDiscoveryFragment)
            } else {
                fragment.findNavController().navigate(R.id.myOrderFragment)
            }
        }
    }
}
