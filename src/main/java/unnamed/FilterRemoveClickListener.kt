package unnamed

import android.view.View
import com.tallaro.th.model.SortingFilterModel
import com.tallaro.th.utility.filter.FilterSelectItemInterFace
import com.tallaro.th.utility.filter.SortingFilterSelectItemViewHolder

/**
 * Asks the listener to remove this row's filter item; the position is read at click time.
 */
class FilterRemoveClickListener(private val contentListener: FilterSelectItemInterFace, private val viewHolder: SortingFilterSelectItemViewHolder, private val itemFilter: SortingFilterModel.ItemFilter) : View.OnClickListener {
    override fun onClick(view: View?) {
        contentListener.onRemoveItem(viewHolder.adapterPosition, itemFilter)
    }
}
