/*
 * Handles a flash-sale section result for the brand page and chooses how the view model builds its
 * layout data.
 */
package unnamed

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.brandPage.main.BrandPageMainViewModel

class SectionLoadCallback(
    private val viewModel: BrandPageMainViewModel,
    private val data: DiscoveryModel.DiscoveryData?,
    private val callback: (String?, ArrayList<UtilityModel.ViewType>) -> Unit,
    private val sectionKey: String?
) : (DiscoveryModel.SectionFlashSale?, String?) -> Unit {
    override fun invoke(dataSale: DiscoveryModel.SectionFlashSale?, message: String?) {
        // When both are null, layouts are built without a sale. A non-success message, including a
        // non-null sale with a null message, returns the section key and current viewTypes without
        // setupData. On success, the sale data is included.
        if (dataSale == null && message == null) {
            viewModel.setupData(data?.layouts, null)
        } else if (message != "success") {
            callback(sectionKey, viewModel.viewTypes)
        } else {
            viewModel.setupData(data?.layouts, dataSale)
        }
    }
}
