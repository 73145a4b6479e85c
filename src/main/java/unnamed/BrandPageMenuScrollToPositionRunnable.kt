/*
 * Smoothly scrolls the brand page menu list to finalPosition when run; skipped if the binding or
 * list is null.
 */
package unnamed

import com.tallaro.th.ui.brandPage.BrandPageFragment

class BrandPageMenuScrollToPositionRunnable(
    private val fragment: BrandPageFragment,
    private val finalPosition: Int
) : Runnable {
    override fun run() {
        fragment.binding?.recyclerViewMenuBrandPage?.smoothScrollToPosition(finalPosition)
    }
}
