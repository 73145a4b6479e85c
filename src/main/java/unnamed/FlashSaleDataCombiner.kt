/*
 * Receives the flash sale section result for a discovery page. It then either has the grid view
 * model build the layout list into layoutLiveData or reports an error through the callback.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productGrid.ProductGridViewModel

class FlashSaleDataCombiner constructor(
    val viewModel: ProductGridViewModel,
    val data: DiscoveryModel.DiscoveryData?,
    val layoutLiveData: MutableLiveData<ArrayList<UtilityModel.ViewType>>,
    val callback: (String?) -> Unit,
    val errorMessage: String): (DiscoveryModel.SectionFlashSale?, String?) -> Unit {
        override fun invoke(sectionFlashSale: DiscoveryModel.SectionFlashSale?, message: String?) {
            // When both values are null, the page is treated as having no flash sale section, and
            // layouts are built without one instead of reporting an error.
            if (sectionFlashSale == null && message == null) {
                viewModel.setupData(data?.layouts, null, layoutLiveData)
            } else {
                // Any non-null message other than "success" reports the stored errorMessage rather
                // than the received message, and no layouts are set up.
                if (message != "success"){
                    callback(errorMessage)
                } else {
                    // On success the section is passed on as received, so it may still be null.
                    viewModel.setupData(data?.layouts, sectionFlashSale, layoutLiveData)
                }
            }
        }
}
