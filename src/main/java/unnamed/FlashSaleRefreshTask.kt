/*
 * Re-fetches flash-sale products for a keyword. It scans the fragment's adapter items for the
 * clicked period and the clicked filter, and writes the keyword into the filter row on the way. It
 * then calls getProduct only if a period was found.
 */
package unnamed

import com.tallaro.th.model.FlashSaleModel
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageFragment

class FlashSaleRefreshTask(private val fragment: FlashSalePageFragment, private val keyword: String) : Runnable {
    override fun run() {
        var periodId: String? = null
        // Stays "all" when no filter is clicked, so only a missing period can stop the fetch.
        var filterId: String? = "all"

        fragment.adapter?.items?.forEach { viewType ->
            when (viewType.viewType()) {
                // filter row
                3 -> {
                    (viewType as? FlashSaleModel.FlashSaleFilters)?.apply {
                        search = keyword
                        flashSaleFilter?.forEach {
                            if (it.isClick) {
                                // When several filters are clicked, the last one in list order
                                // wins.
                                filterId = it.id
                            }
                        }
                    }
                }
                // period row
                1 -> {
                    (viewType as? FlashSaleModel.PeriodViews)?.periods?.forEach {
                        if (it.isClick) {
                            periodId = it.id
                        }
                    }
                }
            }
        }
        if (periodId != null && filterId != null) {
            fragment.getProduct(periodId!!, filterId!!, keyword, 0)
        }
    }
}
