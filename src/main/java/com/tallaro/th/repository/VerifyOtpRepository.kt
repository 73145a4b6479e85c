/*
 * Wraps two OTP endpoints of VerifyOTPAPI as asynchronous calls that report a user and a server
 * message to a callback supplied by the caller. Each method builds its request from the
 * repository's shared header values and the caller's body, then enqueues it. When a success
 * response carries a user, that user goes first to saveUserToDatabase, and the callback runs only
 * from that method's completion block. Error responses give the caller a null user with the
 * message, and the tokenExpire hook does not call the callback at all.
 */
package com.tallaro.th.repository

import android.content.Context

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.retrofit.VerifyOTPAPI

class VerifyOtpRepository(val context:Context) : BaseRepository(context) {

    fun skipVerify(data: AccountModel.ResendOtp, callback: (EntityUser?, String?) -> Unit)
    {
        retrofit().create(VerifyOTPAPI::class.java)
            .skipVerify(
                contentType,
                platform,
                acceptLanguage,
                version,
                data
            )
            .enqueue(object : ControllerResponseInterface<EntityUser> {
                override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                    // The caller is answered only from the block handed to saveUserToDatabase, so
                    // the callback runs after that method signals completion, never before.
                    data?.let {
                        saveUserToDatabase(it) {
                            callback.invoke(data, message)
                        }
                    } ?: run {
                        // Reached when the success body has no user, so data is null and the
                        // caller gets (null, message), the same result as in verifyOtp.
                        callback.invoke(data, message)
                    }
                }

                // Any user carried by an error response is dropped, and only the message reaches
                // the caller.
                override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                    callback.invoke(null, message)
                }

                // Left empty, so on token expiry the callback is never invoked and a waiting
                // caller gets no answer.
                override fun tokenExpire() {

                }
            })
    }

    /**
     * Follows the same flow as skipVerify but posts an AccountModel.VerifyOtp body to the
     * verifyOtp endpoint.
     */
    fun verifyOtp(verifyModel: AccountModel.VerifyOtp, callback: (EntityUser?, String?) -> Unit) {
        retrofit().create(VerifyOTPAPI::class.java)
            .verifyOtp(
                contentType,
                platform,
                acceptLanguage,
                version,
                verifyModel
            )
            .enqueue(object : ControllerResponseInterface<EntityUser> {
                override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                    data?.let {
                        saveUserToDatabase(it) {
                            callback.invoke(data, message)
                        }
                    } ?: run {
                        callback.invoke(null, message)
                    }
                }

                override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                    callback.invoke(null, message)
                }

                override fun tokenExpire() {

                }
            })
    }
}
