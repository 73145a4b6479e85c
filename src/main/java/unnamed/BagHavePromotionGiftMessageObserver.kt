/*
 * Observer that shows each emitted value as a dialog message with an OK button and an empty
 * action.
 */
package unnamed

import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionGiftFragment

class BagHavePromotionGiftMessageObserver(private val fragment: BagHavePromotionGiftFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val text: String? = t as String?
        fragment.showDialog(null,text,fragment.resources.getString(R.string.ok),null) { }
    }
}
