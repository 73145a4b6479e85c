/*
 * Scrolls the bottom sheet's variation list to the position held in the shared IntRef, which is
 * read when the task runs, not when it is created.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagNoPromotion

import kotlin.jvm.internal.Ref

class ScrollToPositionTask(val sheet: CustomBottomSheetDialogEditBagNoPromotion, val position: Ref.IntRef) : Runnable {
    override fun run() {
        sheet.dialog.findViewById<RecyclerView>(R.id.recyclerViewVariation)!!.scrollToPosition(position.element)
    }
}
