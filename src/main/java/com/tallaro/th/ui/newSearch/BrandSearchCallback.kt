/*
 * Handles the result of recording a brand as a recent search. If the status is the string
 * "success", it opens the brand page with that brand's id and name. Any other status is shown in a
 * dialog.
 */
package com.tallaro.th.ui.newSearch

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.model.SearchModel

class BrandSearchCallback(val brandsSearch: SearchModel.BrandsSearch, val fragment: NewSearchFragment): (Any?) -> Unit {

    override fun invoke(status: Any?) {
        // A status that is null or not a String becomes null here, so it falls through to the
        // generic error message below.
        val states = status as? String
        if (states == "success")
        {
            val bundle = Bundle()
            bundle.putString("brandId", brandsSearch._id)
            bundle.putString("pageName", brandsSearch.name?.text)
            fragment.findNavController().navigate(R.id.brandPageFragment, bundle)
        }
        else
            fragment.dialogMessage(states ?: fragment.resources.getString(R.string.error))
    }
}
