/*
 * Runnable that smoothly scrolls the sheet's variation list to the position held in a shared
 * IntRef. The ref is read when run executes, not when the runnable is created.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagNoPromotion
import kotlin.jvm.internal.Ref

class ScrollToVariationRunnable(
    private val sheet: CustomBottomSheetDialogEditBagNoPromotion,
    private val position: Ref.IntRef
) : Runnable {
    override fun run() {
        val recyclerViewVariation = sheet.dialog.findViewById<RecyclerView>(R.id.recyclerViewVariation)
        recyclerViewVariation.smoothScrollToPosition(position.element)
    }
}
