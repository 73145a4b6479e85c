/*
 * Handles the result of recording a category as a recent search. On the "success" status it opens
 * the product grid for that category. Otherwise it shows the status string in a dialog, or the
 * generic error text when the status is missing or not a String.
 */
package com.tallaro.th.ui.newSearch

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.model.SearchModel

class CategorySearchCallback(val categoriesSearch: SearchModel.CategoriesSearch, val fragment: NewSearchFragment) : (Any?) -> Unit {

    override fun invoke(status: Any?) {
        val states = status as? String
        if (states == "success")
        {
            val bundle = Bundle()
            // All three levels of the category are passed, and this entry's own id is the detail
            // level, so the grid can filter at the deepest level.
            bundle.putString("mainCategory", categoriesSearch.mainCategoryId)
            bundle.putString("subCategory", categoriesSearch.subCategoryId)
            bundle.putString("detailCategory", categoriesSearch._id)
            bundle.putString("pageName", categoriesSearch.name.text)
            fragment.findNavController().navigate(R.id.productGridFragment, bundle)
        }
        else
            fragment.dialogMessage(states ?: fragment.resources.getString(R.string.error))
    }
}
