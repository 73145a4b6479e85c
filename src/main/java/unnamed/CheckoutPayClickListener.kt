/*
 * Handles the pay button on the second checkout step. It reads the order state shared in
 * CheckoutFragment.STORE_DATA_CHECKOUT and picks a payment route from its paymentType. The
 * "qr_code" and "air_pay" types go straight to the step-two view model. Cards either open
 * WebViewPaymentActivity for a result or call addToStore directly. Earlier steps must fill the
 * shared store before this click, since every value is read when the click happens.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepTwo.CheckoutStepTwoFragment
import com.tallaro.th.ui.webViewPayment.WebViewPaymentActivity

class CheckoutPayClickListener(
    private val fragment: CheckoutStepTwoFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.checkoutActivity?.showPreload()
        // Without a bag nothing is requested.
        val bag = CheckoutFragment.STORE_DATA_CHECKOUT.bag ?: return
        val bagId = bag._id
        // A missing billing, shipping or shipping-method id is sent as an empty string.
        val billingAddress = CheckoutFragment.STORE_DATA_CHECKOUT.billing?._id ?: ""
        val shippingAddress = CheckoutFragment.STORE_DATA_CHECKOUT.shipping?._id ?: ""
        val shippingMethod = CheckoutFragment.STORE_DATA_CHECKOUT.shippingMethod?.partner ?: ""
        // An empty tax id is sent as null, not as "".
        val taxId = if (CheckoutFragment.STORE_DATA_CHECKOUT.taxId == "") null else CheckoutFragment.STORE_DATA_CHECKOUT.taxId

        // A payment type that matches none of these strings sends nothing.
        when (CheckoutFragment.STORE_DATA_CHECKOUT.paymentType) {
            "qr_code" -> fragment.checkOutStepTwoViewModel.requestQRCode(
                bagId,
                billingAddress,
                shippingAddress,
                shippingMethod,
                taxId,
                fragment.validCouponCode
            )
            "credit_debit_card" -> {
                // A new card goes to the web view with only orderId and couponCode and no cardId.
                // The preloader is hidden as soon as the activity is launched.
                if (CheckoutFragment.STORE_DATA_CHECKOUT.isNewCard == true) {
                    val intent = Intent(fragment.context, WebViewPaymentActivity::class.java)
                    intent.putExtra("orderId", bagId)
                    intent.putExtra("couponCode", fragment.validCouponCode)
                    // 10001 is the request code for the payment web view result
                    fragment.getActivity()?.startActivityForResult(
                        intent,
                        10001
                    )
                    fragment.checkoutActivity?.hidePreload()
                } else {
                    // A saved card proceeds only when its payment method has an id.
                    CheckoutFragment.STORE_DATA_CHECKOUT.paymentMethod?._id?.let { cardId ->
                        if (CheckoutFragment.STORE_DATA_CHECKOUT.bag?.requiredOtp == true) {
                            val intent = Intent(fragment.context, WebViewPaymentActivity::class.java)
                            intent.putExtra("orderId", bagId)
                            intent.putExtra("cardId", cardId)
                            intent.putExtra("couponCode", fragment.validCouponCode)
                            fragment.getActivity()?.startActivityForResult(intent, 10001)
                        } else {
                            // Without an OTP, the card is charged through the view model, and
                            // CheckoutStepTwoResultHandler receives the outcome for this fragment.
                            fragment.checkOutStepTwoViewModel.addToStore(
                                cardId,
                                bagId,
                                billingAddress,
                                shippingAddress,
                                shippingMethod,
                                taxId,
                                fragment.validCouponCode,
                                CheckoutStepTwoResultHandler(fragment)
                            )
                        }
                    }
                }
            }
            "air_pay" -> fragment.checkOutStepTwoViewModel.requestAirPayLandingUrl(
                bagId,
                "web",
                "https://www.shop.example/airpay/${bag.orderNumber}",
                billingAddress,
                shippingAddress,
                shippingMethod,
                taxId,
                fragment.validCouponCode
            )
        }
    }
}
