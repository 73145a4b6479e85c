package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R

/**
 * The clear button of the flash sale search box: empties the box, whose watcher then searches
 * again with no keyword.
 */
class ClearButtonClickListener(private val itemView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        itemView.findViewById<EditText>(R.id.customViewSearchEditText).setText("")
    }
}
