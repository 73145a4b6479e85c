/*
 * Forwards a click to the view holder's content listener as onClickPlus with the holder's adapter
 * position; nothing happens when no listener is set.
 */
package unnamed

import android.view.View
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionListSubListViewHolder

class RelatedPromotionSubListClickListener(
    private val viewHolder: RelatedPromotionListSubListViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.contentListener?.onClickPlus(viewHolder.adapterPosition)
    }
}
