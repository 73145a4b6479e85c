/*
 * Receives the member's address list for checkout, stores it, refreshes the address popup if it is
 * open, and picks the billing and shipping addresses. Only the exact status "success" counts; any
 * other status is shown as a message.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.AccountModel
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment

class NewCheckoutAddressListCallback(
    private val fragment: NewCheckoutFragment
) : (ArrayList<AccountModel.MyAddressModel>?, String?) -> Unit {

    override fun invoke(addresses: ArrayList<AccountModel.MyAddressModel>?, errorMsg: String?) {
        if (errorMsg == "success") {
            fragment.addresses = addresses
            if (fragment.addressPopup?.isShowing == true) {
                fragment.addresses?.let {
                    fragment.addressPopup?.bindView(it)
                }
            }

            // When a billing and a shipping address are both already held, they are applied and
            // then cleared, and the list is not searched.
            val billingAddress = fragment.billingAddress
            val shippingAddress = fragment.shippingAddress
            if (shippingAddress != null && billingAddress != null) {
                fragment.setBillingAddress(billingAddress)
                fragment.setShippingAddress(shippingAddress)
                fragment.shippingAddress = null
                fragment.billingAddress = null

            } else {
                // Otherwise each flagged address is applied when its id matches the kept id or no
                // id is kept. With no kept id, a later flagged address replaces an earlier one, so
                // the last one wins.
                fragment.addresses?.forEach {
                    if (it.billing_address == true) {
                        if (fragment.billingAddressId == it._id ||
                            fragment.billingAddressId == null) {
                            fragment.setBillingAddress(it)
                        }
                        if (it.shipping_address == true &&
                            (fragment.shippingAddressId == it._id ||
                                    fragment.shippingAddressId == null)) {
                            fragment.setShippingAddress(it)
                        }
                    } else {
                        if (it.shipping_address == true &&
                            (fragment.shippingAddressId == it._id ||
                                    fragment.shippingAddressId == null)) {
                            fragment.setShippingAddress(it)
                        }
                    }
                }
            }
        } else {
            // A null message falls back to the generic error string.
            fragment.dialogMessage(
                errorMsg ?: fragment.mContext.resources.getString(
                    R.string.error)
            )
        }
    }
}
