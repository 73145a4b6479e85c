/*
 * Toggles one sorting-filter option when its row is clicked and keeps three things in step: the
 * checkbox icon in the row view, the fragment's selectItemAdapter and the item's own isSelect
 * flag. For some types the new state is also copied into the main filter data taken from the
 * fragment's listener, and the fragment's filtered section is refreshed at the end.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.tallaro.th.R
import com.tallaro.th.model.SortingFilterModel
import com.tallaro.th.utility.filter.mainSortingFilter.MainSortingFilterFragment

class MainSortingFilterItemClickListener(
    private val fragment: MainSortingFilterFragment,
    private val item: SortingFilterModel.ItemFilter,
    private val view: View,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Looked up before any change; null means the item is not in the adapter yet.
        val numberItem = fragment.selectItemAdapter.findItem(item)
        val isSelect: Boolean
        // A null flag counts as unselected, so that click selects the item.
        if (item.isSelect == true) {
            view.findViewById<ImageView>(R.id.checkBox)
                .setImageResource(R.drawable.ic_uncheck_radio)
            numberItem?.let { fragment.selectItemAdapter.removeItem(it) }
            isSelect = false
        } else {
            view.findViewById<ImageView>(R.id.checkBox).setImageResource(R.drawable.ic_check_radio)
            // Adding only when absent keeps a repeated select from listing the item twice.
            if (numberItem == null) {
                fragment.selectItemAdapter.addItem(item)
                fragment.selectItemAdapter.notifyDataSetChanged()
            }
            isSelect = true
        }
        item.isSelect = isSelect
        // Mirror the selection into the matching list of the main filter data
        when (item.type) {
            // Types 7, 8 and 9 mirror into skinTypes, skinTones and finishs. Other types only
            // change the adapter and the item's own flag. index must be the item's position in that list, or no entry
            // changes.
            7 -> {
                val data = fragment.mListener.getMainFilterData()
                if (data != null) {
                    data.skinTypes?.forEachIndexed { i, each ->
                        if (i == index) each.isSelect = isSelect
                    }
                }
            }
            8 -> {
                val data = fragment.mListener.getMainFilterData()
                if (data != null) {
                    data.skinTones?.forEachIndexed { i, each ->
                        if (i == index) each.isSelect = isSelect
                    }
                }
            }
            9 -> {
                val data = fragment.mListener.getMainFilterData()
                if (data != null) {
                    data.finishs?.forEachIndexed { i, each ->
                        if (i == index) each.isSelect = isSelect
                    }
                }
            }
        }
        // Runs after every click, whatever the type.
        fragment.updateFilteredSectionVisibility()
    }
}
