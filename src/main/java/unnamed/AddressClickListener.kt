package unnamed

import android.view.View
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.account.selectAddress.SelectAddressAdapter

/**
 * Reports a tap on a picker row to the listener, with the row's area.
 */
class AddressClickListener(private val contentListener: SelectAddressAdapter.ContentListener, private val model: UtilityModel.PickListAddress) : View.OnClickListener {
    override fun onClick(view: View?) {
        contentListener.onItemClick(model)
    }
}
