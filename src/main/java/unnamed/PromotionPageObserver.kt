/*
 * Moves the bottom sheet's view pager to each position the observed value reports, keeping the
 * pager in step with the data.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.tallaro.th.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class PromotionPageObserver(private val dialog: BottomSheetDialog) : Observer<Int> {
    override fun onChanged(position: Int) {
        val viewPager2: ViewPager2 = dialog.findViewById<ViewPager2>(R.id.viewPager)!!
        viewPager2.currentItem = position
    }
}
