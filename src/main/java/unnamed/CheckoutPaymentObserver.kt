/*
 * Observer for the first checkout step that receives the saved card list and decides which payment
 * method to show and record in the shared checkout store. With no temporary payment stored, it
 * selects the first card flagged as default, but only if no payment type is set yet. With a
 * temporary payment, it restores that choice by type: a matching saved card, the QR flow or
 * AirPay. In every case it then hands the list to the card dialog and ends the loading state.
 * Because of this, the fragment's view must exist when data arrives.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment

class CheckoutPaymentObserver constructor(private val checkoutStepOneFragment: CheckoutStepOneFragment) :
    Observer<Any> {
    override fun onChanged(o: Any) {
        // The unchecked cast assumes the payload is an ArrayList of nullable CardModel; any other
        // payload throws ClassCastException.
        val data = o as ArrayList<PaymentModel.CardModel?>
        // A null tempPayment means there is no earlier choice to restore, so the default card is
        // used instead.
        if (CheckoutFragment.STORE_DATA_CHECKOUT.tempPayment == null) {
            for (i in data.indices) {
                // Entries are asserted non-null, so a null entry in the list throws here.
                if (data[i]!!.default_card == true) {
                    // An existing paymentType means a method is already chosen, so the default
                    // card does not override it.
                    if (CheckoutFragment.STORE_DATA_CHECKOUT.paymentType == null) {
                        // Hides the placeholder label and shows the card details; each lookup goes
                        // through the fragment's view with a non-null assertion, so a missing view
                        // throws.
                        checkoutStepOneFragment.view?.findViewById<TextView>(R.id.paymentMethod)!!
                            .setVisibility(View.GONE)
                        checkoutStepOneFragment.view!!.findViewById<ConstraintLayout>(R.id.detailPaymentMethod)
                            .visibility =
                            View.VISIBLE
                        checkoutStepOneFragment.view?.findViewById<TextView>(R.id.bankName)!!
                            .setVisibility(View.VISIBLE)
                        checkoutStepOneFragment.view?.findViewById<TextView>(R.id.cardNumber)!!
                            .setVisibility(View.VISIBLE)
                        checkoutStepOneFragment.view!!.findViewById<TextView>(R.id.bankName)
                            .text = data[i]!!.bank
                        checkoutStepOneFragment.view?.findViewById<TextView>(R.id.paymentMethodType)!!.setText(
                            checkoutStepOneFragment.attachedContext.resources.getString(R.string.credit_debit_card)
                        )
                        checkoutStepOneFragment.view!!.findViewById<TextView>(R.id.cardNumber)
                            .text = data[i]!!.masked_card
                        // Records the chosen card and the credit_debit_card type in the shared
                        // checkout store.
                        CheckoutFragment.STORE_DATA_CHECKOUT.paymentMethod = data[i]
                        CheckoutFragment.STORE_DATA_CHECKOUT.paymentType = "credit_debit_card"
                        // default_card is true at this point, so this marks the card as checked in
                        // the list later passed to the dialog.
                        data[i]!!.isChecked = data[i]!!.default_card
                        // Stops at the first default card, so at most one card is selected.
                        break
                    }
                }
            }
        } else {
            // Read into a local val so that it can be smart-cast after the null check.
            val tempPayment = CheckoutFragment.STORE_DATA_CHECKOUT.tempPayment
            if (tempPayment != null) {
                checkoutStepOneFragment.view?.findViewById<TextView>(R.id.paymentMethod)!!
                    .setVisibility(View.GONE)
                checkoutStepOneFragment.view!!.findViewById<ConstraintLayout>(R.id.detailPaymentMethod)
                    .visibility =
                    View.VISIBLE
                // Payment types other than these three leave the store unchanged, though the
                // detail block has already been made visible.
                when (tempPayment.payment_type) {
                    "Credit Card" -> {
                        for (i in data.indices) {
                            // Matches the saved payment to a card by _id; if no card matches, the
                            // store keeps its previous method while the dialog still defaults to
                            // credit/debit card.
                            if (tempPayment._id == data[i]!!._id) {
                                CheckoutFragment.STORE_DATA_CHECKOUT.paymentType = "credit_debit_card"
                                CheckoutFragment.STORE_DATA_CHECKOUT.paymentMethod = data[i]
                                CheckoutFragment.STORE_DATA_CHECKOUT.isNewCard = null
                                checkoutStepOneFragment.view?.findViewById<TextView>(R.id.paymentMethod)!!
                                    .setVisibility(View.GONE)
                                checkoutStepOneFragment.view!!.findViewById<ConstraintLayout>(R.id.detailPaymentMethod)
                                    .visibility =
                                    View.VISIBLE
                                checkoutStepOneFragment.view?.findViewById<TextView>(R.id.bankName)!!
                                    .setVisibility(View.VISIBLE)
                                checkoutStepOneFragment.view?.findViewById<TextView>(R.id.cardNumber)!!
                                    .setVisibility(View.VISIBLE)
                                checkoutStepOneFragment.view!!.findViewById<TextView>(R.id.bankName).text =
                                    data[i]!!.bank
                                checkoutStepOneFragment.view?.findViewById<TextView>(R.id.paymentMethodType)!!
                                    .setText(
                                        checkoutStepOneFragment.attachedContext.resources.getString(R.string.credit_debit_card)
                                    )
                                checkoutStepOneFragment.view!!.findViewById<TextView>(R.id.cardNumber).text =
                                    data[i]!!.masked_card
                                CheckoutFragment.STORE_DATA_CHECKOUT.paymentMethod = data[i]
                                CheckoutFragment.STORE_DATA_CHECKOUT.paymentType = "credit_debit_card"
                                // Marks the matched card as checked so the dialog's list shows it
                                // selected.
                                data[i]!!.isChecked = true
                                break
                            }
                        }
                        checkoutStepOneFragment.cardDialog.setDefaultPaymentType("credit_debit_card")
                    }
                    "QR Code" -> {
                        // The QR case is delegated to the fragment, and the store is not changed
                        // here.
                        checkoutStepOneFragment.showQrPayment()
                    }
                    "AirPay" -> {
                        // AirPay carries no card, so the stored card method and the new-card flag
                        // are both cleared.
                        CheckoutFragment.STORE_DATA_CHECKOUT.paymentType = "air_pay"
                        CheckoutFragment.STORE_DATA_CHECKOUT.paymentMethod = null
                        CheckoutFragment.STORE_DATA_CHECKOUT.isNewCard = null
                        checkoutStepOneFragment.view?.findViewById<ConstraintLayout>(R.id.detailPaymentMethod)!!
                            .setVisibility(View.VISIBLE)
                        // INVISIBLE keeps the label's space in the layout, while the card number
                        // is removed with GONE.
                        checkoutStepOneFragment.view?.findViewById<TextView>(R.id.paymentMethod)!!
                            .setVisibility(View.INVISIBLE)
                        checkoutStepOneFragment.view?.findViewById<TextView>(R.id.cardNumber)!!
                            .setVisibility(View.GONE)
                        checkoutStepOneFragment.view?.findViewById<TextView>(R.id.paymentMethodType)!!
                            .setText(
                                checkoutStepOneFragment.attachedContext.resources.getString(R.string.air_pay)
                            )
                        // For AirPay, the bank line shows the unpaid text instead of a bank name.
                        checkoutStepOneFragment.view?.findViewById<TextView>(R.id.bankName)!!
                            .setText(checkoutStepOneFragment.resources.getString(R.string.unpaid))
                        checkoutStepOneFragment.cardDialog.setDefaultPaymentType("air_pay")
                    }
                    else -> {}
                }
            }
        }
        // Runs after every branch; the cast only drops nullability and does not check the
        // elements, so the dialog gets the same list with any checked flags set above.
        checkoutStepOneFragment.cardDialog.updateCardList(data as ArrayList<PaymentModel.CardModel>)
        // The flag is set before togglePreload is called.
        checkoutStepOneFragment.detailsLoading = true
        checkoutStepOneFragment.togglePreload()
    }
}
