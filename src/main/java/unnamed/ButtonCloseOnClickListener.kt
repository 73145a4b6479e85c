package unnamed

import android.view.View
import com.tallaro.th.utility.CustomBottomSheetDialogPromotionDetail

/**
 * The close button of the promotion detail sheet: hides the sheet.
 */
class ButtonCloseOnClickListener(private val sheet: CustomBottomSheetDialogPromotionDetail) : View.OnClickListener {
    override fun onClick(view: View?) {
        sheet.hide()
    }
}
