/*
 * When a launched activity returns RESULT_OK, serializes the product detail fragment's bag to JSON
 * and launches the new checkout activity through the fragment's order launcher.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment
import com.google.gson.Gson

class ProductCheckoutResultCallback(
    private val fragment: ProductDetailFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult?) {
        // Any result code other than RESULT_OK ends here with nothing launched.
        if (result!!.resultCode == Activity.RESULT_OK) {
            val bagModel = fragment.bagModel
            val intent = Intent(fragment.context, NewCheckoutActivity::class.java)
            intent.putExtra("bag", Gson().toJson(bagModel, BagModel::class.java))
            fragment.orderLauncher.launch(intent)
        }
    }
}
