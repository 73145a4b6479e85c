/*
 * Forwards a click on the flash-sale banner to the holder's viewMoreListener, which is read at
 * click time.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.newDiscovery.homePage.sectionFlashSale.HomePageSectionFlashSaleViewHolder

class FlashSaleBannerClickListener(private val holder: HomePageSectionFlashSaleViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.viewMoreListener.onClickBannerFlashSale()
    }
}
