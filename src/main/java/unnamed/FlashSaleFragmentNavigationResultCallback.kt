/*
 * Handles the checkout result for the flash sale page. On RESULT_OK, it refreshes the bag count
 * when the host is MainActivity, then navigates according to the "goTo" extra. Any other result
 * code leaves the page as it is.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.flashSale.FlashSaleFragment
import com.tallaro.th.ui.main.MainActivity

class FlashSaleFragmentNavigationResultCallback(private val fragment: FlashSaleFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.run {
            if (result.resultCode == Activity.RESULT_OK) {
                getActivity()?.run {
                    if (this is MainActivity) {
                        getBagItemCount()
                    }
                }

                // Only "discovery" opens the discovery home. Any other value, including a missing
                // extra or null data, opens the order list.
                when(result.data?.getStringExtra("goTo")){
                    "discovery" -> {
                        fragment.findNavController().navigate(R.id.newDiscoveryFragment)
                    }
                    else -> {
                        fragment.findNavController().navigate(R.id.myOrderFragment)
                    }
                }

            }
        }
    }
}
