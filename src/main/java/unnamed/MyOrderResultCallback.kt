/*
 * On RESULT_OK from a launched activity, refreshes the bag count when hosted in MainActivity, then
 * navigates by the "goTo" extra.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.account.myOrder.MyOrderFragment
import com.tallaro.th.ui.main.MainActivity

class MyOrderResultCallback(
    private val fragment: MyOrderFragment,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(p1: ActivityResult) {
        if (p1.resultCode == Activity.RESULT_OK) {
            val lAct = fragment.getActivity()
            if (lAct is MainActivity) {
                lAct.getBagItemCount()
            }
            // Any other goTo value, or none, goes to myOrderFragment; results other than RESULT_OK
            // do nothing.
            if (p1.data?.getStringExtra("goTo") == "discovery")
                fragment.findNavController().navigate(R.id.newDiscoveryFragment)
            else
                fragment.findNavController().navigate(R.id.myOrderFragment)
        }
    }
}
