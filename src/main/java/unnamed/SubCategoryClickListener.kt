/*
 * Forwards a sub-category tap to the holder's listener, passing the bound category and the row's
 * adapter position read at click time.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.ui.brandPage.products.brandPageSubCategory.BrandPageSubCategoryViewHolder

class SubCategoryClickListener(
    private val viewHolder: BrandPageSubCategoryViewHolder,
    private val brandPageCategory: BrandPageModel.BrandPageCategory
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewHolder.listener.onClickSubCategory(
            brandPageCategory, viewHolder.adapterPosition
        )
    }
}
