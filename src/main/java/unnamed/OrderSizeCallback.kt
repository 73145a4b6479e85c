package unnamed

import android.view.View
import com.tallaro.th.model.OrderModel
import com.tallaro.th.ui.newAccount.NewAccountFragment
import com.tallaro.th.utility.Constants

/**
 * Shows the member's order counts on the account page: each status with orders gets its badge with
 * the count ("99+" above 99), a status with none hides it. The loader shown for members is hidden
 * whatever the answer.
 */
class OrderSizeCallback(private val fragment: NewAccountFragment) : (OrderModel.CountMyOrders?, String?) -> Unit {
    override fun invoke(count: OrderModel.CountMyOrders?, message: String?) {
        fragment.loadingDialog?.hide()
        val binding = fragment.binding ?: return
        if (count == null) return
        fun badge(layout: View, size: android.widget.TextView, value: Int?) {
            if ((value ?: 0) > 0) {
                layout.visibility = View.VISIBLE
                size.text = Constants().notificationCount(value ?: 0)
            } else {
                layout.visibility = View.GONE
            }
        }
        badge(binding.layoutPaymentPending, binding.sizeOrderReceives, count.unpaid)
        badge(binding.layoutOrdered, binding.sizeOrdered, count.ordered)
        badge(binding.layoutProcessing, binding.sizeProcessing, count.processing)
        badge(binding.layoutInTransit, binding.sizeInTransit, count.inTransit)
        badge(binding.layoutDelivered, binding.sizeDelivered, count.delivered)
    }
}
