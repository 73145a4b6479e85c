/*
 * Builds a discovery flash-sale section from a banner response and marks each product's active
 * state. The listener gets that section and the original message.
 */
package unnamed

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.FlashSaleModel

class FlashSaleCallback(
    private val discovery: DiscoveryModel.Discovery,
    private val listener: (DiscoveryModel.SectionFlashSale?, String?) -> Unit
) : (FlashSaleModel.FlashSaleBanner?, String?) -> Unit {

    override fun invoke(banner: FlashSaleModel.FlashSaleBanner?, message: String?) {
        if (banner != null) {
            var flashSale: DiscoveryModel.SectionFlashSale? = null
            if (message == "success") {
                flashSale = DiscoveryModel.SectionFlashSale(
                    discovery.logo, discovery.tagImage, discovery.flashsaleBackground, banner.products,
                    1000 * (banner.startIn ?: 0L), 1000 * (banner.endIn ?: 0L),
                    if (discovery.countdownTagLightMode == true) 1 else 0, 7
                )
                // A product is active when startIn <= 0 and endIn >= 0. Example: startIn 0 and
                // endIn 3600 give true, while startIn 60 gives false.
                banner.products?.forEach {
                    it.isActiveFlashSale =
                        (banner.startIn ?: 0L) <= 0 && (banner.endIn ?: 0L) >= 0
                }
            }
            // A banner with a non-success message still reaches the listener, but with a null
            // section.
            listener(flashSale, message)
        } else {
            listener(null, message)
        }
    }
}
