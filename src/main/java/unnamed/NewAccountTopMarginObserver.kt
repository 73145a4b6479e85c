/*
 * Applies each emitted height as the top margin of the profile section; nothing happens while
 * binding or that section is null.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.tallaro.th.ui.newAccount.NewAccountFragment

class NewAccountTopMarginObserver(private val fragment: NewAccountFragment) : Observer<Int> {
    override fun onChanged(heightTop: Int) {
        fragment.binding?.sectionProfile?.let {
            (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = heightTop
        }
    }
}
