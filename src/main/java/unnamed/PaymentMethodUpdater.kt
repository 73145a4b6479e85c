/*
 * Applies a chosen payment method to checkout step one. It records the choice on the fragment and
 * in the shared CheckoutFragment.STORE_DATA_CHECKOUT object, then hides the placeholder label,
 * shows the detail block and fills its text views. The type string picks which fields show, while
 * the card model and the new-card flag only matter for credit or debit cards. Each requireView
 * call throws if the fragment has no view, so this must run only while the view exists.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tallaro.th.R
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment

class PaymentMethodUpdater(
    private val fragment: CheckoutStepOneFragment
) : Function3<String?, PaymentModel.CardModel?, Boolean?, Unit> {
    override fun invoke(paymentType: String?, model: PaymentModel.CardModel?, creditCardNewType: Boolean?) {
        fragment.paymentType = paymentType
        // STORE_DATA_CHECKOUT is reached through the class, so these values are shared rather than
        // held by this fragment.
        CheckoutFragment.STORE_DATA_CHECKOUT.paymentType = paymentType
        CheckoutFragment.STORE_DATA_CHECKOUT.paymentMethod = model
        CheckoutFragment.STORE_DATA_CHECKOUT.isNewCard = creditCardNewType
        fragment.requireView().findViewById<TextView>(R.id.paymentMethod).visibility = View.GONE
        fragment.requireView().findViewById<ConstraintLayout>(R.id.detailPaymentMethod).visibility =
            View.VISIBLE
        // A null or unmatched type leaves the detail block visible with whatever text its views
        // held before.
        when (paymentType) {
            "air_pay" -> {
                fragment.requireView().findViewById<TextView>(R.id.cardNumber).visibility = View.GONE
                fragment.requireView().findViewById<TextView>(R.id.paymentMethodType).text = fragment.attachedContext.resources.getString(R.string.air_pay)
                fragment.requireView().findViewById<TextView>(R.id.bankName).text = fragment.resources.getString(R.string.unpaid)
            }
            "credit_debit_card" -> {
                // A null flag counts as an existing card.
                if (creditCardNewType == true) {
                    // Both card branches set bankName visible, while the air_pay and qr_code
                    // branches set its text but leave its visibility unchanged.
                    fragment.requireView().findViewById<TextView>(R.id.bankName).visibility = View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.cardNumber).visibility = View.GONE
                    fragment.requireView().findViewById<TextView>(R.id.bankName).text = fragment.resources.getString(R.string.use_new_card)
                    fragment.requireView().findViewById<TextView>(R.id.paymentMethodType).text = fragment.attachedContext.resources.getString(R.string.credit_debit_card)
                    // A new card has no saved model, so the model stored above is cleared even
                    // when one was passed in.
                    CheckoutFragment.STORE_DATA_CHECKOUT.paymentMethod = null
                } else {
                    fragment.requireView().findViewById<TextView>(R.id.bankName).visibility = View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.cardNumber).visibility = View.VISIBLE
                    // A null model sets null text, which a TextView shows as empty.
                    fragment.requireView().findViewById<TextView>(R.id.bankName).text = model?.bank
                    fragment.requireView().findViewById<TextView>(R.id.paymentMethodType).text = fragment.attachedContext.resources.getString(R.string.credit_debit_card)
                    fragment.requireView().findViewById<TextView>(R.id.cardNumber).text = model?.masked_card
                }
            }
            "qr_code" -> {
                fragment.requireView().findViewById<TextView>(R.id.cardNumber).visibility = View.GONE
                fragment.requireView().findViewById<TextView>(R.id.paymentMethodType).text = fragment.attachedContext.resources.getString(R.string.qr_code)
                fragment.requireView().findViewById<TextView>(R.id.bankName).text = fragment.resources.getString(R.string.unpaid)
            }
        }
    }
}
