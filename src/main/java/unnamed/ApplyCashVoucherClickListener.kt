package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R
import com.tallaro.th.ui.bags.BagViewHolder

/**
 * Applies the code typed in the row's coupon field. Without a listener the click does nothing.
 */
class ApplyCashVoucherClickListener(private val view: View, private val holder: BagViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val code = view.findViewById<EditText>(R.id.editTextEnterCoupon)?.text?.toString() ?: ""
        holder.listener?.onClickApplyCashVoucher(code)
    }
}
