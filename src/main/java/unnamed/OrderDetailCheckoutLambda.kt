/*
 * Handles the answer to an order-expiry check from the order detail screen. On success it copies
 * the expiry time and applied coupon into the order's bag summary, serializes the bag, addresses
 * and payment into extras along with the tax id, and launches the checkout activity through the
 * fragment's launcher. An expired order shows an expiry popup, and any other status is shown as a
 * message.
 */
package unnamed

import android.content.Intent
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.account.orderDetail.OrderDetailFragment
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import com.google.gson.Gson

class OrderDetailCheckoutLambda(
    private val fragment: OrderDetailFragment,
    private val order: OrderModel.MyOrder
) : (OrderModel.CheckOrderExpired?, String?) -> Unit {
    override fun invoke(expireCheck: OrderModel.CheckOrderExpired?, status: String?) {
        // The status text picks the branch. "success" proceeds to checkout, "Order expired" treats
        // the host as a MainActivity, and anything else, including null, is shown in a dialog,
        // with null shown as an empty message.
        when (status) {
            "success" -> {
                // The checked expiry is written onto order.lines before that object is serialized
                // as "bag", so checkout gets the fresh value. A null check result writes null.
                order.lines?.expireIn = expireCheck?.expireIn
                val intent = Intent(fragment.context, NewCheckoutActivity::class.java)
                    .apply {
                        putExtra("orderStatus", order.order_status)
                        // The summary of order.lines is edited before the "bag" extra is
                        // serialized below, so the coupon fields are sent along with it.
                        val orderFromSameBrand = order.lines?.summary

                        orderFromSameBrand?.validCouponCode = order.couponApplied

                        // True exactly when a coupon was applied. For example, couponApplied =
                        // null gives false together with a null validCouponCode.
                        orderFromSameBrand?.applyValidCode = order.couponApplied != null

                        // Each model is sent as a JSON string built with an explicit class, so the
                        // receiver must parse it with the same class. A null object is written as
                        // the JSON text "null".
                        putExtra(
                            "bag",
                            Gson().toJson(order.lines, BagModel::class.java)
                        )
                        putExtra(
                            "ship",
                            Gson().toJson(
                                order.shipping_address,
                                AccountModel.MyAddressModel::class.java
                            )
                        )
                        putExtra(
                            "bill",
                            Gson().toJson(
                                order.billing_address,
                                AccountModel.MyAddressModel::class.java
                            )
                        )
                        putExtra(
                            "taxInvoice",
                            order.tax_id
                        )
                        putExtra(
                            "payment",
                            Gson().toJson(
                                order.payment,
                                PaymentModel.Payment::class.java
                            )
                        )
                    }
                // Launching through the fragment's registered launcher lets the fragment get the
                // checkout activity's result.
                fragment.activityLauncher.launch(intent)
            }
            "Order expired" -> (fragment.getActivity() as MainActivity).showPopupOrderExpires()
            else -> fragment.dialogMessage(status ?: "")
        }
    }
}
