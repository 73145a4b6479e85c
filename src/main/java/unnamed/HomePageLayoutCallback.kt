package unnamed

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.newDiscovery.homePage.HomePageViewModel
import kotlin.jvm.internal.Ref

class HomePageLayoutCallback(
    private val viewModel: HomePageViewModel,
    private val data: DiscoveryModel.DiscoveryData,
    private val function: Function5<String?, DiscoveryModel.DiscoveryMenu?, String?, ArrayList<ProductModel.Trend>?, String?, Unit>,
    private val titleRef: Ref.ObjectRef<String?>
) : Function2<ArrayList<HashMap<String, DiscoveryModel.BannerGWP>>?, String?, Unit> {

    override fun invoke(bannerList: ArrayList<HashMap<String, DiscoveryModel.BannerGWP>>?, status: String?) {
        // The GWP banners come first. On success, the flash-sale lookup continues the load and
        // receives the result callback.
        // Any other status reports back at once, with no menu or trends.
        if (status == "success") {
            return viewModel.findFlashSale(data.layouts, HomeDataLoadCallback(
                viewModel, data, bannerList, function, status, titleRef
            ))
        }

        function(status, null, titleRef.element, null, data.pageTitle)
    }

}
