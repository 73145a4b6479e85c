/*
 * Leaves the brand page promotions for the bag screen, dismissing the fragment's popups before
 * navigating to bagsFragment.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment

class BrandPagePromotionNavigateToBagsAction(
    private val fragment: BrandPagePromotionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissAllPopup()
        fragment.findNavController().navigate(R.id.bagsFragment)
    }
}
