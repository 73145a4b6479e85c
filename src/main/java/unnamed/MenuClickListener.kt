/*
 * Reports a menu click to the view holder's listener with the holder's current adapter position.
 */
package unnamed

import android.view.View

import com.tallaro.th.ui.newDiscovery.NewDiscoveryListMenuViewHolder

class MenuClickListener(
    private val viewHolder: NewDiscoveryListMenuViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        viewHolder.listener.onClickMenu(viewHolder.adapterPosition)
    }
}
