/*
 * Sends a tapped coupon banner to one screen. The screen is chosen by the first field that
 * matches, in a fixed order: the three boolean flags, then the product, layout schedule, link,
 * brand, layout pattern, the three category ids and the flash sale id. Only the first match
 * navigates, so a banner with several fields set goes to the earliest one. Navigation uses the
 * view given at construction, not the clicked view. A banner that matches nothing does nothing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel

class CouponBannerClickListener(
    private val couponBanners: CouponModel.CouponBanners,
    private val view: View
) : View.OnClickListener {

    override fun onClick(view: View) {

        // Comparing with true treats a null flag as false.
        if (couponBanners.isCouponBanner == true) {
            this.view.findNavController().navigate(R.id.couponsFragment)

        } else if (couponBanners.isFlashSaleBanner == true) {
            this.view.findNavController().navigate(R.id.flashSaleFragment)

        } else if (couponBanners.isProductSource == true) {
            // The bundle carries the banner id, sort, price range and promotion types to the
            // product grid.
            val bundle = Bundle()
            bundle.putString("bannerId", couponBanners._id)
            bundle.putString("sort", couponBanners.sort)
            // areaProductSource and pageName are put in as explicit nulls, so the keys are present
            // but have no value.
            bundle.putString("areaProductSource", null)
            // Each price is turned into a whole-number string with toInt. A null price leaves its
            // key out.
            couponBanners.minPrice?.let {
                bundle.putString("minPrice", it.toInt().toString())
            }
            couponBanners.maxPrice?.let {
                bundle.putString("maxPrice", it.toInt().toString())
            }
            bundle.putString("promotionTypes", couponBanners.promotionTypes)
            bundle.putString("pageName", null)
            this.view.findNavController().navigate(R.id.newProductGridFragment, bundle)

        } else if (couponBanners.productId != null) {
            val bundle = Bundle()
            bundle.putString("productId", couponBanners.productId)
            this.view.findNavController().navigate(R.id.productDetailFragment, bundle)

        } else if (couponBanners.layoutScheduleId != null) {
            val bundle = Bundle()
            bundle.putString("layoutScheduleId", couponBanners.layoutScheduleId)
            bundle.putString("pageTitle", null)
            this.view.findNavController().navigate(R.id.layoutScheduleFragment, bundle)

        } else if (couponBanners.link != null) {
            val bundle = Bundle()
            bundle.putString("link", couponBanners.link)
            this.view.findNavController().navigate(R.id.webViewPageFragment, bundle)

        } else if (couponBanners.brandId != null) {
            val bundle = Bundle()
            bundle.putString("brandId", couponBanners.brandId)
            this.view.findNavController().navigate(R.id.brandPageFragment, bundle)

        } else if (couponBanners.layoutPatternId != null) {
            // The four branches below all open productGridFragment and differ only in the bundle
            // key: patternId, mainCategory, subCategory or detailCategory.
            val bundle = Bundle()
            bundle.putString("patternId", couponBanners.layoutPatternId)
            this.view.findNavController().navigate(R.id.productGridFragment, bundle)

        } else if (couponBanners.mainCategoryId != null) {
            val bundle = Bundle()
            bundle.putString("mainCategory", couponBanners.mainCategoryId)
            this.view.findNavController().navigate(R.id.productGridFragment, bundle)

        } else if (couponBanners.subCategoryId != null) {
            val bundle = Bundle()
            bundle.putString("subCategory", couponBanners.subCategoryId)
            this.view.findNavController().navigate(R.id.productGridFragment, bundle)

        } else if (couponBanners.detailCategoryId != null) {
            val bundle = Bundle()
            bundle.putString("detailCategory", couponBanners.detailCategoryId)
            this.view.findNavController().navigate(R.id.productGridFragment, bundle)

        } else if (couponBanners.flashSaleId != null) {
            // The flash sale id is not passed on, so this opens the same screen as the
            // isFlashSaleBanner branch.
            this.view.findNavController().navigate(R.id.flashSaleFragment)
        }
    }
}
