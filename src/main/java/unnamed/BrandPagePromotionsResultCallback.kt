/*
 * Builds the item list for brand promotions: on success it puts an optional slider banner made
 * from the banners ahead of the returned promotions, otherwise it reports the status with no list.
 */
package unnamed

import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionViewModel

class BrandPagePromotionsResultCallback(private val viewModel: BrandPagePromotionViewModel,private val banners: ArrayList<BrandPageModel.BrandPageBanner>, private val callback: ((ArrayList<UtilityModel.ViewType>?, String) -> Unit)):((String,ArrayList<ProductModel.BrandPromotion>?) -> Unit){
    override fun invoke(callbacks: String, result: ArrayList<ProductModel.BrandPromotion>?) {
        // Only the exact status "success" builds a list; any other status is passed on with null
        // items.
        if (callbacks == "success"){
            val allItems = arrayListOf<UtilityModel.ViewType>()
            val sliderBanner: DiscoveryModel.SlideBannerPattern? = viewModel.setBanner(banners)
            if (sliderBanner != null){
                allItems.add(sliderBanner)
            }
            if (result != null){
                // Each promotion gets viewType 0 before it is added after the banner; a null
                // result leaves only the banner, or an empty list.
                result.forEach { it.viewType = 0 }
                allItems.addAll(result)
            }
            callback(allItems,callbacks)
        }else{
            callback(null,callbacks)
        }
    }

}
