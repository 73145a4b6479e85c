/*
 * On click, switches the search button icon and the search field background to their active
 * drawables. Both views are found inside the given view, not the clicked one.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.tallaro.th.R

class SearchBarActivateClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.findViewById<ImageView>(R.id.buttonSearch).setImageResource(R.drawable.ic_search_edit_text_active)
        view.findViewById<LinearLayout>(R.id.layoutEditTextSearch).setBackgroundResource(R.drawable.background_layout_edit_text_search)
    }
}
