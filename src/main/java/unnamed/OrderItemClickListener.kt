/*
 * Forwards a click on a My Order row to the adapter's content listener with the bound order and
 * the row's layoutOrderList view.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tallaro.th.R
import com.tallaro.th.model.OrderModel
import com.tallaro.th.ui.account.myOrder.MyOrderAdapter
import com.tallaro.th.ui.account.myOrder.MyOrderViewHolder

class OrderItemClickListener(
    private val order: OrderModel.MyOrder,
    private val contentListener: MyOrderAdapter.ContentListener,
    private val holder: MyOrderViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The view comes from the holder's item view at click time, not from the clicked view v.
        contentListener.onItemClick(order, holder.itemView.findViewById<ConstraintLayout>(R.id.layoutOrderList))
    }
}
