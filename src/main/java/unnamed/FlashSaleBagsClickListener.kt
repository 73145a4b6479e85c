/*
 * On click, navigates from the flash sale screen to the bags destination through the fragment's
 * navigation controller.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.flashSale.FlashSaleFragment

class FlashSaleBagsClickListener(
    private val fragment: FlashSaleFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(
            R.id.bagsFragment
        )
    }
}
