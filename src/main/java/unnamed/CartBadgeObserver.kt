/*
 * Observes a changing value and shows or hides the activity's bag badge, writing the count text
 * through Constants().notificationCount when the value is positive.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.utility.Constants

class CartBadgeObserver(private val activity: MainActivity) : Observer<Any?> {
    override fun onChanged(size: Any?) {
        // A null value counts as 0 and hides the badge, while a non-Int value fails the cast and
        // throws.
        val value = size as Int? ?: 0
        if (value > 0) {
            activity.findViewById<ConstraintLayout>(R.id.layoutBag).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.sizeBag).text = Constants().notificationCount(value)
        } else {
            activity.findViewById<ConstraintLayout>(R.id.layoutBag).visibility = View.GONE
        }
    }
}
