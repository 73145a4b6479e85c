/*
 * Hides the keyboard on every touch and returns false, so the view still handles the event.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import com.tallaro.th.ui.newSearch.NewSearchFragment

class SearchTouchListener(private val fragment : NewSearchFragment) : View.OnTouchListener {
	override fun onTouch(view : View?, event : MotionEvent?) : Boolean {
		fragment.hidKeyBoard()
		return false
	}
}
