/*
 * Wraps the coupon and cash-voucher endpoints of CouponAPI in callback-style methods, each sending
 * one request with a bearer token and shared header values. Every method follows the same path:
 * the result goes straight to the caller's callback on success, and on error the callback gets
 * null data plus the message. When the server reports an expired token, the method asks
 * AuthenticationRepository for a new token, calls callMe with it, and then calls itself again with
 * the new token and the original arguments. The only state held here is the
 * AuthenticationRepository instance, which all the refresh paths share.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.CouponModel
import com.tallaro.th.model.CouponModel.CashVoucher
import com.tallaro.th.model.CouponModel.Coupon
import com.tallaro.th.model.CouponModel.CouponSuggestion
import com.tallaro.th.model.CouponModel.CouponValidate
import com.tallaro.th.model.CouponModel.Coupons
import com.tallaro.th.retrofit.CouponAPI

/**
 * retrofit(), contentType, platform, acceptLanguage and version are not declared in this class.
 * Every request reads them, so changing them affects all methods alike.
 */
class CouponRepository(context: Context) : BaseRepository(context) {

    /**
     * Built from the same context as this repository and used only inside tokenExpire handlers,
     * for resetToken and callMe.
     */
    val mAuthenticationRepository: AuthenticationRepository = AuthenticationRepository(context)

    // 優惠券使用
    fun applyCoupon(token: String, applyCoupon: CouponModel.ApplyCoupon, callback: (data: BagModel?, message: String?) -> Unit){
        // A new CouponAPI proxy is created on every call. The Authorization value is "Bearer "
        // followed by the token, so a token "abc" is sent as "Bearer abc".
        retrofit().create(CouponAPI::class.java)
            .applyCoupons(contentType, "Bearer " + token, platform, acceptLanguage, version, applyCoupon)
            .enqueue(object : ControllerResponseInterface<BagModel> {
                // statusCode is dropped here. Callers of this method only ever see data and
                // message.
                override fun success(data: BagModel?, statusCode: Int?, message: String?) {
                    callback(data,message)
                }
                // The old request is not resent as is. Recovery goes through resetToken, then
                // callMe, and then a fresh call of applyCoupon with the new token.
                override fun tokenExpire() {
                    // resetToken reports a possibly null new token and a result string. Only the
                    // exact string "success" counts as a refresh that worked.
                    mAuthenticationRepository.resetToken(token!!) { newToken: String?, ret: String? ->
                        if ("success" != ret) {
                            // Any other result ends the flow here, with that string as the
                            // message. For example, a null ret gives callback(null, null), because
                            // null differs from "success".
                            callback(null,ret)
                            return@resetToken
                        }

                        // A "success" result without a token is treated as a failure by the else
                        // branch below.
                        if (newToken != null) {
                            // The retry starts from inside callMe's callback and never reads that
                            // callback's own t and r. Because the retry is a full applyCoupon
                            // call, an expiry during it starts the refresh cycle again. The
                            // original callback is chained through, so it receives the retry's
                            // result.
                            mAuthenticationRepository.callMe(newToken) { t, r ->
                                applyCoupon(newToken, applyCoupon) { t, r -> callback(t, r) }
                            }
                        } else {
                            callback(null,ret)
                            return@resetToken
                        }
                    }
                }
                // Any data the error response carries is discarded. So null data alone does not
                // tell the caller whether the server answered with an error or the token refresh
                // failed.
                override fun error(data: BagModel?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }
            })
    }

