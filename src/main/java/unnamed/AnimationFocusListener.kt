package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.tallaro.th.R
import com.tallaro.th.utility.CustomEdittextAnimation

/**
 * The clear button is allowed only while the field has focus: focus turns showClearButton on and
 * shows the button when the field holds text; losing focus hides it.
 */
class AnimationFocusListener(private val editText: CustomEdittextAnimation, private val view: View) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        editText.showClearButton = hasFocus
        val hasText = view.findViewById<EditText>(R.id.edittext).text.toString() != ""
        view.findViewById<ImageView>(R.id.buttonClearText).visibility =
            if (hasFocus && hasText) View.VISIBLE else View.GONE
    }
}
