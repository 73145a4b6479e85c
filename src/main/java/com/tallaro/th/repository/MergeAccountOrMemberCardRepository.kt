/*
 * Wraps the merge-account and member-card endpoints: updating an email or phone, resending and
 * checking OTPs, checking email, phone or social-media data, and merging an account or member
 * card. Each method sends the shared headers from BaseRepository with a "Bearer" token, enqueues
 * the call and reports back only through the lambda it was given. When the server reports an
 * expired token, the method asks AuthenticationRepository for a new token, calls callMe with it
 * and, from callMe's callback, calls itself again with the new token and the same arguments. The
 * caller's lambda is the only place a result arrives.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse
import com.tallaro.th.model.MergeAccountOrMemberCardModel.CheckVerifyOtp
import com.tallaro.th.model.MergeAccountOrMemberCardModel.CheckVerifyOtpResponse
import com.tallaro.th.model.MergeAccountOrMemberCardModel.MergeAccount
import com.tallaro.th.model.MergeAccountOrMemberCardModel.MergeCard
import com.tallaro.th.model.MergeAccountOrMemberCardModel.ResendOtp
import com.tallaro.th.model.MergeAccountOrMemberCardModel.ResendOtpResponse
import com.tallaro.th.model.MergeAccountOrMemberCardModel.UpdateEmailOrPhone
import com.tallaro.th.retrofit.MergeAccountOrMemberCardAPI

/**
 * Needs a Context, which goes both to BaseRepository and to the repository's own
 * AuthenticationRepository.
 */
class MergeAccountOrMemberCardRepository(context: Context) : BaseRepository(context){
    
    /**
     * Used only on token expiry, to get a new token and reload the user before a retry.
     */
    val mAuthenticationRepository = AuthenticationRepository(context)
    
    /**
     * Built once per repository from the base class's retrofit setup, so every method here shares
     * this one client.
     */
    val api : MergeAccountOrMemberCardAPI = retrofit<Any>().create(MergeAccountOrMemberCardAPI::class.java)
    