    //REQUEST :collectCoupon
    fun collectCoupon(token: String, collectCoupon: CouponModel.CollectCoupon, callback: (data: Coupon?, message: String?) -> Unit){
        // Same pattern as applyCoupon, with a Coupon response. "Bearer $token" builds the same
        // header text as the concatenation used elsewhere.
        retrofit().create(CouponAPI::class.java)
            .collectCoupon(contentType, "Bearer $token", platform, acceptLanguage, version, collectCoupon)
            .enqueue(object : ControllerResponseInterface<Coupon> {
                override fun success(data: Coupon?, statusCode: Int?, message: String?) {
                    callback(data,message)
                }
                override fun tokenExpire() {
                    // The retry below resends the same collectCoupon body object that was passed
                    // in originally.
                    mAuthenticationRepository.resetToken(token!!) { newToken: String?, ret: String? ->
                        if ("success" != ret) {
                            callback(null,ret)
                            return@resetToken
                        }

                        if (newToken != null) {
                            // collectCoupon runs again only after callMe answers, and its result
                            // replaces the expired attempt's.
                            mAuthenticationRepository.callMe(newToken) { t, r ->
                                collectCoupon(newToken, collectCoupon) { t, r -> callback(t, r) }
                            }
                        } else {
                            callback(null,ret)
                            return@resetToken
                        }
                    }
                }
                override fun error(data: Coupon?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }
            })
    }

    //REQUEST :couponSuggestion
    fun couponSuggestion(token: String, couponSuggestion: CouponModel.CouponSuggestionOrderId, callback: (data: CouponSuggestion?, message: String?) -> Unit){
        // Sends the CouponSuggestionOrderId body and expects a CouponSuggestion back. Failures
        // reach the callback only as a message.
        retrofit().create(CouponAPI::class.java)
            .couponSuggestion(contentType, "Bearer $token", platform, acceptLanguage, version, couponSuggestion)
            .enqueue(object : ControllerResponseInterface<CouponSuggestion> {
                override fun success(data: CouponSuggestion?, statusCode: Int?, message: String?) {
                    callback(data,message)
                }
                override fun tokenExpire() {
                    mAuthenticationRepository.resetToken(token!!) { newToken: String?, ret: String? ->
                        if ("success" != ret) {
                            callback(null,ret)
                            return@resetToken
                        }

                        if (newToken != null) {
                            // The suggestion request is repeated with the new token and the same
                            // order-id body.
                            mAuthenticationRepository.callMe(newToken) { t, r ->
                                couponSuggestion(newToken, couponSuggestion) { t, r -> callback(t, r) }
                            }
                        } else {
                            callback(null,ret)
                            return@resetToken
                        }
                    }
                }
                override fun error(data: CouponSuggestion?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }
            })
    }

    //REQUEST :couponValidate
    fun couponValidate(token: String, applyCoupon: CouponModel.ApplyCoupon, callback: (data: CouponValidate?, message: String?) -> Unit){
        // Uses the same ApplyCoupon body type as applyCoupon and unUseCoupon, but its response is
        // parsed as CouponValidate.
        retrofit().create(CouponAPI::class.java)
            .couponValidate(contentType, "Bearer $token", platform, acceptLanguage, version, applyCoupon)
            .enqueue(object : ControllerResponseInterface<CouponValidate> {
                override fun success(data: CouponValidate?, statusCode: Int?, message: String?) {
                    callback(data,message)
                }
                override fun tokenExpire() {
                    mAuthenticationRepository.resetToken(token!!) { newToken: String?, ret: String? ->
                        if ("success" != ret) {
                            callback(null,ret)
                            return@resetToken
                        }

                        if (newToken != null) {
                            // Validation is retried with the unchanged applyCoupon body once
                            // callMe calls back.
                            mAuthenticationRepository.callMe(newToken) { t, r ->
                                couponValidate(newToken, applyCoupon) { t, r -> callback(t, r) }
                            }
                        } else {
                            callback(null,ret)
                            return@resetToken
                        }
                    }
                }
                override fun error(data: CouponValidate?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }
            })
    }

