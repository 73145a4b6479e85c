/*
 * Reports a click to the view holder's mFlashSaleListener using the position fixed when this
 * listener was constructed.
 */
package unnamed

import android.view.View

import com.tallaro.th.ui.newDiscovery.flashSalePage.FilterFlashSaleViewHolder

class FilterFlashSaleClickListener(
    private val viewHolder: FilterFlashSaleViewHolder,
    private val position: Int
): View.OnClickListener {
    override fun onClick(v: View?) = viewHolder.mFlashSaleListener.onClickFilterFlashSale(position)
}