    /**
     * The type argument goes to the API as its own parameter next to the body. On success the
     * lambda gets the returned user and the server message. On error it gets null and the message.
     */
    fun updateEmailOrPhone(token : String, type : String, updateEmailOrPhone : UpdateEmailOrPhone, callback : (data : EntityUser?,message : String?) -> Unit){
        api.updateEmailOrPhone(contentType,"Bearer $token",platform, acceptLanguage, version,type,updateEmailOrPhone).enqueue(object : ControllerResponseInterface<EntityUser> {
            override fun tokenExpire() {
                // A retry runs through this same handler, so if the new token also expires,
                // another reset and retry follow.
                mAuthenticationRepository.resetToken(token){ newToken, status ->
                    if (status == "success") {
                        // A "success" status with a null token still fails the request. The lambda
                        // then gets (null, "success"), so callers cannot treat the message alone
                        // as proof that it worked.
                        if (newToken != null) {
                            // reload the user with the new token, then retry the request
                            mAuthenticationRepository.callMe(newToken){ _, _ ->
                                updateEmailOrPhone(newToken,type,updateEmailOrPhone,callback)
                            }
                        } else {
                            callback(null,status)
                        }
                    } else {
                        // Any other status from the reset is passed on as the message, so the
                        // caller sees why the refresh failed.
                        callback(null,status)
                    }
                }
            }
            
            override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                // Any body that comes back with an error is dropped, and only the message reaches
                // the caller.
                callback(null,message)
            }
            
            override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                // The data is nullable even here, so a successful response can still give the
                // caller a null user.
                callback(data,message)
            }
        })
    }
    
    /**
     * Unlike the two-argument methods, this lambda also takes a status code. It is filled only on
     * success and is null on every failure path.
     */
    fun resendOtp(token : String,resendOtp: ResendOtp,callback : (data : ResendOtpResponse?,message : String?,statusCode : Int?) -> Unit){
        api.resendOtp(contentType,"Bearer $token",platform, acceptLanguage, version,resendOtp).enqueue(object : ControllerResponseInterface<ResendOtpResponse> {
            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token){ newToken, status ->
                    if (status == "success") {
                        if (newToken != null) {
                            mAuthenticationRepository.callMe(newToken){ _, _ ->
                                resendOtp(newToken,resendOtp,callback)
                            }
                        } else {
                            // The reset path passes null as the status code, so a failed refresh
                            // looks like a failure without any code.
                            callback(null,status,null)
                        }
                    } else {
                        callback(null,status,null)
                    }
                }
            }
            
            override fun error(data: ResendOtpResponse?, statusCode: Int?, message: String?) {
                // The server's statusCode is dropped on error, so callers can tell failures apart
                // only by the message.
                callback(null,message,null)
            }
            
            override fun success(data: ResendOtpResponse?, statusCode: Int?, message: String?) {
                // Only the success path forwards the status code the controller received.
                callback(data,message,statusCode)
            }
            
        })
    }
    
    /**
     * Sends the MergeCard body and gets back the updated user. Its token handling is the same as
     * in updateEmailOrPhone.
     */
    fun mergeMemberCard(token: String, mergeMemberCard : MergeCard,callback : (data : EntityUser?,message : String?) -> Unit){
        api.mergeMemberCard(contentType,"Bearer $token",platform, acceptLanguage, version,mergeMemberCard).enqueue(object : ControllerResponseInterface<EntityUser> {
            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token){ newToken, status ->
                    if (status == "success") {
                        if (newToken != null) {
                            mAuthenticationRepository.callMe(newToken){ _, _ ->
                                mergeMemberCard(newToken,mergeMemberCard,callback)
                            }
                        } else {
                            // As in updateEmailOrPhone, a "success" status with no token reaches
                            // the caller as a failure with that status as its message.
                            callback(null,status)
                        }
                    } else {
                        callback(null,status)
                    }
                }
            }
            
            override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                callback(null,message)
            }
            
            override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                callback(data,message)
            }
            
        })
    }
    
    /**
     * Sends the MergeAccount body and expects the resulting user. Expiry, error and success are
     * handled as in mergeMemberCard.
     */
    fun mergeAccount(token: String, mergeAccount : MergeAccount,callback : (data : EntityUser?,message : String?) -> Unit){
        api.mergeAccount(contentType,"Bearer $token",platform, acceptLanguage, version,mergeAccount).enqueue(object : ControllerResponseInterface<EntityUser> {
            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token){ newToken, status ->
                    if (status == "success") {
                        if (newToken != null) {
                            // The user reload's result is ignored; finishing it only triggers the
                            // retry with the new token.
                            mAuthenticationRepository.callMe(newToken){ _, _ ->
                                mergeAccount(newToken,mergeAccount,callback)
                            }
                        } else {
                            callback(null,status)
                        }
                    } else {
                        callback(null,status)
                    }
                }
            }
            
            override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                callback(null,message)
            }
            
            override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                callback(data,message)
            }
            
        })
    }
    
    /**
     * Sends the OTP check body. The response and the status code reach the lambda only when the
     * call succeeds.
     */
    fun checkVerifyOtp(token: String,checkVerifyOtp: CheckVerifyOtp, callback : (data : CheckVerifyOtpResponse?,message : String?, statusCode : Int?) -> Unit){
        api.checkVerifyOtp(contentType,"Bearer $token",platform, acceptLanguage, version,checkVerifyOtp).enqueue(object : ControllerResponseInterface<CheckVerifyOtpResponse> {
            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token){ newToken, status ->
                    if (status == "success") {
                        if (newToken != null) {
                            // The retry reuses the same checkVerifyOtp object, so the OTP values
                            // sent the second time do not change.
                            mAuthenticationRepository.callMe(newToken){ _, _ ->
                                checkVerifyOtp(newToken,checkVerifyOtp,callback)
                            }
                        } else {
                            callback(null,status,null)
                        }
                    } else {
                        callback(null,status,null)
                    }
                }
            }
            
            override fun error(data: CheckVerifyOtpResponse?, statusCode: Int?, message: String?) {
                // Like resendOtp, this error path passes null for the status code.
                callback(null,message,null)
            }
            
            override fun success(data: CheckVerifyOtpResponse?, statusCode: Int?, message: String?) {
                callback(data,message,statusCode)
            }
        })
    }
    
    /**
     * Sends no body, only the media type and id as separate API parameters. It reuses the
     * CheckVerifyOtpResponse type for its result.
     */
    fun checkDataVerifySocialMedia(token: String, mediaType : String, id : String, callback : (data : CheckVerifyOtpResponse?,message : String?,statusCode : Int?) -> Unit) {
        api.checkDataVerifySocialMedia(contentType,"Bearer $token",platform, acceptLanguage, version,mediaType,id).enqueue(object : ControllerResponseInterface<CheckVerifyOtpResponse> {
            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token){ newToken, status ->
                    if (status == "success") {
                        if (newToken != null) {
                            // The retry sends the same mediaType and id with the refreshed token.
                            mAuthenticationRepository.callMe(newToken){ _, _ ->
                                checkDataVerifySocialMedia(newToken,mediaType,id,callback)
                            }
                        } else {
                            callback(null,status,null)
                        }
                    } else {
                        callback(null,status,null)
                    }
                }
            }
            
            override fun error(data: CheckVerifyOtpResponse?, statusCode: Int?, message: String?) {
                // A failed check gives null data, the message and a null status code.
                callback(null,message,null)
            }
            
            override fun success(data: CheckVerifyOtpResponse?, statusCode: Int?, message: String?) {
                callback(data,message,statusCode)
            }
            
        })
    }
    
    /**
     * Checks an email or phone given by commType and commId. It returns a
     * CheckEmailOrPhoneResponse instead of the OTP response type that the social-media check uses.
     */
    fun checkDataVerify(token: String, commType: String, commId: String, callback : (data : CheckEmailOrPhoneResponse?,message : String?,statusCode : Int?) -> Unit) {
        api.checkDataVerify(contentType,"Bearer $token",platform, acceptLanguage, version,commType,commId).enqueue(object : ControllerResponseInterface<CheckEmailOrPhoneResponse> {
            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token){ newToken, status ->
                    if (status == "success") {
                        if (newToken != null) {
                            // As elsewhere, what callMe returns is ignored. Only its completion
                            // leads to the retried checkDataVerify call.
                            mAuthenticationRepository.callMe(newToken){ _, _ ->
                                checkDataVerify(newToken,commType,commId,callback)
                            }
                        } else {
                            // A reset that reports success without a token ends the call here with
                            // (null, status, null).
                            callback(null,status,null)
                        }
                    } else {
                        callback(null,status,null)
                    }
                }
            }
            
            override fun error(data: CheckEmailOrPhoneResponse?, statusCode: Int?, message: String?) {
                // The error path drops both the body and the status code.
                callback(null,message,null)
            }
            
            override fun success(data: CheckEmailOrPhoneResponse?, statusCode: Int?, message: String?) {
                // Only this path passes the status code through to the caller.
                callback(data,message,statusCode)
            }
            
        })
    }
    
}
