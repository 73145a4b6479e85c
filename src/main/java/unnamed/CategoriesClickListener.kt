/*
 * Forwards a view click to the adapter's content listener, passing the category search item
 * captured at construction.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.SearchModel
import com.tallaro.th.ui.newSearch.SearchCategoriesAdapter

class CategoriesClickListener(                      val listener: SearchCategoriesAdapter.ContentListener,                      val categoriesSearch: SearchModel.CategoriesSearch
) : View.OnClickListener {
    override fun onClick(v: View?) {                        listener.onClickCategory(categoriesSearch)                    }
}
