package unnamed

import android.view.View

import com.tallaro.th.ui.newCheckout.popupSelectAddress.PopupSelectAddress

class AddAddressClickListener(val reference: PopupSelectAddress) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Passes the current address count. If no callback is set, the click does nothing and the
        // popup stays open.
        reference.onClickAddAddress?.invoke(reference.mAdapter.itemCount)
    }

}
