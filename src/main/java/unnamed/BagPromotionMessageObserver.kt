/*
 * Shows each emitted string in a dialog on the given bag promotion fragment, with an OK button
 * label and an empty completion callback.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionMainFragment

class BagPromotionMessageObserver(private val fragment: BagHavePromotionMainFragment) : Observer<String> {
    override fun onChanged(value: String?) {
        fragment.showDialog(
            null, value, fragment.resources.getString(R.string.ok), null
        ) { }
    }
}
