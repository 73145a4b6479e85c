/*
 * Exposes coupon operations to the coupon screens by pairing a lookup of the stored user with a
 * remote call. Every public method wraps a lambda in a LoginAccessTokenForwarder, hands it to
 * DBUserRepository.getUserById, and inside that lambda passes the received token and a request
 * body to CouponRepository or AuthenticationRepository. Caller callbacks are handed on unchanged,
 * so results and error strings come straight from those repositories, and nothing is cached here.
 */
package com.tallaro.th.ui.coupons

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.CouponModel
import com.tallaro.th.repository.AuthenticationRepository
import com.tallaro.th.repository.CouponRepository
import com.tallaro.th.repository.DBUserRepository
import unnamed.LoginAccessTokenForwarder

class CouponsViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Each ViewModel instance builds its own three repositories from the application and keeps
     * them in these fields for its lifetime.
     */
    private val couponRepository = CouponRepository(application)
    private val authenticationRepository = AuthenticationRepository(application)
    private val dbUserRepository = DBUserRepository(application)

    /**
     * The callback reaches couponRepository.applyCoupon only through the forwarder lambda, so it
     * can fire only after a token has been handed to that lambda.
     */
    fun applyCoupon(orderId: String, codes: ArrayList<String>, callback: (data: BagModel?, error: String?) -> Unit) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder { accessToken ->
            couponRepository.applyCoupon(accessToken,
                CouponModel.ApplyCoupon(orderId, codes),
                callback
            )
        })
    }

    fun collectCoupon(code: String, callback: (data: CouponModel.Coupon?, error: String?) -> Unit) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder { accessToken ->
            couponRepository.collectCoupon(accessToken,
                CouponModel.CollectCoupon(code),
                callback
            )
        })
    }

    fun couponSuggestion(orderId: String, callback: (data: CouponModel.CouponSuggestion?, error: String?) -> Unit) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder { accessToken ->
            couponRepository.couponSuggestion(accessToken,
                CouponModel.CouponSuggestionOrderId(orderId),
                callback
            )
        })
    }

    /**
     * Sends the same ApplyCoupon body of order id and codes as applyCoupon and removeCoupon; only
     * the repository method called differs.
     */
    fun couponValidate(orderId: String, codes: ArrayList<String>, callback: (data: CouponModel.CouponValidate?, error: String?) -> Unit) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder { accessToken ->
            couponRepository.couponValidate(accessToken,
                CouponModel.ApplyCoupon(orderId, codes),
                callback
            )
        })
    }

    fun getAccountAPI(callback: (error: String?) -> Unit){
        dbUserRepository.getUserById(LoginAccessTokenForwarder {
            // Only the error from callMe is passed on and its data argument is dropped, so a null
            // error is the caller's only sign of success.
            authenticationRepository.callMe(it) { _, error -> callback(error) }
        })
    }

    fun getCoupon(filter: String, page: Int, size: Int, callback: (data: CouponModel.Coupons?, error: String?) -> Unit) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder { accessToken ->
            couponRepository.getCoupons(accessToken,filter,page,size,callback
            )
        })
    }

    fun getMyCoupons(filter: String?, page: Int, size: Int, callback: (data: CouponModel.Coupons?, error: String?) -> Unit) {
        // Unlike getCoupon, the filter here may be null, and it goes to getMyCoupon as it is.
        dbUserRepository.getUserById(LoginAccessTokenForwarder { accessToken ->
            couponRepository.getMyCoupon(accessToken,
                filter,
                page, size, callback)
        })
    }

    fun removeCoupon(orderId: String, codes: ArrayList<String>, callback: (data: BagModel?, error: String?) -> Unit) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder { accessToken ->
            couponRepository.unUseCoupon(accessToken,
                CouponModel.ApplyCoupon(orderId, codes),
                callback
            )
        })
    }

}
