/*
 * Reports a tapped sub-category in the products category list to the content listener, with the
 * sub-category fixed when the listener was created.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.CategoryModel
import com.tallaro.th.ui.products.ProductsAdapter

class CategoryRowSubCategoryClickListener(
    private val listener: ProductsAdapter.ContentListener,
    private val subCategory: CategoryModel.SubCategory
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClickSubCategory(subCategory)
    }
}
