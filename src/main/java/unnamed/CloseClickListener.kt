package unnamed

import android.view.View
import com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogProductDetail.BrandPageBottomSheetDialogProductDetail

/**
 * The close button of the product sheet: dismisses it.
 */
class CloseClickListener(private val dialog: BrandPageBottomSheetDialogProductDetail) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
