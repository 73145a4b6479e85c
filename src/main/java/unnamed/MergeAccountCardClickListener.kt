/*
 * Forwards a tap on a card row in the merge popup to the holder's listener, with the row's adapter
 * position read at click time.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.SelectCardMergeAccountOrMemberCardViewHolder

class MergeAccountCardClickListener(val viewHolder: SelectCardMergeAccountOrMemberCardViewHolder) : View.OnClickListener {
	override fun onClick(v: View?) {
		viewHolder.listener.onClickCard(viewHolder.adapterPosition)
	}
}
