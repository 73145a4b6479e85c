/*
 * Continues an un-use cash voucher request after a user step: on "success" the repository call
 * gets the coupon code, applied coupon and caller's callback; otherwise the callback gets null,
 * the message and null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.CouponModel
import com.tallaro.th.repository.CouponRepository

class CashVoucherUnuseCallback(private val couponRepository: CouponRepository, private val couponCode: String, private val applyCoupon: CouponModel.ApplyCoupon, private val callback: (CouponModel.CashVoucher?, String?, Int?) -> Unit) : (EntityUser, String?) -> Unit {

    override fun invoke(user: EntityUser, msg: String?) {
       if (msg == "success") {
           couponRepository.unUseCashVoucher(couponCode, applyCoupon, callback)
       } else {
           callback(null, msg, null)
       }
    }
}
