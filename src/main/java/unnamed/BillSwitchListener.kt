package unnamed

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.tallaro.th.R
import com.tallaro.th.model.AccountModel
import com.tallaro.th.ui.account.addAddress.AddAddressActivity

/**
 * The default billing address cannot be switched off, so the switch is forced back on with a
 * message. Other addresses are left alone.
 */
class BillSwitchListener(private val address: AccountModel.MyAddressModel, private val activity: AddAddressActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (address.billing_address == true) {
            val switchButtonBill: SwitchCompat = activity.findViewById(R.id.switchButtonBill)
            switchButtonBill.isChecked = true
            activity.showMessageDialog(activity.resources.getString(R.string.cannot_change_default_address))
        }
    }
}
