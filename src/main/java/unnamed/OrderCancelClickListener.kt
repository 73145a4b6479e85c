/*
 * Opens the cancel-order screen from the order detail fragment, passing the order's _id as the
 * navigation argument "orderId"; the clicked view is not used.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.model.OrderModel
import com.tallaro.th.ui.account.orderDetail.OrderDetailFragment

class OrderCancelClickListener(
    private val order: OrderModel.MyOrder,
    private val fragment: OrderDetailFragment
): View.OnClickListener {
    override fun onClick(view: View?) {
        val bundle = Bundle()
        bundle.putString("orderId", order._id)
        fragment.findNavController().navigate(R.id.cancelOrderFragment, bundle)
    }
}
