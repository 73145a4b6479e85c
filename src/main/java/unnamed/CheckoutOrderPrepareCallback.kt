/*
 * Continues checkout once the user check answers: on success it sends the order-prepare request
 * with the bag, token, address and shipping details and hands its outcome to
 * CheckoutPlaceOrderCallback; any other status ends the progress dialog.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment
import kotlin.jvm.internal.Ref

/**
 * The shipping fields, product items, order reference, coupon code and note are held only to be
 * passed on to the request and to the next callback.
 */
class CheckoutOrderPrepareCallback(
    private val fragment: NewCheckoutFragment,
    private val shippingName: String?,
    private val shippingPhone: String,
    private val shippingAddress: String,
    private val shippingProvince: String,
    private val shippingPostalCode: String,
    private val productItems: ArrayList<AnalyticModel.ProductItem>,
    private val orderRef: Ref.ObjectRef<String>,
    private val couponCode: String,
    private val note: String
) : Function2<EntityUser, String?, Unit> {
    override fun invoke(user: EntityUser, result: String?) {
        // Three outcomes by status text: "success" continues, "requireField" only closes the
        // progress dialog, and anything else also shows the status as a message.
        when (result) {
            "success" -> {
                // The bag id, the user's token, shippingName and checkoutId are forced non-null
                // here, so a null in any of them throws before the request is sent.
                fragment.mViewModel.requestOrderPrepare(
                    idBag = fragment.bagModel?._id!!,
                    tokenHeader = user.accessToken!!,
                    addressId = fragment.checkoutId!!,
                    orderNotes = note,
                    name = shippingName!!,
                    tel = shippingPhone,
                    address = shippingAddress,
                    callback = CheckoutPlaceOrderCallback(
                        fragment,
                        productItems,
                        orderRef,
                        couponCode,
                        note,
                        shippingName,
                        shippingPhone,
                        shippingAddress
                    )
                )
            }
            "requireField" -> {
                // Unlike the fallback branch, no message is shown here.
                fragment.progressDialog?.dismiss()
            }
            else -> {
                fragment.progressDialog?.dismiss()
                // A null status falls back to the generic error string, so a null result shows
                // R.string.error while "timeout" would show "timeout".
                fragment.dialogMessage(
                    result ?: fragment.resources.getString(R.string.error)
                )
            }
        }
    }
}
