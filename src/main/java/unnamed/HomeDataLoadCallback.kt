/*
 * Receives the result of a flash-sale section load and chooses how the home page is built. When
 * both arguments are null, the layouts are set up without flash sale data. Any other status than
 * "success" reports back through the callback with the menu title, the value held in titleRef and
 * the page title. On success the layouts are set up with the section.
 */
package unnamed

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.newDiscovery.homePage.HomePageViewModel
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref

class HomeDataLoadCallback(
    private val viewModel: HomePageViewModel,
    private val discoveryData: DiscoveryModel.DiscoveryData,
    private val bannerList: ArrayList<HashMap<String, DiscoveryModel.BannerGWP>>?,
    private val callback: (String, DiscoveryModel.DiscoveryMenu?, String?, ArrayList<ProductModel.Trend>?, String?) -> Unit,
    private val menuTitle: String,
    private val titleRef: Ref.ObjectRef<String?>,
) : (DiscoveryModel.SectionFlashSale?, String?) -> Unit {
    override fun invoke(sectionFlashSale: DiscoveryModel.SectionFlashSale?, status: String?) {
        // Example: (null, null) builds without the section, (null, "fail") goes to the callback,
        // and (section, "success") builds with it.
        if (sectionFlashSale == null && status == null) {
            viewModel.setupData(discoveryData.layouts, null, bannerList)
        } else {
            if (status != "success") {
                // titleRef is read when this runs, so the callback sees any value written after
                // construction.
                callback.invoke(menuTitle, null, titleRef.element, null, discoveryData.pageTitle)
            } else {
                viewModel.setupData(discoveryData.layouts, sectionFlashSale, bannerList)
            }
        }
    }
}
