package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R

/**
 * Clears the edit text inside [view] when clicked.
 */
class EditTextClearListener(
    private val view: View,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The field is looked up in the captured view, not in the clicked one.
        view.findViewById<EditText>(R.id.edittext).setText("")
    }
}
