/*
 * Forwards a click on a flash-sale period item to the holder's listener, using the position
 * captured when this listener was built.
 */
package unnamed

import android.view.View
import com.tallaro.th.ui.newDiscovery.flashSalePage.PeriodTimeFlashSaleViewHolder

class PeriodClickListener(
    private val holder: PeriodTimeFlashSaleViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener.onClickPeriod(position)
    }
}
