/*
 * Click listener whose only action is hiding the SKU detail bottom sheet it was built with.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.products.productDetail.popupSkuDetail.CustomBottomSheetDialogPopupSkuDetail

/**
 * Hides the sheet when clicked.
 */
class SkuDetailCloseListener(
    private val sheet: CustomBottomSheetDialogPopupSkuDetail,
) : View.OnClickListener {

    override fun onClick(view: View) {
        sheet.hide()
    }
}
