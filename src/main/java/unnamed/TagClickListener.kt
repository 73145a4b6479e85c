/*
 * Handles a tap on one tag. It first reports the tag's text and index to the tag view's onClickTag
 * callback. It then walks every row inside layoutTag and resets each tag to the unselected
 * background and text color, marking it "f". Finally it gives the tapped view the selected style
 * and marks it "t". The reset has to run before the selection, otherwise the tapped tag would be
 * overwritten.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tallaro.th.R
import com.tallaro.th.utility.CustomTagView

class TagClickListener(
    private val tagView: CustomTagView,
    private val tagText: String,
    private val tagIndex: Int,
    private val selectedView: View,
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // The callback is optional; the restyling below happens whether it is set or not.
        if (tagView.onClickTag != null) {
            tagView.onClickTag?.invoke(tagText, tagIndex)
        }
        val parentView =
            tagView.view.findViewById<LinearLayout>(R.id.layoutTag)
        val numberOfRowsInLayout: Int = parentView.childCount
        if (numberOfRowsInLayout > 0) {
            for (i in 0 until numberOfRowsInLayout) {
                val rowView: View = parentView.getChildAt(i)
                // The cast requires every child of layoutTag to be a LinearLayout row; any other
                // view type throws ClassCastException here.
                val numberOfChildren = (rowView as LinearLayout).childCount
                if (numberOfChildren > 0) {
                    for (j in 0 until numberOfChildren) {
                        // The view tag "f" goes with the unselected style, and the tapped view
                        // gets "t" with the selected style below.
                        rowView.getChildAt(j).findViewById<ConstraintLayout>(R.id.layoutTagView).tag =
                            "f"
                        rowView.getChildAt(j).findViewById<ConstraintLayout>(R.id.layoutTagView)
                            .setBackgroundResource(tagView.backgroundRes)
                        rowView.getChildAt(j).findViewById<TextView>(R.id.tagTextView)
                            .setTextColor(ContextCompat.getColor(tagView.context,tagView.textColor))
                    }
                }
            }
        }
        // Applied after the reset loop, so the tapped tag ends up alone in the selected style; for
        // example, tapping the second of three tags leaves two marked "f" and one marked "t".
        selectedView.findViewById<ConstraintLayout>(R.id.layoutTagView).tag =
            "t"
        selectedView.findViewById<ConstraintLayout>(R.id.layoutTagView)
            .setBackgroundResource(tagView.selectedBackgroundRes)
        selectedView.findViewById<TextView>(R.id.tagTextView)
            .setTextColor(ContextCompat.getColor(tagView.context,tagView.selectedTextColor))
    }
}
