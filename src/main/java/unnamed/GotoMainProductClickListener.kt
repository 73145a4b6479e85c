/*
 * Click handler that hides the given bottom sheet dialog when its view is tapped.
 */
package unnamed

import android.view.View
import com.tallaro.th.utility.CustomBottomSheetDialogGotoMainProduct

class GotoMainProductClickListener(
    private val bottomSheet: CustomBottomSheetDialogGotoMainProduct
) : View.OnClickListener {
    override fun onClick(view: View?) {
        bottomSheet.hide()
    }

}
