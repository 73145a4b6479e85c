package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R

/**
 * Clears the search field inside [view] when clicked.
 */
class ClearClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.findViewById<EditText>(R.id.editTextSearch).setText("")
    }
}
