/*
 * Once a token arrives, loads trend data for the given trend through the view model, handing on
 * the callback wrapped in RecentSearchCallback.
 */
package unnamed

import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.SearchModel
import com.tallaro.th.ui.newSearch.NewSearchViewModel

class ProductTrendTokenCallback(private val viewModel: NewSearchViewModel,private val trend: ProductModel.ProductTrend?,private val callback: ((String?,ArrayList<SearchModel.RecentSearch>?) -> Unit)):((String) -> Unit){
    override fun invoke(accesstoken: String) {
        viewModel.setDataTrend(accesstoken,trend,RecentSearchCallback(callback))
    }

}
