/*
 * Opens the track-product screen for one order, passing the order as Gson JSON under the
 * "orderDetail" key.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.tallaro.th.R
import com.tallaro.th.model.OrderModel
import com.google.gson.Gson

class TrackOrderClickListener(private val order: OrderModel.MyOrder) : View.OnClickListener {

    override fun onClick(v: View) {
        val bundle = Bundle()
        bundle.putString("orderDetail", Gson().toJson(order, OrderModel.MyOrder::class.java))
        // findNavController needs the clicked view to sit inside a navigation host.
        v.findNavController().navigate(R.id.trackProductFragment, bundle)
    }

}
