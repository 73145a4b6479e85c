package unnamed

import android.view.View
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.account.selectAddress.SelectAddressAdapter

/**
 * Reports a tap on a province / district / sub-district row to the listener, with the row's item.
 */
class AddressClickListener(private val contentListener: SelectAddressAdapter.ContentListener, private val item: UtilityModel.PickListAddress) : View.OnClickListener {
    override fun onClick(view: View) {
        contentListener.onItemClick(item)
    }
}
