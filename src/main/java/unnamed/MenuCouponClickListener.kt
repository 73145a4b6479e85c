/*
 * Passes the holder's adapter position and the menu's filter to the listener on click; nothing
 * happens when the filter is null.
 */
package unnamed

import android.view.View

import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.MenuCouponsViewHolder

class MenuCouponClickListener(private val menu : CouponModel.Menus, private val holder : MenuCouponsViewHolder) : View.OnClickListener {
	override fun onClick(view: View?) {
		menu.filter?.let {
			holder.listener.onSelectedMenu(holder.adapterPosition, it)
		}
	}
}
