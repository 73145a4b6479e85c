/*
 * Click listener that hides the given edit-bag bottom sheet, whichever view was clicked.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagNoPromotion

class BottomSheetCloseListener(
    private val sheet: CustomBottomSheetDialogEditBagNoPromotion,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        sheet.hide()
    }
}
