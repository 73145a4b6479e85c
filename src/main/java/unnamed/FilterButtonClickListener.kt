/*
 * Opens the promotion fragment's filter bottom sheet whenever the bound view is clicked.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.newPromotion.NewPromotionFragment

class FilterButtonClickListener(private val fragment: NewPromotionFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.customBottomSheetDialogFilter.show()
    }

}
