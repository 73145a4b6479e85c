package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.tallaro.th.ui.main.MainActivity

/**
 * Publishes the status bar height of the main layout's insets to MainActivity.STATUS_BAR_HEIGHT,
 * where the screens read their top margin; the insets are passed on unchanged.
 */
object ApplyWindowInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        MainActivity.STATUS_BAR_HEIGHT.postValue(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        return insets
    }
}
