package unnamed

import com.tallaro.th.model.DiscoveryModel

/**
 * Column and row counts of a discovery layout and of its items, as the home page sections take
 * them; a missing count is 1.
 */
object DiscoveryLayoutSize {
    fun layoutCols(layout: DiscoveryModel.Discovery): Int = layout.cols ?: 1

    fun itemCols(item: DiscoveryModel.PatternItem): Int = item.cols ?: 1

    fun itemRows(item: DiscoveryModel.PatternItem): Int = item.rows ?: 1
}
