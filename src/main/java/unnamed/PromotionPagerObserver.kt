/*
 * Moves the dialog's ViewPager2 to each observed page index.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.tallaro.th.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class PromotionPagerObserver(private val dialog: BottomSheetDialog) : Observer<Int> {
  override fun onChanged(t: Int) {
    // The cast throws when the dialog has no view with the viewPager id.
    val viewPager = dialog.findViewById<ViewPager2>(R.id.viewPager) as ViewPager2
    viewPager.setCurrentItem(t)
  }
}