    /**
     * Sends no request body, only the headers. A successful response may still hand the callback a
     * null list, because data is passed through unchanged.
     */
    fun getCouponCollected(token: String, callback: (data: ArrayList<Coupon>?, message: String?) -> Unit){
        retrofit().create(CouponAPI::class.java)
            .couponsCollected(contentType, "Bearer " + token, platform, acceptLanguage, version)
            .enqueue(object : ControllerResponseInterface<ArrayList<Coupon>> {
                override fun success(data: ArrayList<Coupon>?, statusCode: Int?, message: String?) {
                    callback(data,message)
                }
                override fun tokenExpire() {
                    mAuthenticationRepository.resetToken(token!!) { newToken: String?, ret: String? ->
                        if ("success" != ret) {
                            callback(null,ret)
                            return@resetToken
                        }

                        if (newToken != null) {
                            // The refreshed token replaces the old one, and getCouponCollected is
                            // called again with a fresh callback that forwards to the original.
                            mAuthenticationRepository.callMe(newToken!!) { t, r ->
                                getCouponCollected(newToken, { t, r -> callback(t, r) })
                            }
                        } else {
                            callback(null,ret)
                            return@resetToken
                        }
                    }
                }
                override fun error(data: ArrayList<Coupon>?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }
            })
    }

    /**
     * filter, limit and offset are passed to coupons() in that order after the headers. For
     * example, limit 20 with offset 40 asks the endpoint for the page starting after the first
     * forty entries.
     */
    fun getCoupons(token: String, filter: String, limit: Int, offset: Int, callback: (data: Coupons?, message: String?) -> Unit){
        retrofit().create(CouponAPI::class.java)
            .coupons(contentType, "Bearer " + token, platform,  acceptLanguage, version, filter, limit, offset)
            .enqueue(object : ControllerResponseInterface<Coupons> {
                override fun success(data: Coupons?, statusCode: Int?, message: String?) {
                    callback(data,message)
                }
                override fun tokenExpire() {
                    mAuthenticationRepository.resetToken(token!!) { newToken: String?, ret: String? ->
                        if ("success" != ret) {
                            callback(null,ret)
                            return@resetToken
                        }
                        if (newToken != null) {
                            // The retry reuses the same filter, limit and offset, so after a token
                            // refresh the caller gets the page it originally asked for.
                            mAuthenticationRepository.callMe(newToken) { t, r ->
                                getCoupons(newToken, filter, limit, offset) { t, r -> callback(t, r) }
                            }
                        } else {
                            callback(null,ret)
                            return@resetToken
                        }
                    }
                }
                override fun error(data: Coupons?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }
            })
    }

    /**
     * Unlike getCoupons, filter may be null here and is handed to myCoupon as is.
     */
    fun getMyCoupon(token: String, filter: String?, limit: Int, offset: Int, callback: (data: Coupons?, message: String?) -> Unit){
        retrofit().create(CouponAPI::class.java)
            .myCoupon(contentType, "Bearer " + token, platform, acceptLanguage, version, filter, limit, offset)
            .enqueue(object : ControllerResponseInterface<Coupons> {
                override fun success(data: Coupons?, statusCode: Int?, message: String?) {
                    callback(data,message)
                }
                override fun tokenExpire() {
                    mAuthenticationRepository.resetToken(token!!) { newToken: String?, ret: String? ->
                        if ("success" != ret) {
                            callback(null,ret)
                            return@resetToken
                        }
                        if (newToken != null) {
                            // The paging arguments are forwarded unchanged to the repeated
                            // getMyCoupon call.
                            mAuthenticationRepository.callMe(newToken!!) { t, r ->
                                getMyCoupon(newToken, filter, limit, offset,{ t, r -> callback(t, r) })
                            }
                        } else {
                            callback(null,ret)
                            return@resetToken
                        }
                    }
                }
                override fun error(data: Coupons?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }
            })
    }

    // 優惠券不使用 REQUEST :unUseCoupon
    fun unUseCoupon(token: String, applyCoupon: CouponModel.ApplyCoupon, callback: (data: BagModel?, message: String?) -> Unit) {
        // Sends the same ApplyCoupon body shape as applyCoupon but calls unUseCoupon, and the
        // reply is again parsed as BagModel.
        retrofit().create(CouponAPI::class.java)
            .unUseCoupon(contentType, "Bearer $token", platform, acceptLanguage, version, applyCoupon)
            .enqueue(object : ControllerResponseInterface<BagModel> {
                override fun success(data: BagModel?, statusCode: Int?, message: String?) {
                    callback(data,message)
                }
                override fun tokenExpire() {
                    mAuthenticationRepository.resetToken(token!!) { newToken: String?, ret: String? ->
                        if ("success" != ret) {
                            callback(null,ret)
                            return@resetToken
                        }

                        if (newToken != null) {
                            // Once callMe calls back, unUseCoupon is reissued with the new token.
                            mAuthenticationRepository.callMe(newToken) { t, r ->
                                unUseCoupon(newToken, applyCoupon) { t, r -> callback(t, r) }
                            }
                        } else {
                            callback(null,ret)
                            return@resetToken
                        }
                    }
                }
                override fun error(data: BagModel?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }
            })
    }

