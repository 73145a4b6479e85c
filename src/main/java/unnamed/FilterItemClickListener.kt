/*
 * Handles a click on a filter list row by reporting the holder's adapter position, the filter's
 * param and its id to the listener.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.filter.BaseFilterPageListInterface
import com.tallaro.th.utility.filter.PageListViewHolder

class FilterItemClickListener(val listener: BaseFilterPageListInterface, val viewHolder: PageListViewHolder, val filter: UtilityModel.NavigationListFilter): View.OnClickListener {
    override fun onClick(view: View?) {
        // The position is read at click time, so it can be RecyclerView's no-position value, -1.
        listener.onClickItem(viewHolder.adapterPosition, filter.param, filter.id)
    }
}
