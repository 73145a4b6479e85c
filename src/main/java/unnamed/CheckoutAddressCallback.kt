/*
 * Hands a chosen address and its type string, unchanged, to the checkout step-one fragment's
 * setAddress.
 */
package unnamed

import com.tallaro.th.model.AccountModel
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment

class CheckoutAddressCallback(private val fragment: CheckoutStepOneFragment) : (AccountModel.MyAddressModel, String) -> Unit {
    override fun invoke(addressModel: AccountModel.MyAddressModel, type: String) {
        fragment.setAddress(addressModel, type)
    }
}
