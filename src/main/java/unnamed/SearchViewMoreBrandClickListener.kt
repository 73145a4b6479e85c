package unnamed

import android.view.View
import com.tallaro.th.model.SearchModel
import com.tallaro.th.ui.newSearch.SearchAdapter

/**
 * Opens the brand bound to a "view more" brand cell.
 */
class SearchViewMoreBrandClickListener(private val contentListener: SearchAdapter.ContentListener, private val brandsSearch: SearchModel.BrandsSearch) : View.OnClickListener {
    override fun onClick(v: View?) {
        contentListener.onClickBrand(brandsSearch)
    }
}
