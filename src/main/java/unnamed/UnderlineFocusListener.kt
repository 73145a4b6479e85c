package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.tallaro.th.R
import com.tallaro.th.utility.CustomEditTextAnimationUnderline

/**
 * The clear button is allowed only while the field has focus: focus turns showClearButton on and
 * shows the button when the field holds text and is not view-only; losing focus hides it.
 */
class UnderlineFocusListener(private val editText: CustomEditTextAnimationUnderline, private val view: View) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        editText.showClearButton = hasFocus
        val hasText = view.findViewById<EditText>(R.id.edittextUnderline).text.toString() != ""
        view.findViewById<ImageView>(R.id.buttonClearTextUnderline).visibility =
            if (hasFocus && hasText && !editText.viewOnly) View.VISIBLE else View.GONE
    }
}
