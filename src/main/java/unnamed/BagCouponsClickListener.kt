/*
 * Turns a click into onClickCoupons on the view holder's listener, read at click time; nothing
 * happens while it is null.
 */
package unnamed

import android.view.View

import com.tallaro.th.ui.bags.BagAdapterListener
import com.tallaro.th.ui.bags.BagViewHolder

class BagCouponsClickListener(
    private val viewHolder: BagViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val listener: BagAdapterListener? = viewHolder.listener
        listener?.onClickCoupons()
    }
}
