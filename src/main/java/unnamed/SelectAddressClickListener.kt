package unnamed

import android.view.View
import com.tallaro.th.model.AccountModel
import com.tallaro.th.ui.account.myAddress.MyAddressAdapter

/**
 * Reports a tap on an address row to the listener, with the row's address and the tapped view.
 */
class SelectAddressClickListener(private val contentListener: MyAddressAdapter.ContentListener, private val address: AccountModel.MyAddressModel) : View.OnClickListener {
    override fun onClick(view: View) {
        contentListener.onItemClickAddress(address, view)
    }
}
