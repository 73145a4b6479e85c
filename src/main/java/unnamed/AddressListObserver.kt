/*
 * Reacts to a new address list by choosing the shipping and billing addresses for checkout step
 * one and showing them. Addresses already stored in STORE_DATA_CHECKOUT take priority over the
 * list's own flags, and the list's flags are rewritten so that only the entry matching the stored
 * choice stays marked. The fragment then shows each chosen address, or its "select" prompt when
 * there is none. Finally the address dialog receives the updated list and the preload state is
 * toggled.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.model.AccountModel
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment.Companion.STORE_DATA_CHECKOUT

class AddressListObserver(
    private val fragment: CheckoutStepOneFragment
) : Observer<ArrayList<AccountModel.MyAddressModel>> {

    override fun onChanged(list: ArrayList<AccountModel.MyAddressModel>) {
        // The first pass keeps the last entry flagged for each role, so if several entries are
        // flagged the later one wins.
        var shippingAddress: AccountModel.MyAddressModel? = null
        var billingAddress: AccountModel.MyAddressModel? = null
        list.forEach {
            if (it.shipping_address == true) shippingAddress = it
            if (it.billing_address == true) billingAddress = it
        }
        // The stored shipping choice is replaced by the list entry with the same _id so that it
        // holds fresh data, and every other entry is unflagged. If no _id matches, the stored
        // value stays as it was and every entry ends up unflagged.
        if (STORE_DATA_CHECKOUT.shipping != null) {
            list.forEach {
                if (STORE_DATA_CHECKOUT.shipping?._id == it._id) {
                    it.shipping_address = true
                    STORE_DATA_CHECKOUT.shipping = it
                } else it.shipping_address = false
            }
        }
        if (STORE_DATA_CHECKOUT.billing != null) {
            list.forEach {
                if (STORE_DATA_CHECKOUT.billing?._id == it._id) {
                    it.billing_address = true
                    STORE_DATA_CHECKOUT.billing = it
                } else it.billing_address = false
            }
        }
        // A stored checkout choice always overrides the address found through the list's flags.
        shippingAddress = if (STORE_DATA_CHECKOUT.shipping != null) {
            STORE_DATA_CHECKOUT.shipping
        } else {
            shippingAddress
        }
        billingAddress = if (STORE_DATA_CHECKOUT.billing != null) {
            STORE_DATA_CHECKOUT.billing
        } else {
            billingAddress
        }
        // The views are updated only while the fragment has an activity, but the dialog list and
        // loading flag below are updated either way.
        fragment.getActivity()?.let {
            if (shippingAddress != null) {
                fragment.setAddress(shippingAddress!!, "shipping")
            } else {
                fragment.view?.findViewById<ConstraintLayout>(R.id.detailAddressShipping)?.visibility =
                    View.GONE
                fragment.view?.findViewById<TextView>(R.id.selectShipping)!!.visibility =
                    View.VISIBLE
            }

            if (billingAddress != null) {
                fragment.setAddress(billingAddress!!, "billing")
            } else {
                fragment.view?.findViewById<ConstraintLayout>(R.id.detailAddressBilling)?.visibility =
                    View.GONE
                fragment.view?.findViewById<TextView>(R.id.selectBilling)!!.visibility =
                    View.VISIBLE
            }
        }

        // The dialog receives the list after its shipping and billing flags have been rewritten
        // above.
        fragment.addressDialog.updateAddressList(list)

        // The flag is set before togglePreload is called, which happens after every list update.
        fragment.addressLoading = true
        fragment.togglePreload()
    }
}
