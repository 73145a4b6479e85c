/*
 * Reports a click on a shipping method row to the adapter's listener, along with the row's adapter
 * position.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.ShippingMethodAdapter
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.ShippingMethodViewHolder

class ShippingMethodClickListener(
    private val listener: ShippingMethodAdapter.ContentListener,
    private val viewHolder: ShippingMethodViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewHolder.apply {
            // adapterPosition is read at click time, so it follows moved rows. It is NO_POSITION
            // (-1) when the holder is not bound.
            listener.onCheckedShippingMethod(adapterPosition)
        }
    }
}
