/*
 * Forwards a click on a brand page menu row to the view holder's listener, passing the row's
 * adapter position.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.brandPage.BrandPageMenuViewHolder

class BrandPageMenuClickListener(private val viewHolder: BrandPageMenuViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewHolder.listener.onClickMenu(viewHolder.adapterPosition)
    }
}
