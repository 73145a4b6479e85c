/*
 * Reports a click on a sorting row to the filter listener, using the view holder's adapter
 * position read at the moment of the click.
 */
package unnamed

import android.view.View
import com.tallaro.th.utility.filter.FilterSelectItemInterFace
import com.tallaro.th.utility.filter.SortingListViewHolder

class SortingItemClickListener(private val contentListener: FilterSelectItemInterFace, private val viewHolder: SortingListViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        contentListener.onCheckedSorting(viewHolder.adapterPosition)
    }
}
