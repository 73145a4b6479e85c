/*
 * Takes a promotion type and requests promotion product savings for the current brand page and
 * category, sending results to a PromotionDetailResultHandler built for the fragment.
 */
package unnamed

import com.tallaro.th.ui.brandPage.BrandPageFragment
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment
import kotlin.jvm.internal.Lambda

class BrandPagePromotionAction(
    private val fragment: BrandPagePromotionFragment,
    private val category: String,
) : Lambda<Unit>(1),
    (Int) -> Unit {

    override fun invoke(type: Int) {
        // When BRAND_PAGE_ID is null, no request is made.
        BrandPageFragment.BRAND_PAGE_ID?.let {
            fragment.mViewModel.getPromotionProductSaving(
                type,
                it,
                category,
                PromotionDetailResultHandler(fragment),
            )
        }
    }
}
