/*
 * Forwards the click to the hosting activity's onBackPressed, doing nothing if the fragment has no
 * activity.
 */
package unnamed

import android.view.View

import com.tallaro.th.ui.newSearch.NewSearchViewMoreFragment

class NewSearchViewMoreBackListener(private val fragment: NewSearchViewMoreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.getActivity()?.onBackPressed()
    }
}
