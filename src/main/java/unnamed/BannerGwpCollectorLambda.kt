/*
 * Handles one GWP banner result and asks for the next until every pattern id has an entry, using
 * the view model's countGetGWP as the shared index into patternIds and its bannerGwpMaps as the
 * accumulator.
 */
package unnamed

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomePageViewModel

import java.util.ArrayList
import java.util.HashMap

class BannerGwpCollectorLambda(
    private val patternIds: ArrayList<String>,
    private val viewModel: HomePageViewModel,
    private val callback: (ArrayList<HashMap<String, DiscoveryModel.BannerGWP?>>?, String?) -> Unit
) : (DiscoveryModel.BannerGWP?, String?) -> Unit {

    // Fetches the GWP banner of each pattern id in turn and reports the collected maps once all are done
    override fun invoke(bannerGWP: DiscoveryModel.BannerGWP?, status: String?) {
        if (status == "success") {
            // With three ids, counts 0 and 1 pass this test and request again, while count 2 falls
            // through to the final branch.
            if (patternIds.size - 1 > viewModel.countGetGWP) {
                val map = HashMap<String, DiscoveryModel.BannerGWP?>()
                map[patternIds[viewModel.countGetGWP]] = bannerGWP
                viewModel.bannerGwpMaps.add(map)
                viewModel.countGetGWP = viewModel.countGetGWP + 1
                viewModel.getGWP(patternIds, callback)
            } else {
                // The last id is stored without advancing countGetGWP, then the whole list is
                // reported.
                val map = HashMap<String, DiscoveryModel.BannerGWP?>()
                map[patternIds[viewModel.countGetGWP]] = bannerGWP
                viewModel.bannerGwpMaps.add(map)
                callback(viewModel.bannerGwpMaps, status)
            }
        } else {
            // Any other status reports null, and maps already added stay in bannerGwpMaps.
            callback(null, status)
        }
    }
}
