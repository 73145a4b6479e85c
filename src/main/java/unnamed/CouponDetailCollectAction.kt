/*
 * Collects the coupon shown in the detail sheet when the sheet's action runs. The coupon's code
 * and list position go to the fragment's collectCoupon, with a CouponDetailCallback bound to the
 * same sheet.
 */
package unnamed

import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.CouponsFragment
import com.tallaro.th.ui.coupons.CustomBottomSheetDialogCouponDetail

class CouponDetailCollectAction(private val coupon: CouponModel.Coupon,
                           private val fragment: CouponsFragment,
                           private val position: Int,
                           private val detailDialog: CustomBottomSheetDialogCouponDetail) : Function0<Unit> {
    override fun invoke() {
        // A coupon with a null code collects nothing.
        coupon.code?.let { couponCode ->
            fragment.collectCoupon(couponCode, position, CouponDetailCallback(detailDialog))
        }
    }
}
