/*
 * Opens the brand page's detail-category bottom sheet at full height: once the dialog is shown,
 * the sheet container fills its parent and its behavior is expanded.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.tallaro.th.R
import com.tallaro.th.ui.brandPage.products.popupBrandPageBottomSheetDialogDetailCategory.BrandPageBottomSheetDialogDetailCategory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BrandDetailCategorySheetShowListener (
    private val fragment: BrandPageBottomSheetDialogDetailCategory
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if the shown dialog is not a BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        // design_bottom_sheet is the Material library's id for the sheet container; if it is not
        // found, the sheet is left unchanged.
        val bottomSheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheetInternal?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            // Stretch the sheet to full height and open it expanded
            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning layoutParams again makes the view lay out with the new height.
            it.layoutParams = layoutParams
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
