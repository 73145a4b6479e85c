/*
 * Forwards a customer address id to the checkout step one fragment's addAddress.
 */
package unnamed

import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment

class AddAddressLambda(
    private val fragment: CheckoutStepOneFragment
) : (Int) -> Unit {

    override fun invoke(customerAddressId: Int) {
        fragment.addAddress(customerAddressId)
    }
}
