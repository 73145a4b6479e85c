/*
 * Opens the search screen by navigating from the mockSearch view to newSearchFragment, with
 * isSearch set to true.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.tallaro.th.R
import com.tallaro.th.ui.newDiscovery.NewDiscoveryFragment

class SearchClickListener(
    private val fragment: NewDiscoveryFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bundle = Bundle()
        bundle.putBoolean("isSearch", true)
        // Throws NullPointerException if the fragment has no view or its view lacks mockSearch.
        fragment.view?.findViewById<View>(R.id.mockSearch)!!
            .findNavController()
            .navigate(R.id.newSearchFragment, bundle)
    }
}
