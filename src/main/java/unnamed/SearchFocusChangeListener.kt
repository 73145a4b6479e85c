/*
 * Switches the search icon and the input background between active and inactive styles as the
 * field gains or loses focus. Both views are looked up in the given root view on every change.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.tallaro.th.R

class SearchFocusChangeListener(val view: View) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {        if (hasFocus) {
        view.findViewById<ImageView>(R.id.buttonSearch).setImageResource(R.drawable.ic_search_edit_text_active)
        view.findViewById<LinearLayout>(R.id.layoutEditTextSearch).setBackgroundResource(R.drawable.background_layout_edit_text_search)
    } else {
        view.findViewById<ImageView>(R.id.buttonSearch).setImageResource(R.drawable.ic_search_edit_text_inactive)
        // Resource id 0 removes the background.
        view.findViewById<LinearLayout>(R.id.layoutEditTextSearch).setBackgroundResource(0)
    }
    }
}
