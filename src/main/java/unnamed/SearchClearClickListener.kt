package unnamed

import android.view.View
import android.widget.EditText

import com.tallaro.th.R
import com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogPromotionDetail.BrandPageBottomSheetDialogPromotionDetail

/*
        <p>Clears the product search field of the brand page promotion detail sheet.</p>
 */
class SearchClearClickListener(
    private val sheet: BrandPageBottomSheetDialogPromotionDetail
): View.OnClickListener {

    override fun onClick(view: View) {
        // If the sheet has no view with this id, the click does nothing rather than throwing.
        sheet.findViewById<EditText>(R.id.searchProduct)?.setText("")
    }
}
