package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.ui.newDiscovery.NewDiscoveryFragment

/**
 * The home screen draws under the status bar, so its navigation bar is pushed down by the status
 * bar's height.
 */
class StatusBarHeightObserver(private val fragment: NewDiscoveryFragment) : Observer<Int> {
    override fun onChanged(height: Int) {
        fragment.view?.findViewById<View>(R.id.discoveryNavigationBar)?.let {
            (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = height
            it.requestLayout()
        }
    }
}
