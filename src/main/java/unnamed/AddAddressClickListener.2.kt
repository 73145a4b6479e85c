package unnamed

import android.view.View
import com.tallaro.th.ui.newCheckout.popupSelectAddress.PopupSelectAddress

/**
 * Passes the adapter's current item count to the add-address callback; nothing happens if no
 * callback is set.
 */
class AddAddressClickListener constructor(private val popupSelectAddress: PopupSelectAddress) : View.OnClickListener {
    override fun onClick(view: View?) {
        popupSelectAddress.onClickAddAddress?.let { it(popupSelectAddress.mAdapter.itemCount) }
    }
}
