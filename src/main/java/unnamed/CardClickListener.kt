package unnamed

import android.view.View

import com.tallaro.th.utility.MyCardPaymentAdapter
import com.tallaro.th.utility.MyCardPaymentViewHolder

/*
        <p>Reports a card click to the listener with the view holder's adapter position.</p>
 */
class CardClickListener(
    private val listener: MyCardPaymentAdapter.ContentListener,
    private val holder: MyCardPaymentViewHolder
): View.OnClickListener {

    override fun onClick(view: View?) {
        // The position is read at click time. It can be NO_POSITION (-1) while layout is pending.
        listener.onClickCard(holder.adapterPosition)
    }
}
