/*
 * Click handler that sends the holder's adapter position, read at click time, and its voucher code
 * to the listener's clear action.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.newCheckout.ApplyCashVoucherViewHolder

class ApplyCashVoucherClearClickListener(private val holder: ApplyCashVoucherViewHolder,private val code: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.mListener.onClickClear(holder.adapterPosition,code)
    }

}
