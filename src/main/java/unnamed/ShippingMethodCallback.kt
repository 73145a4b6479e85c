/*
 * Control runs through two nested callbacks. First updateGuest saves the guest's details. On
 * "success", requestOrderPrepare runs, and on its own "success" it logs analytics and hands off to
 * the fragment's requestOrderPrepareSuccess. Every value comes from the fragment's current state
 * (bag, address ids, names, country code), read as each call fires.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment

/**
 * Places the order with the checked shipping method: a guest's details are saved first, then the
 * order is prepared and paid by the chosen method. Every failure dismisses loading, re-enables
 * place order and, except a missing guest field, shows the message.
 */
class ShippingMethodCallback(
    private val taxInvoice: String,
    private val fragment: NewCheckoutFragment,
    private val items: ArrayList<AnalyticModel.ProductItem>,
    private val couponApplied: String,
    private val shippingAddress: String
) : (ArrayList<ProductModel.ShippingMethod>) -> Unit {

    override fun invoke(shippingMethods: ArrayList<ProductModel.ShippingMethod>) {
        // With no bag nothing happens: loading is not shown and the place-order button is left as
        // it is.
        val bag = fragment.bag ?: return
        // Only the partner of the first checked method is sent. For example, with [A unchecked, B
        // checked, C checked] B's partner is sent, and with none checked an empty string is sent.
        val shippingMethod = shippingMethods.firstOrNull { it.isCheck == true }?.partner ?: ""
        val email = bag.email ?: ""
        val phone = bag.phone ?: ""
        // Loading is shown before the asynchronous chain, and every failure branch closes it
        // through failed().
        fragment.loadingDialog?.show()
        fragment.mViewModel.updateGuest(email, phone, fragment.initialFirstName, fragment.initialLastName,
            fragment.countryCode, fragment.countryCodeName) { _, status ->
            when (status) {
                "success" -> fragment.mViewModel.requestOrderPrepare(bag._id, fragment.billingAddressId ?: "",
                    fragment.shippingAddressId ?: "", shippingMethod, taxInvoice, email, phone) { order, message, code ->
                    if (message == "success") {
                        // Analytics are logged only after a successful prepare; when the order or
                        // its summary is null the total is sent as 0.0.
                        fragment.analytic?.purchasesAnalytic(items, couponApplied, "THB", bag._id,
                            order?.summary?.total ?: 0.0, taxInvoice, shippingAddress, "Checkout")
                        fragment.analytic?.addPaymentInfoAnalytic(items, couponApplied, "THB",
                            fragment.binding?.paymentMethodType?.text.toString(), "Checkout")
                        fragment.requestOrderPrepareSuccess(bag._id, fragment.billingAddressId ?: "",
                            fragment.shippingAddressId ?: "", shippingMethod, taxInvoice)
                    } else {
                        failed()
                        // 11015 is answered with the out-of-stock dialog.
                        if (code == 11015) fragment.dialogMessageOutOfStock(order, message)
                        else fragment.dialogMessage(message ?: fragment.resources.getString(R.string.error))
                    }
                }
                "requireField" -> failed()
                else -> {
                    failed()
                    fragment.dialogMessage(status ?: fragment.resources.getString(R.string.error))
                }
            }
        }
    }

    private fun failed() {
        fragment.loadingDialog?.dismiss()
        fragment.binding?.buttonPlaceOrder?.setOnClickListener(fragment)
    }
}
