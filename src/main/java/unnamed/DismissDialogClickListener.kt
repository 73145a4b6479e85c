/*
 * Click handler that closes the brand-page category bottom sheet it was given, whichever view was
 * clicked.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.brandPage.products.popupBrandPageBottomSheetDialogDetailCategory.BrandPageBottomSheetDialogDetailCategory

class DismissDialogClickListener(
    private val dialog: BrandPageBottomSheetDialogDetailCategory
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(dialog) {
            dismiss()
        }
    }
}
