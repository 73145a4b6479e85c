/*
 * Forwards a click on a brand page main category row to the view holder's listener, with the bound
 * category and the holder's position read at click time.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.ui.brandPage.products.brandPageProductMainCategory.BrandPageMainCategoryViewHolder

class BrandPageCategoryClickListener constructor(val viewHolder: BrandPageMainCategoryViewHolder, val category: BrandPageModel.BrandPageCategory):View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.listener.onClickMainCategory(category, viewHolder.adapterPosition)
    }
}
