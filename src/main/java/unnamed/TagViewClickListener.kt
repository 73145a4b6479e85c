/*
 * Toggles one tag's selected look on click, after first reporting the tag text and index to the
 * tag view's onClickTag callback. The selection state is kept in the layoutTagView tag, and each
 * branch swaps both the background resource and the text colour between the selected and normal
 * values held on tagView.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tallaro.th.R
import com.tallaro.th.utility.CustomTagView

class TagViewClickListener(
    private val tagView: CustomTagView,
    private val tagText: String,
    private val tagIndex: Int,
    private val layout: View
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The callback sees the state from before the toggle, and is skipped when onClickTag is
        // null.
        tagView.onClickTag?.invoke(tagText, tagIndex)
        // The layout tag holds the selection state: "t" selected, "f" not selected
        if (layout.findViewById<ConstraintLayout>(R.id.layoutTagView).tag == "f") {
            layout.findViewById<ConstraintLayout>(R.id.layoutTagView).tag = "t"
            layout.findViewById<ConstraintLayout>(R.id.layoutTagView).setBackgroundResource(tagView.selectedBackgroundRes)
            layout.findViewById<TextView>(R.id.tagTextView).setTextColor(ContextCompat.getColor(tagView.context, tagView.selectedTextColor))
        } else {
            layout.findViewById<ConstraintLayout>(R.id.layoutTagView).tag = "f"
            layout.findViewById<ConstraintLayout>(R.id.layoutTagView).setBackgroundResource(tagView.backgroundRes)
            layout.findViewById<TextView>(R.id.tagTextView).setTextColor(ContextCompat.getColor(tagView.context, tagView.textColor))
        }
    }
}
