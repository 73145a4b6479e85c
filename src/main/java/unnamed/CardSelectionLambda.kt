/*
 * Handles a payment choice. For type 0 the passed card replaces the entry with the same id in the
 * shared list, and the checkout fragment is then always given the choice.
 */
package unnamed

import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment
import java.util.ArrayList

class CardSelectionLambda(private val cards: ArrayList<PaymentModel.CardModel>, private val fragment: NewCheckoutFragment) : (Int, PaymentModel.CardModel?) -> Unit {
    override fun invoke(type: Int, card: PaymentModel.CardModel?) {
        if (type == 0) {
            // Replace the first stored card with the same id by the selected one
            var updateIndex: Int? = null
            for (i in 0..cards.size - 1) {
                if (cards[i]._id == card?._id) {
                    updateIndex = i
                    break
                }
            }
            // If no id matches, or the card is null, the list stays unchanged. Removing and then
            // adding at the same index keeps the list order.
            updateIndex?.let { index ->
                card?.let {
                    cards.removeAt(index)
                    cards.add(index, card)
                }
            }
        }

        fragment.setPaymentMethod(type, card)
    }
}
