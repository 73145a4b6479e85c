/*
 * Sends change-password and reset-password requests through ChangePasswordAPI and reports each
 * outcome to a caller lambda as a user plus a message. Replies arrive through
 * ControllerResponseInterface. On HTTP 401 the tokenExpire branch asks AuthenticationRepository to
 * reset the token, checks the new token with callMe, stores it as accessToken and repeats the
 * request with it. Each failure along that chain calls the lambda with a null user and the message
 * at hand. A successful reset that returns a user saves it through saveUserToDatabase before
 * answering.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.retrofit.ChangePasswordAPI

class ChangePasswordRepository(val context: Context): BaseRepository(context) {

    /**
     * Shared by both flows for resetToken, callMe and keeping the refreshed accessToken.
     */
    val mAuthenticationRepository: AuthenticationRepository = AuthenticationRepository(context)

    /**
     * The token goes into the Authorization header as a Bearer value. The callback gets the user
     * on success, or null with the server or transport message on error.
     */
    fun changePassword(token: String, changePassword: AccountModel.ChangePassword, callback: (user: EntityUser?, message: String?) -> Unit) {
        retrofit().create(ChangePasswordAPI::class.java).changePassword(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            changePassword,
        ).enqueue(object : ControllerResponseInterface<EntityUser> {

                override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                    callback(data, message)
                }

                override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }

                // On 401 the chain is resetToken, then callMe with the new token, then a repeat of
                // changePassword with that token. This path keeps no count of attempts, so each
                // further 401 starts the chain again.
                override fun tokenExpire() {
                    mAuthenticationRepository.resetToken(token) { newToken, message ->
                        if (message == "success") {
                            if (newToken != null) {
                                mAuthenticationRepository.callMe(newToken, callback = object : ControllerResponseInterface<EntityUser> {
                                    override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                                        if (data != null) {
                                            // The new token is stored only once callMe has
                                            // returned a user for it.
                                            mAuthenticationRepository.accessToken = newToken
                                            changePassword(newToken, changePassword, callback)
                                        } else {
                                            callback(null, message)
                                        }
                                    }

                                    override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                                        callback(null, message)
                                    }

                                    // A 401 from callMe itself does nothing here, so the caller's
                                    // lambda is not invoked in that case.
                                    override fun tokenExpire() {}
                                })
                            } else {
                                callback(null, message)
                            }
                        } else {
                            callback(null, message)
                        }
                    }
                }
            }
        )
    }

    fun resetPassword(token: String, resetPassword: AccountModel.ResetPassword, callback: (user: EntityUser?, message: String?) -> Unit) {
        // The public entry starts with retried set to false, which allows one refresh-and-repeat
        // cycle.
        resetPassword(token, resetPassword, callback, false)
    }

    /**
     * retried marks the repeat after a token refresh. The request itself sends no token; the token
     * is used only for resetToken.
     */
    private fun resetPassword(token: String, resetPassword: AccountModel.ResetPassword, callback: (user: EntityUser?, message: String?) -> Unit, retried: Boolean) {
        retrofit().create(ChangePasswordAPI::class.java).resetPassword(
            contentType,
            platform,
            acceptLanguage,
            version,
            resetPassword,
        ).enqueue(object : ControllerResponseInterface<EntityUser> {

                override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                    if (data != null) {
                        // The caller's lambda waits for saveUserToDatabase to call back before it
                        // runs.
                        saveUserToDatabase(data) {
                            callback(data, message)
                        }
                    } else {
                        // A success reply without a user still gives the caller the literal
                        // message "success".
                        callback(data, "success")
                    }
                }

                override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }

                override fun tokenExpire() {
                    // A 401 on the repeated request ends with a null user and a null message
                    // instead of refreshing again.
                    if (retried) {
                        callback(null, null)
                        return
                    }
                    mAuthenticationRepository.resetToken(token) { newToken, message ->
                        if (message == "success") {
                            if (newToken != null) {
                                mAuthenticationRepository.callMe(newToken, callback = object : ControllerResponseInterface<EntityUser> {
                                    override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                                        if (data != null) {
                                            mAuthenticationRepository.accessToken = newToken
                                            // Repeats with retried set to true, so this path
                                            // refreshes at most once. For example, a 401, a
                                            // refresh and then another 401 ends at the check
                                            // above.
                                            resetPassword(newToken, resetPassword, callback, true)
                                        } else {
                                            callback(null, message)
                                        }
                                    }

                                    override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                                        callback(null, message)
                                    }

                                    override fun tokenExpire() {}
                                })
                            } else {
                                callback(null, message)
                            }
                        } else {
                            callback(null, message)
                        }
                    }
                }
            }
        )
    }
}
