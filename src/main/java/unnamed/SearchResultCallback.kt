package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newSearch.NewSearchFragment

/**
 * Shows the results of the typed keyword in place of the previous ones; any other status is shown
 * as a message.
 */
class SearchResultCallback(private val fragment: NewSearchFragment) : (ArrayList<UtilityModel.ViewType>?, String?) -> Unit {
    override fun invoke(dataList: ArrayList<UtilityModel.ViewType>?, status: String?) {
        if (status == "success") {
            fragment.searchAdapter?.clearItems()
            fragment.searchAdapter?.addItems(dataList ?: ArrayList())
        } else {
            fragment.dialogMessage(status ?: fragment.resources.getString(R.string.error))
        }
    }
}
