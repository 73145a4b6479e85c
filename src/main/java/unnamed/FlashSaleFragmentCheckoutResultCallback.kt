/*
 * Handles a result returned to the flash sale page. On RESULT_OK, the fragment's tempBag is
 * serialised to JSON with Gson and passed as the "bag" extra to NewCheckoutActivity. The activity
 * is launched through navigationResultLauncher, so its result reaches that launcher's callback.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.flashSale.FlashSaleFragment
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import com.google.gson.Gson

class FlashSaleFragmentCheckoutResultCallback (
    private val fragment: FlashSaleFragment
) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val initialPage = FlashSaleFragment.INITIAL_PAGE
        if (result.resultCode == Activity.RESULT_OK ) {
            // With no tempBag nothing is launched. Any other result code is ignored.
            fragment.tempBag?.let {
                val intent1 = Intent(fragment.context, NewCheckoutActivity::class.java)
                intent1.putExtra("bag", Gson().toJson(it, BagModel::class.java))
                fragment.navigationResultLauncher.launch(intent1)
            }
        }
    }
}
