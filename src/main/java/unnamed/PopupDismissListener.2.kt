package unnamed

import android.view.View
import com.tallaro.th.ui.newCheckout.popupItemsInOrder.PopupItemsInOrder

class PopupDismissListener(
    private val dialog: PopupItemsInOrder,
) : View.OnClickListener {

    /**
     * Any click dismisses the popup; the clicked view is unused.
     */
    override fun onClick(p0: View?) = dialog.dismiss()
}
