/*
 * Adds each loaded page of schedule items to the fragment's adapter. The loading row is removed
 * for every non-null list, and an empty page sets endReached. The first non-empty page goes
 * through addItems and then attaches the adapter to the recycler view, while later pages go
 * through insertItems. A null list is ignored.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.layoutSchedule.LayoutScheduleFragment

class ScheduleListObserver(val fragment: LayoutScheduleFragment) : Observer<ArrayList<UtilityModel.ViewType>?> {
    override fun onChanged(t: ArrayList<UtilityModel.ViewType>?) {
        t?.let {
            fragment.mAdapter.removeLoading()
            if (it.size == 0) {
                fragment.endReached = true
            } else {
                if (fragment.mAdapter.items.size == 0) {
                    fragment.mAdapter.addItems(it)
                    fragment.view?.findViewById<RecyclerView>(R.id.recyclerViewLayoutSchedule)!!.adapter = fragment.mAdapter
                } else {
                    fragment.mAdapter.insertItems(it)
                }
            }
        }
    }
}
