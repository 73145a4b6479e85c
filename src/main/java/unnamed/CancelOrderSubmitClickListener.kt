/*
 * Asks for confirmation before cancelling an order: a tap shows an alert whose confirm button runs
 * CancelOrderClickListener and whose cancel button uses the shared CancelDialogListener instance.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import com.tallaro.th.R
import com.tallaro.th.ui.account.orderDetail.cancelOrder.CancelOrderFragment

class CancelOrderSubmitClickListener(private val fragment : CancelOrderFragment) : View.OnClickListener {
	override fun onClick(v: View?) {
		val activity = fragment.getActivity()
		// A dialog shown on a detached or finishing activity cannot attach its window, so the
		// alert is built only while the activity is alive.
		if (activity != null && !activity.isFinishing) {
			AlertDialog.Builder(fragment.mContext).let {
				it.setTitle(fragment.resources.getString(R.string.confirm_to_cancel_this_order))
				it.setMessage(fragment.resources.getString(R.string.this_will_cancel_all_items_in_the_order))
				it.setPositiveButton(fragment.resources.getString(R.string.confirm), CancelOrderClickListener(fragment))
				it.setNegativeButton(fragment.resources.getString(R.string.cancel), CancelDialogListener.instance)
				it.show()
			}
		}
	}
}