    // 抵用券不使用
    fun unUseCashVoucher(token: String, applyCoupon: CouponModel.ApplyCoupon, callback: (data: CashVoucher?, message: String?, statusCode: Int?) -> Unit){
        // Unlike the coupon methods, this callback also takes a statusCode. The explicit type
        // argument in create<CouponAPI> yields the same proxy type as
        // create(CouponAPI::class.java).
        retrofit().create<CouponAPI>(CouponAPI::class.java).removeCashVouchers(contentType,"Bearer $token",platform,acceptLanguage,version,applyCoupon)
            .enqueue(object : ControllerResponseInterface<CashVoucher> {
                override fun success(data: CashVoucher?, statusCode: Int?, message: String?) {
                    // Only this success path passes a real statusCode to the caller.
                    callback(data, message, statusCode)
                }
                override fun tokenExpire() {
                    mAuthenticationRepository.resetToken(token!!) { newToken: String?, ret: String? ->
                        if ("success" != ret) {
                            // A failed refresh reports null for statusCode, so callers cannot read
                            // an HTTP status from this path.
                            callback(null, ret, null)
                            return@resetToken
                        }

                        if (newToken != null) {
                            // The retry callback forwards all three values, so a successful retry
                            // does deliver its statusCode.
                            mAuthenticationRepository.callMe(newToken!!) { t, r -> unUseCashVoucher(newToken, applyCoupon, { t, r, u -> callback(t, r, u) }) }
                        } else {
                            callback(null, ret, null)
                            return@resetToken
                        }
                    }
                }

                override fun error(data: CashVoucher?, statusCode: Int?, message: String?) {
                    // Even though the error handler receives a statusCode, the callback gets null
                    // for it.
                    callback(null, message, null)
                }

            })
    }

    //抵用券使用 REQUEST :applyCashVouchers
    fun applyCashVoucher(token: String, applyCoupon: CouponModel.ApplyCoupon, callback: (data: CashVoucher?, message: String?, statusCode: Int?) -> Unit){
        // Mirrors unUseCashVoucher but calls applyCashVouchers, with the same three-value callback
        // and statusCode rules.
        retrofit().create(CouponAPI::class.java)
            .applyCashVouchers(contentType, "Bearer $token",platform,acceptLanguage,version,applyCoupon)
            .enqueue(object : ControllerResponseInterface<CashVoucher> {
                override fun success(data: CashVoucher?, statusCode: Int?, message: String?) {
                    callback(data, message, statusCode)
                }
                override fun tokenExpire() {
                    // token is passed without a non-null assertion, and the result string is named
                    // msg. The "success" check and both failure branches behave as in the other
                    // methods.
                    mAuthenticationRepository.resetToken(token) { newToken: String?, msg: String? ->
                        if ("success" != msg) {
                            callback(null, msg, null)
                            return@resetToken
                        }
                        if (newToken != null) {
                            // applyCashVoucher is reissued with the new token inside callMe's
                            // callback, and its data, message and statusCode are forwarded
                            // unchanged.
                            mAuthenticationRepository.callMe(newToken) { t, r -> applyCashVoucher(newToken, applyCoupon) { t, r, u -> callback(t, r, u) } }
                        } else {
                            callback(null, msg, null)
                            return@resetToken
                        }
                    }
                }

                override fun error(data: CashVoucher?, statusCode: Int?, message: String?) {
                    // As in unUseCashVoucher, the callback gets null for statusCode on error even
                    // when the response provides one.
                    callback(null, message, null)
                }
            })
    }
}
