package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

/**
 * Result of the checkout opened by buy now. On OK the bag count is refreshed and the page named by
 * the "goTo" extra opens; any other result leaves the product page as it is.
 */
class OrderResultCallback(private val fragment: ProductDetailFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            (fragment.getActivity() as? MainActivity)?.getBagItemCount()
            when (result.data?.getStringExtra("goTo")) {
                "discovery" -> fragment.findNavController().navigate(R.id.newDiscoveryFragment)
                "myOrder" -> fragment.findNavController().navigate(R.id.myOrderFragment)
            }
        }
    }
}
