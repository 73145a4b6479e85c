/*
 * Handles the result of placing an order from the new checkout screen. On success it logs purchase
 * and payment-info analytics in THB through the fragment's mAnalytic, then calls
 * requestOrderPrepareSuccess. On failure it dismisses the fragment's dialog, makes the fragment
 * the place-order button's click listener again, and shows an error dialog.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment
import kotlin.jvm.internal.Ref

class CheckoutPlaceOrderCallback(
    private val fragment: NewCheckoutFragment,
    private val items: ArrayList<AnalyticModel.ProductItem>,
    private val elementRef: Ref.ObjectRef<String>,
    private val couponCode: String?,
    private val paymentType: String?,
    private val deliveryType: String?,
    private val voucherCode: String?,
    private val notes: String
) : (BagModel?, String?, Int?) -> Unit {
    override fun invoke(bagModel: BagModel?, message: String?, responseCode: Int?) {
        // Only the exact string "success" counts as success; a null message goes to the failure
        // branch.
        if (message == "success") {
            fragment.apply {
                // Transaction id and value come from the fragment's bagModel, not from the
                // callback's bagModel argument. Missing values fall back to an empty string and
                // 0.0.
                mAnalytic.purchasesAnalytic(
                    items = items,
                    item_list_name = elementRef.element,
                    currency = "THB",
                    transactionID = fragment.bagModel?._id ?: "",
                    value = fragment.bagModel?.summary?.total ?: 0.0,
                    coupon = couponCode,
                    payment_type = paymentType,
                    category = "Checkout"
                )
                mAnalytic.addPaymentInfoAnalytic(
                    items = items,
                    item_list_name = elementRef.element,
                    currency = "THB",
                    payment_type = payment?.payment_type ?: "",
                    category = "Checkout"
                )
                // The !! casts require the fragment's bagModel id and prepareKey to be set, and
                // they throw otherwise. Both analytics events above have already been sent by
                // then.
                requestOrderPrepareSuccess(
                    orderID = fragment.bagModel?._id!!,
                    delivery_type = deliveryType,
                    idempotency_key = prepareKey!!,
                    voucherCode = voucherCode,
                    notes = notes
                )
            }
        } else {
            // On failure a null message is replaced by the R.string.error text.
            fragment.apply {
                dialog?.dismiss()
                // Makes the fragment the place-order button's listener again, so taps on the
                // button reach the fragment after a failure.
                binding?.buttonPlaceOrder?.setOnClickListener(this)
                // 11015 is answered with the out-of-stock dialog
                if (responseCode == 11015) {
                    dialogMessageOutOfStock(bagModel, message)
                } else dialogMessage(message ?: resources.getString(R.string.error))
            }
        }
    }
}
