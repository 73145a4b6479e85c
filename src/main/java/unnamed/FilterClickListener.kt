package unnamed

import android.view.View
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.MainNavigationFilterAdapter
import com.tallaro.th.utility.MainNavigationFilterViewHolder

/**
 * Reports the tapped navigation filter with the holder's position, read at click time.
 */
class FilterClickListener(val listener: MainNavigationFilterAdapter.ContentListener, val viewHolder: MainNavigationFilterViewHolder, val filter: UtilityModel.NavigationListFilter) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onItemClick(viewHolder.adapterPosition, filter.param, filter.id)
    }
}
