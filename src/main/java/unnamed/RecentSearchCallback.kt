package unnamed

import com.tallaro.th.model.SearchModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newSearch.ConstantNewSearch

/**
 * Stores the trends in the search master data and returns the search keyword plus recent-search rows.
 */
class RecentSearchCallback(
    private val onSearch: (String?, ArrayList<SearchModel.RecentSearch>?) -> Unit,
) : (ArrayList<UtilityModel.ViewType>?, String?, ArrayList<SearchModel.RecentSearch>?) -> Unit {

    override fun invoke(trends: ArrayList<UtilityModel.ViewType>?, query: String?, recent: ArrayList<SearchModel.RecentSearch>?) {
        // Trends are stored before the callback so onSearch already sees the updated master data.
        ConstantNewSearch.SEARCH_MASTER_DATA.trends = trends
        onSearch.invoke(query, recent)
    }
}
