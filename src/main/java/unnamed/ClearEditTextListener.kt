/*
 * On any click, clears the edittextUnderline EditText inside the held view.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.tallaro.th.R

class ClearEditTextListener(
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.findViewById<EditText>(R.id.edittextUnderline).setText("")
    }
}
