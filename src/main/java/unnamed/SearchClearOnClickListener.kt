package unnamed

import android.view.View
import android.widget.EditText

import com.tallaro.th.R
import com.tallaro.th.utility.CustomBottomSheetDialogPromotionDetail

/*
        <p>Clears the product search field of the promotion detail dialog.</p>
 */
class SearchClearOnClickListener(
    private val sheet: CustomBottomSheetDialogPromotionDetail
): View.OnClickListener {

    override fun onClick(view: View) {
        // The !! throws if the dialog has no searchProduct view.
        sheet.dialog.findViewById<EditText>(R.id.searchProduct)!!.setText("")
    }
}
