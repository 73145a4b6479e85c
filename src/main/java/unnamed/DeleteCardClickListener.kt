/*
 * Click handler that asks the card list's listener to delete this card, passing an empty id when
 * the card has none.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.account.myCard.MyCardAdapter

class DeleteCardClickListener(private val contentListener: MyCardAdapter.ContentListener, private val cardModel: PaymentModel.CardModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        contentListener.onClickDeleteCard(cardModel._id ?: "")
    }
}
