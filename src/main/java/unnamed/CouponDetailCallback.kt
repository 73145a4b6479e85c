/*
 * Callback that binds a received coupon into the coupon detail bottom sheet; a null coupon leaves
 * the sheet unchanged.
 */
package unnamed

import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.CustomBottomSheetDialogCouponDetail

class CouponDetailCallback(
    private val detail: CustomBottomSheetDialogCouponDetail
) : (CouponModel.Coupon?) -> Unit {
    override fun invoke(data: CouponModel.Coupon?) {
        if (data != null) {
            detail.bindDialog(data)
        }
    }
}
