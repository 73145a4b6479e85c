/*
 * Tells the fragment's actionListener about a tap outside on each ACTION_DOWN event; a null
 * listener or event does nothing.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.tallaro.th.ui.newSearch.NewSearchPageFragment

class NewSearchOutsideTouchListener(private val fragment: NewSearchPageFragment) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val defaultPage = NewSearchPageFragment.defaultPage
        if (event?.action == MotionEvent.ACTION_DOWN) fragment.actionListener?.onClickOutSide()
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false
    }

}
