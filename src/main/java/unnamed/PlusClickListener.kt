/*
 * Handles clicks on a related-promotion plus button by forwarding the holder's adapter position to
 * its content listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionListSubListViewHolder
import com.tallaro.th.utility.relatedPromotionList.RelatedPromotionSubListAdapter

class PlusClickListener(val holder: RelatedPromotionListSubListViewHolder) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Clicks are ignored once the shared current quantity reaches the adapter's maximum.
        if (RelatedPromotionSubListAdapter.CURRENT_QUANTITY_RELATED_PROMOTION >= RelatedPromotionSubListAdapter.MAX_QUANTITY_RELATED_PROMOTION) {                    return
        }
        holder.contentListener?.onClickPlus(holder.adapterPosition)            }
}
