/*
 * Turns a flash-sale banner response into a discovery flash-sale section. Each banner product is
 * flagged active when the current time falls inside the sale window. Any message other than
 * "success" goes straight to the callback with a null section.
 */
package unnamed

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.FlashSaleModel
import com.tallaro.th.ui.products.productGrid.ProductGridViewModel

import java.text.SimpleDateFormat

class FlashSaleSectionBuilder(
    private val discovery: DiscoveryModel.Discovery,
    private val viewModel: ProductGridViewModel,
    private val callback: (DiscoveryModel.SectionFlashSale?, String) -> Unit
): (FlashSaleModel.FlashSaleBanner?, String) -> Unit {
    override fun invoke(flashSaleModel: FlashSaleModel.FlashSaleBanner?, message: String) {
        if (message != "success") {
            return callback(null, message)
        }
        val result = DiscoveryModel.SectionFlashSale(
            logo = discovery.logo,
            tagImage = discovery.tagImage,
            background = discovery.flashsaleBackground,
            products = flashSaleModel?.products,
            countStart = flashSaleModel?.startIn,
            countEnd = flashSaleModel?.endIn,
            isCountdownTagLightMode = if (discovery.countdownTagLightMode == true) 1 else 0,
            7
        )
        // If either date is missing, the window stays 0 to 0, which is an empty range, so no
        // product is marked active.
        var start = 0.toLong()
        var end = 0.toLong()

        if (
            flashSaleModel?.fromDate != null
            && flashSaleModel.toDate != null
        ) {
            // The pattern has no zone, so the dates are read in the device's default time zone.
            start = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").
            parse(flashSaleModel.fromDate)?.time ?: 0.toLong()

            end = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").
            parse(flashSaleModel.toDate)?.time ?: 0.toLong()
        }

        // The sale is active strictly after its start and before its end.
        val activate = viewModel.getCurrentTime().let {
            // Example: start 1000 and end 2000 give 1001 until 2000, so only times 1001 through
            // 1999 count as active.
            it in ((start + 1) until end)
        }

        if (flashSaleModel != null) {
            flashSaleModel.products?.forEach {
                it.isActiveFlashSale = activate
            }
        }

        return callback(result, message)
    }
}
