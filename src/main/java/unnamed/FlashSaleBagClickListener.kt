/*
 * Handles a click on the flash sale page by navigating to the bags destination through the
 * fragment's NavController.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageFragment

class FlashSaleBagClickListener constructor(val fragment: FlashSalePageFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // NavHost.
        fragment.findNavController().navigate(R.id.bagsFragment)
    }
}
