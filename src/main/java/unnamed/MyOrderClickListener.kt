/*
 * Click listener for an order row that hands the order and the row's layoutOrderList view to the
 * adapter's content listener.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tallaro.th.R
import com.tallaro.th.model.OrderModel
import com.tallaro.th.ui.account.myOrder.MyOrderAdapter
import com.tallaro.th.ui.account.myOrder.MyOrderViewHolder

class MyOrderClickListener(private val order: OrderModel.MyOrder,
                           private val contentListener: MyOrderAdapter.ContentListener,
                           private val viewHolder: MyOrderViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The layout is looked up in the holder's itemView on every click rather than cached.
        val layoutOrderList = viewHolder.itemView.findViewById<ConstraintLayout>(R.id.layoutOrderList)
        contentListener.onItemClick(order, layoutOrderList)
    }

}
