/*
 * Holds its arguments until invoked, then passes the view model's viewTypes as read at that
 * moment, the tabs of data (null when data is null) and the selected tab to onResult.
 */
package unnamed

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newPromotion.NewPromotionViewModel

class DiscoveryTabsCallback(
    private val onResult: (ArrayList<UtilityModel.ViewType>, ArrayList<DiscoveryModel.DiscoveryTabs>?, String) -> Unit,
    private val viewModel: NewPromotionViewModel,
    private val data: DiscoveryModel.DiscoveryData?, private val selectedTab: String
) : () -> Unit {
    override fun invoke() {
        onResult(viewModel.viewTypes, data?.tabs, selectedTab)
    }
}
