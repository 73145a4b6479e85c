/*
 * Smoothly scrolls the promotion menu list to the position held in the shared IntRef, read when
 * this runs. Nothing happens if the binding or the list is null.
 */
package unnamed

import com.tallaro.th.ui.newPromotion.NewPromotionFragment
import kotlin.jvm.internal.Ref

class ScrollToPositionRunnable(
    private val fragment: NewPromotionFragment,
    private val position: Ref.IntRef,
) : Runnable {
    override fun run() {
        fragment.binding?.recyclerPromotionMenu?.smoothScrollToPosition(position.element)
    }
}
