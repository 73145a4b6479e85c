/*
 * Click handler that asks for more of a home page section, passing adapter position plus one, so
 * position 2 sends 3.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.newDiscovery.homePage.HomePageSectionTitleViewHolder

class HomePageViewMoreClickListener(private val holder: HomePageSectionTitleViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener.onClickViewMore(holder.adapterPosition +1 )
    }

}
