package unnamed

import android.view.View
import com.tallaro.th.utility.CustomBottomSheetDialogVariation

/**
 * The close button of the variation sheet: hides the sheet, keeping its list.
 */
class CloseButtonListener(private val sheet: CustomBottomSheetDialogVariation) : View.OnClickListener {
    override fun onClick(view: View?) {
        sheet.hide()
    }
}
