/*
 * Closes the promotion-detail bottom sheet when the view it is attached to is clicked.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogPromotionDetail.BrandPageBottomSheetDialogPromotionDetail

class PromotionDetailDismissListener(private val dialog: BrandPageBottomSheetDialogPromotionDetail) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
