/*
 * Click handler that forwards a tapped coupon to the view holder's listener, with a flag that is
 * true only when the tab type is the applied tab.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.appliedCoupons.AppliedCouponViewHolder

class AppliedCouponClickListener constructor(private val viewHolder: AppliedCouponViewHolder, private val coupon: CouponModel.Coupon, private val tabType: String) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewHolder.listener.onClickCoupon(coupon, tabType == "appliedTab")
    }
}
