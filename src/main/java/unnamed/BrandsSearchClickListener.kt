/*
 * Forwards every click to onClickBrand with the fixed brands search item, ignoring which view was
 * clicked.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.SearchModel
import com.tallaro.th.ui.newSearch.SearchBrandsAdapter

class BrandsSearchClickListener(val contentListener: SearchBrandsAdapter.ContentListener, val brandsSearch: SearchModel.BrandsSearch) : View.OnClickListener {
    override fun onClick(view: View?) {
        contentListener.onClickBrand(brandsSearch)
    }
}
