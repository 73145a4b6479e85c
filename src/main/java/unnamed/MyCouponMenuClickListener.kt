/*
 * Handles a tap on a coupon menu tab: it restyles every tab in the container as unselected,
 * highlights the tapped one, then resets paging and reloads coupons for the menu's filter.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tallaro.th.R
import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.myCoupon.MyCouponFragment

class MyCouponMenuClickListener(
    private val container: LinearLayout,
    private val selectedView: View,
    private val fragment: MyCouponFragment,
    private val menu: CouponModel.Menus
) : View.OnClickListener {
    override fun onClick(v: View?) {
        var i = 0
        // This v shadows the onClick parameter; every child of container is expected to hold a
        // TextView with id textView.
        val v = selectedView.findViewById<TextView>(R.id.textView)
        container.apply {
            val childCount = childCount
            while(i < childCount) {
                val currentView = getChildAt(i)
                currentView.findViewById<TextView>(R.id.textView).apply {
                    setBackgroundResource(0)
                    setTextColor(ContextCompat.getColor(fragment.mContext, R.color.black))
                }
                ++i
            }
        }.run {
            v.setBackgroundResource(R.drawable.background_button_menu_my_coupon)
            v.setTextColor(ContextCompat.getColor(fragment.mContext, R.color.white))
        }

        fragment.apply {
            // Paging resets even when menu.filter is null; then no load happens and menuFilter
            // keeps its previous value.
            page = 0
            isLastPage = false
            menu.filter?.let {
                menuFilter = it
                loadCoupons(page)
            }
        }
    }
}
