package unnamed

import android.view.View
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.account.myCard.MyCardAdapter

/**
 * Reports a tap on a card row to the listener, with the row's card.
 */
class SelectCardClickListener(private val contentListener: MyCardAdapter.ContentListener, private val cardModel: PaymentModel.CardModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        contentListener.onItemClick(cardModel)
    }
}
