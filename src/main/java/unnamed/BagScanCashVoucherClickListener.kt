/*
 * Forwards a click to the view holder's onClickScanCashVoucher, doing nothing while its listener
 * is null.
 */
package unnamed

import android.view.View

import com.tallaro.th.ui.bags.BagViewHolder

class BagScanCashVoucherClickListener(
    private val viewHolder: BagViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) = viewHolder.listener?.onClickScanCashVoucher() ?: Unit
}
