/*
 * Reads the clicked period and clicked filter from the flash-sale fragment's adapter items, writes
 * the search text into the filter item, then asks the fragment for page 0 of products.
 */
package unnamed

import com.tallaro.th.model.FlashSaleModel
import com.tallaro.th.ui.flashSale.FlashSaleFragment

class FlashSaleSearchRunnable(
    private val fragment: FlashSaleFragment,
    private val search: String?
) : Runnable {
    override fun run() {
        val initialPage = 0
        var idPeriod: String? = null
        // The filter falls back to "all" when no filter entry is clicked; if several are clicked,
        // the last one in list order wins.
        var idFilter: String? = "all"

        fragment.adapter.items.forEachIndexed { _, modelType ->
            when (modelType.viewType()) {
                1 -> {
                    (modelType as? FlashSaleModel.PeriodViews)?.periods?.forEachIndexed { _, periodContent ->
                        if (periodContent.isClick) {
                            idPeriod = periodContent.id
                        }
                    }
                }
                3 -> {
                    (modelType as? FlashSaleModel.FlashSaleFilters)?.let { filters ->
                        filters.search = search
                        filters.flashSaleFilter?.forEachIndexed { _, filterViews ->
                            if (filterViews.isClick)
                                idFilter = filterViews.id
                        }
                    }
                }
            }
        }

        // Without a clicked period, idPeriod stays null and no products are requested.
        if (idPeriod != null && idFilter != null)
            fragment.getProduct(idPeriod!!, idFilter!!, search, initialPage)
    }
}
