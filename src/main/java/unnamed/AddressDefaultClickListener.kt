/*
 * Keeps an address that is already the shipping default from being switched off on the add-address
 * screen.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.tallaro.th.R
import com.tallaro.th.model.AccountModel
import com.tallaro.th.ui.account.addAddress.AddAddressActivity

class AddressDefaultClickListener(private val address: AccountModel.MyAddressModel, private val activity: AddAddressActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only true gets through here. False or null leaves the switch as the user toggled it, so
        // the reset and dialog apply only to the current default.
        if (address.shipping_address == true) {
            val switchButtonShip: SwitchCompat = activity.findViewById(R.id.switchButtonShip)
            switchButtonShip.isChecked = true

            val message: String = activity.resources.getString(R.string.cannot_change_default_address)
            activity.showMessageDialog(message)
        }
    }
}
