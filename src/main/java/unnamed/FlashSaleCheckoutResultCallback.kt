/*
 * When an activity returns RESULT_OK, serializes the fragment's pending flash-sale bag to JSON and
 * launches checkout through the fragment's launcher.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageFragment
import com.google.gson.Gson

class FlashSaleCheckoutResultCallback(
    private val fragment: FlashSalePageFragment
): ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // If there is no pending bag, or the result code is anything else, nothing is
            // launched.
            fragment.tempBagModel?.let {
                val intent = Intent(fragment.context, NewCheckoutActivity::class.java)
                intent.putExtra("bag", Gson().toJson(it, BagModel::class.java))
                // The checkout result goes to the callback that goToLauncher was registered with.
                fragment.goToLauncher.launch(intent)
            }
        }
    }
}
