/*
 * Finishes the activity when the status is exactly "success"; otherwise passes the status, or the
 * error string if null, to dialogMessage.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.ui.account.addCard.cardDetail.CardDetailActivity

class CardDetailResultHandler(private val activity: CardDetailActivity) : (String?) -> Unit {
    override fun invoke(status: String?) {
        if (status == "success") activity.finish()
        else activity.dialogMessage(status ?: activity.resources.getString(R.string.error))
    }
}
