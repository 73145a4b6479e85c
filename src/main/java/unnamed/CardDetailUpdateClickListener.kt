/*
 * On click, asks the activity's view model to update the shown card, using an empty id when no
 * card model is set, with results going to CardDetailResultHandler.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.account.addCard.cardDetail.CardDetailActivity

class CardDetailUpdateClickListener(
    private val activity: CardDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.run {
            updateCard(
                activity.myCardModel?._id ?: "",
                CardDetailResultHandler(activity)
            )
        }
    }
}
