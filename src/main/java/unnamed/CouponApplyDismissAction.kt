/*
 * Action that validates the coupon's code through the activity and then closes the detail sheet;
 * with a null code nothing happens and the sheet stays open.
 */
package unnamed

import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.CustomBottomSheetDialogCouponDetail
import com.tallaro.th.ui.coupons.appliedCoupons.AppliedCouponsActivity

class CouponApplyDismissAction(private val coupon: CouponModel.Coupon,private val activity: AppliedCouponsActivity,private val detail: CustomBottomSheetDialogCouponDetail):(() -> Unit){
    override fun invoke() {
        val validateCode = coupon.code
        if (validateCode != null){
            activity.validateCoupon(validateCode)
            detail.dismiss()
        }
    }

}
