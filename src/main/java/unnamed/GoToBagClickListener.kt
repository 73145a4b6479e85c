package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

/**
 * The "go to bag" link of the added-to-bag alert: opens the bag.
 */
class GoToBagClickListener(private val fragment: ProductDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(R.id.bagsFragment)
    }
}
