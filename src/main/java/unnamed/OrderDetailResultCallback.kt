/*
 * On an OK activity result, refreshes the bag count when the host is MainActivity, then navigates
 * according to the goTo extra; other result codes are ignored.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.account.orderDetail.OrderDetailFragment
import com.tallaro.th.ui.main.MainActivity

class OrderDetailResultCallback(private val orderDetailFragment: OrderDetailFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // getActivity may return null, and the is check skips that case as well.
            val it = orderDetailFragment.getActivity()
            if (it is MainActivity) {
                it.getBagItemCount()
            }
            // Only "discovery" leads to discovery; any other value, or a missing extra or intent,
            // opens my orders.
            when (result.data?.getStringExtra("goTo")) {
                "discovery" -> {
                    orderDetailFragment.findNavController().navigate(R.id.newDiscoveryFragment)
                }
                else -> {
                    orderDetailFragment.findNavController().navigate(R.id.myOrderFragment)
                }
            }
        }
    }
}
