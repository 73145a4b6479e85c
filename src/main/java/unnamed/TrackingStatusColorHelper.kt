package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Colours a tracking row's status label with the given colour resource, resolved through the
 * row's context.
 */
object TrackingStatusColorHelper {
    fun applyStatusColor(itemView: View, colorRes: Int, textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(itemView.context, colorRes))
    }
}
