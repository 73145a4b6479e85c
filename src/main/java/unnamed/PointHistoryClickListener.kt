/*
 * Opens point history for a member-card row by passing its invoice number to the content listener;
 * rows whose invoice_no is null ignore the tap.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.MemberCardModel
import com.tallaro.th.ui.account.point.PointHistoryAdapter
import com.tallaro.th.ui.account.point.PointHistoryViewHolder

class PointHistoryClickListener(
    private val memberCard: MemberCardModel.MemberCard,
    private val contentListener: PointHistoryAdapter.ContentListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        memberCard.invoice_no?.let {
            contentListener.onClickPointHistory(it)
        }
    }
}
