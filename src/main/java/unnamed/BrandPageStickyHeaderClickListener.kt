/*
 * Click handler that forwards a tap on the brand page products' sticky header to its listener's
 * detail-category action.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.brandPage.products.BrandPageProductStickyHeaderViewHolder

class BrandPageStickyHeaderClickListener(private val holder: BrandPageProductStickyHeaderViewHolder) : View.OnClickListener{
    override fun onClick(p0: View?) {
        holder.brandPageProductListener.onClickDetailCategory()
    }
}
