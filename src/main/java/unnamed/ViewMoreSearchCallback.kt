/*
 * Handles a view-more search status: "success" opens the product grid with the category ids and
 * page name as arguments; otherwise it shows the status or a generic error.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.model.SearchModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newSearch.NewSearchViewMoreFragment

class ViewMoreSearchCallback(
    private val viewType: UtilityModel.ViewType,
    private val pageName: String?,
    private val fragment: NewSearchViewMoreFragment
) : Function1<String?, Unit> {

    override fun invoke(status: String?) {

        if (status == "success") {
            val bundle = Bundle()
            // The cast throws if viewType is another kind of ViewType. Once it passes, a smart
            // cast lets the next lines read its fields directly.
            bundle.putString("mainCategory", (viewType as SearchModel.CategoriesSearch).mainCategoryId)
            bundle.putString("subCategory", viewType.subCategoryId)
            bundle.putString("detailCategory", viewType._id)
            bundle.putString("pageName", pageName)

            return fragment.findNavController().navigate(R.id.productGridFragment, bundle)
        }
        fragment.dialogMessage(status ?: fragment.resources.getString(R.string.error))
    }

}
