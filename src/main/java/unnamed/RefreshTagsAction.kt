/*
 * Rebuilds the sorting-filter screen's tags. It clears the selected items, repopulates the
 * category and promotion tag containers from the listener's main filter data, then refreshes the
 * selected items and the filtered section's visibility.
 */
package unnamed

import co.lujun.androidtagview.TagContainerLayout
import com.tallaro.th.R
import com.tallaro.th.utility.filter.mainSortingFilter.MainSortingFilterFragment

class RefreshTagsAction(private val fragment: MainSortingFilterFragment) : (() -> Unit) {
    override fun invoke() {

        fragment.selectItemAdapter.removeAllItem()

        // The !! throws if the fragment has no view.
        fragment.populateTags(
            fragment.view?.findViewById<TagContainerLayout>(R.id.tagContainerLayout)!!,
            fragment.mListener?.getMainFilterData()?.categories
        )
        fragment.populateTags(
            fragment.view?.findViewById<TagContainerLayout>(R.id.promotionTagContainerLayout)!!,
            fragment.mListener?.getMainFilterData()?.promotion
        )

        fragment.refreshSelectedItems()
        fragment.updateFilteredSectionVisibility()
    }
}
