/*
 * Forwards a click on the brand page product sticky header to onClickSorting of the holder's
 * product listener. The clicked view is not used.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.brandPage.products.BrandPageProductStickyHeaderViewHolder

class StickyHeaderSortClickListener(private val viewHolder: BrandPageProductStickyHeaderViewHolder) :
    View.OnClickListener {
    override fun onClick(vwe: View?) {
        viewHolder.apply {
            brandPageProductListener.onClickSorting()
        }
    }
}
