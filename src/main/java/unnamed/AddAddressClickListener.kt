/*
 * Forwards an add-address tap to the popup's onClickAddAddress, passing how many addresses the
 * popup currently lists.
 */
package unnamed

import android.view.View

import com.tallaro.th.ui.newCheckout.popupSelectAddress.PopupSelectAddress

class AddAddressClickListener(val reference: PopupSelectAddress) : View.OnClickListener{
    override fun onClick(view: View?) {
        reference.onClickAddAddress?.invoke(reference.mAdapter.itemCount)
    }

}
