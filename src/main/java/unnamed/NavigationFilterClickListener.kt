/*
 * Reports a tap on a promotion menu filter to the view holder's listener with the row position,
 * filter id and text.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newPromotion.NewPromotionMenuAdapter
import com.tallaro.th.ui.newPromotion.NewPromotionMenuViewHolder

class NavigationFilterClickListener(
    private val filter: UtilityModel.NavigationListFilter,
    private val viewHolder: NewPromotionMenuViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Filters without an id are ignored, and a null text is sent as an empty string.
        filter.id?.let { filterId ->
            val listener: NewPromotionMenuAdapter.ActionMenuNewPromotion = viewHolder.mListener
            listener.onClickMenu(viewHolder.adapterPosition, filterId, filter.text ?: "")
        }
    }
}
