package unnamed

import android.view.View
import com.tallaro.th.model.AccountModel
import com.tallaro.th.ui.account.myAddress.MyAddressAdapter

/**
 * Reports a tap on the row's edit button to the listener, with the row's address and the tapped view.
 */
class EditAddressClickListener(private val contentListener: MyAddressAdapter.ContentListener, private val address: AccountModel.MyAddressModel) : View.OnClickListener {
    override fun onClick(view: View) {
        contentListener.onItemClickEdit(address, view)
    }
}
