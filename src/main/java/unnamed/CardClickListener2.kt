/*
 * Reports a tap on a card payment row to the adapter's content listener as that row's adapter
 * position.
 */
package unnamed

import android.view.View

import com.tallaro.th.utility.MyCardPaymentAdapter
import com.tallaro.th.utility.MyCardPaymentViewHolder

class CardClickListener2(
    private val listener: MyCardPaymentAdapter.ContentListener,
    private val viewHolder: MyCardPaymentViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read at click time, so it follows moves made since binding and can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        listener.onClickCard(viewHolder.adapterPosition)
    }
}
