/*
 * Wraps the AuthenticationAPI Retrofit endpoints for guest login, sign-up, login, profile fetch,
 * guest update and account checks, and turns each asynchronous response into a plain Kotlin
 * callback. Most methods enqueue with a ControllerResponseInterface and map its error, success and
 * tokenExpire branches onto their callback. checkEmail, checkPhone and forgetPassword instead use
 * Retrofit's Callback and test the HTTP code themselves. Authorized calls send "Bearer <token>",
 * and on tokenExpire callMe and the login and update methods call resetToken, then continue
 * through callMe with the new token.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.retrofit.AuthenticationAPI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.LoginTallaroCallback
import unnamed.LoginPhoneTallaroCallback
import unnamed.UpdateGuestLambda

class AuthenticationRepository(context: Context): BaseRepository(context) {

    /**
     * Built once per repository from the base class's retrofit builder. Every method below
     * enqueues on this proxy, so each call returns at once and its result arrives later through
     * the callback.
     */
    val api: AuthenticationAPI = retrofit<Any>().create(AuthenticationAPI::class.java)

    /** The token a caller last confirmed with callMe after a refresh (ChangePasswordRepository). */
    var accessToken: String? = null

    /**
     * Needs no token. On success the caller's callback runs inside the completion lambda given to
     * saveUserToDatabase, so it fires only after that save step has been started with the returned
     * user.
     */
    fun loginGuest(callback: (data: EntityUser?, message: String?) -> Unit) {

        api.guestLogin(contentType, platform,
                acceptLanguage,version).enqueue(object :
                ControllerResponseInterface<EntityUser>{
            override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                // Any server data on the error branch is dropped; the caller gets null and the
                // message only.
                callback(null, message)
            }

            override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                if (data != null) {
                    saveUserToDatabase(data){
                        callback(data, message)
                    }
                }
            }

            override fun tokenExpire() {

            }

        })

    }

    /**
     * Unlike loginGuest, nothing is saved here. The statusCode is passed through on both branches,
     * so the caller can tell failure kinds apart by code.
     */
    fun signUp(userModel: AuthenticationModel.RegisterModel,callback: (data: EntityUser?, message: String?, statusCode: Int?) -> Unit) {
        api.signUp(contentType, platform, acceptLanguage, version, userModel).enqueue(object: ControllerResponseInterface<EntityUser> {

            override fun tokenExpire() {


            }

            override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
               callback(null, message, statusCode)
            }

            override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
               callback(data, message, statusCode)
            }

        })
    }

    /**
     * Same mapping as signUp, but it posts a LoginTallaroModel to the email sign-up endpoint.
     */
    fun signUpWithEmail(userModel: AuthenticationModel.LoginTallaroModel,callback: (data: EntityUser?, message: String?, statusCode: Int?) -> Unit) {
        api.signUpWithEmail(contentType, platform, acceptLanguage, version, userModel).enqueue(object: ControllerResponseInterface<EntityUser> {

            override fun tokenExpire() {


            }

            override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                callback(null, message, statusCode)
            }

            override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                callback(data, message, statusCode)
            }

        })
    }

    /**
     * Same mapping as signUp, but it posts a LoginPhoneTallaroModel to the phone sign-up endpoint.
     */
    fun signUpWithPhone(userModel: AuthenticationModel.LoginPhoneTallaroModel,callback: (data: EntityUser?, message: String?, statusCode: Int?) -> Unit) {
        api.signUpWithPhone(contentType, platform, acceptLanguage, version, userModel).enqueue(object: ControllerResponseInterface<EntityUser> {

            override fun tokenExpire() {


            }

            override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                callback(null, message, statusCode)
            }

            override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                callback(data, message, statusCode)
            }

        })
    }

    /**
     * Sends the expired token as the bearer and hands back only the new accessToken string along
     * with the server message. Callers in this class treat the message "success" with a non-null
     * token as the signal to retry with that token.
     */
    fun resetToken(token: String,callback: (data: String?, message: String?) -> Unit) {

        api.resetToken(contentType, "Bearer $token", platform,
                acceptLanguage,version).enqueue(object :
                ControllerResponseInterface<AuthenticationModel.ResetToken>{
            override fun error(data: AuthenticationModel.ResetToken?, statusCode: Int?, message: String?) {
                callback(null, message)
            }

            override fun success(data: AuthenticationModel.ResetToken?, statusCode: Int?, message: String?) {
                // The callback fires on this branch only when both the body and its accessToken
                // are non-null.
                if (data != null) {
                       data.accessToken?.let {
                           callback(it, message)
                       }
                }
            }

            override fun tokenExpire() {

            }

        })

    }

    /** The Me call with a caller's own response handler: nothing is saved, nothing retried. */
    fun callMe(token: String, callback: ControllerResponseInterface<EntityUser>) =
        api.getMe(contentType, "Bearer $token", platform, acceptLanguage, version).enqueue(callback)

    /**
     * Unlike the interface-based overload above, this form saves the user before calling back and
     * handles token expiry itself by refreshing and calling itself again.
     */
    fun callMe(token: String,callback: (data: EntityUser?, message: String?) -> Unit) {
        api.getMe(contentType, "Bearer $token", platform,
                acceptLanguage,version).enqueue(object : ControllerResponseInterface<EntityUser> {
            override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                callback(null, message)
            }

            override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                if (data != null) {
                    saveUserToDatabase(data){
                        callback(data, message)
                    }
                }
            }

            // Trace: token T expires, resetToken(T) returns T2 with "success", and callMe(T2,
            // callback) repeats the fetch, so the original callback receives the user loaded with
            // T2. Any other message, or a null token, ends in callback(null, message).
            override fun tokenExpire() {
                resetToken(token){ data, message ->
                    if (message == "success") {
                        if (data != null) {
                            callMe(data,callback)
                        } else {
                            callback(null, message)
                        }
                    } else {
                        callback(null, message)
                    }
                }
            }

        })
    }

    /**
     * Logs in with the model under the current bearer token. On expiry, the retry goes through
     * callMe with LoginTallaroCallback rather than by calling this method again.
     */
    fun callLoginEvenandboy(token: String,loginTallaroModel: AuthenticationModel.LoginTallaroModel, callback: (data: EntityUser?, message: String?, statusCode: Int?) -> Unit)
    {
        api.loginTallaro( contentType, "Bearer $token", platform, acceptLanguage, version, loginTallaroModel)
                .enqueue(object : ControllerResponseInterface<EntityUser>{
                    override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                        // The server's statusCode is replaced: a message of exactly "Bad Request"
                        // is reported as 400, and any other error message gives null. For example,
                        // message "Unauthorized" reaches the caller with statusCode null.
                        callback(null, message, if (message == "Bad Request") 400 else null)
                    }

                    override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                        callback(data, message, statusCode)
                    }

                    override fun tokenExpire() {
                        resetToken(token) { data, message ->

                            if (message == "success") {
                                if (data != null) {
                                    // After the refresh, the user is loaded with the new token
                                    // first. The new token, the original login model and the
                                    // caller's callback go to LoginTallaroCallback.
                                    callMe(data, LoginTallaroCallback(this@AuthenticationRepository,data,loginTallaroModel,callback))
                                } else {
                                    // Refresh failures carry no status code, so callers see null
                                    // here and in the branch below.
                                    callback(null, message, null)
                                }
                            } else {
                                callback(null, message, null)
                            }

                        }
                    }

                })
    }

    /**
     * Phone counterpart of callLoginEvenandboy. It keeps the same "Bad Request" to 400 mapping and
     * the same refresh path, but hands the phone model to LoginPhoneTallaroCallback.
     */
    fun callLoginPhoneEvenandboy(token: String,loginTallaroModel: AuthenticationModel.LoginPhoneTallaroModel, callback: (data: EntityUser?, message: String?, statusCode: Int?) -> Unit)
    {
        api.loginPhoneTallaro( contentType, "Bearer $token", platform, acceptLanguage, version, loginTallaroModel)
                .enqueue(object : ControllerResponseInterface<EntityUser>{
                    override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                       callback(null, message,if (message == "Bad Request") 400 else null)
                    }

                    override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                        callback(data, message, statusCode)
                    }

                    override fun tokenExpire() {
                        resetToken(token){ data, message ->

                            if (message == "success") {
                                if (data != null) {
                                    callMe(data, LoginPhoneTallaroCallback(this@AuthenticationRepository,data,loginTallaroModel,callback))
                                } else {
                                    callback(null, message, null)
                                }
                            } else {
                                callback(null, message, null)
                            }

                        }
                    }

                })
    }

    /**
     * The updated user is passed straight to the callback without being saved. After a token
     * refresh, the new token, the original update model and the callback go to UpdateGuestLambda
     * through callMe.
     */
    fun updateGuest(token: String, userModel: AuthenticationModel.UpdateGuestMe, callback: (data: EntityUser?, message: String?) -> Unit) {
        api.updateGuestMe( contentType, "Bearer $token", platform, acceptLanguage, version, userModel)
                .enqueue(object : ControllerResponseInterface<EntityUser>{
                    override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                        callback(null, message)
                    }

                    override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                        callback(data, message)
                    }

                    override fun tokenExpire() {
                        resetToken(token){ data, message ->

                            if (message == "success") {
                                if (data != null) {
                                    callMe(data, UpdateGuestLambda(this@AuthenticationRepository,data,userModel,callback))
                                } else {
                                    callback(null, message)
                                }
                            } else {
                                callback(null, message)
                            }

                        }
                    }

                })
    }

    /**
     * Needs no token and uses Retrofit's own Callback, so there is no refresh on expiry. A 200
     * with a body gives (body, null), any other code gives (null, HTTP reason phrase), and a
     * network failure gives (null, the throwable's localized message).
     */
    fun checkEmail(email: String,callback: (data: AuthenticationModel.UserModelAPI?, message: String?) -> Unit) {
        api.getEmail(
            contentType, platform, acceptLanguage, version, email
        ).enqueue(object :
            Callback<AuthenticationModel.UserModelAPI> {
            override fun onFailure(call: Call<AuthenticationModel.UserModelAPI>, t: Throwable) {
                t.printStackTrace()
                callback(null, t.localizedMessage)
            }

            override fun onResponse(call: Call<AuthenticationModel.UserModelAPI>, response: Response<AuthenticationModel.UserModelAPI>) {

                // Only exactly 200 counts as success, so a 201 or 204 takes the else branch.
                if (response.code() == 200) {
                    response.body()?.let {
                        callback(it, null)
                    }
                } else {
                    callback(null, response.message())
                }

            }
        }
        )
    }

    /**
     * Same rules as checkEmail, but it queries the phone endpoint.
     */
    fun checkPhone(phone: String,callback: (data: AuthenticationModel.UserModelAPI?, message: String?) -> Unit) {
        api.getPhone(
            contentType, platform, acceptLanguage, version, phone
        ).enqueue(object :
            Callback<AuthenticationModel.UserModelAPI> {
            override fun onFailure(call: Call<AuthenticationModel.UserModelAPI>, t: Throwable) {
                t.printStackTrace()
                callback(null, t.localizedMessage)
            }

            override fun onResponse(call: Call<AuthenticationModel.UserModelAPI>, response: Response<AuthenticationModel.UserModelAPI>) {

                if (response.code() == 200) {
                    response.body()?.let {
                        callback(it, null)
                    }
                } else {
                    callback(null, response.message())
                }

            }
        }
        )
    }

    /**
     * Uses the same exact-200 rule as checkEmail and returns the server's DefaultResponse body on
     * success.
     */
    fun forgetPassword(password: AccountModel.ForgetPassword,callback: (data: UtilityModel.DefaultResponse?, message: String?) -> Unit) {
        api.forgetPassword(
            contentType, acceptLanguage, platform, acceptLanguage, version, password).enqueue(object :
            Callback<UtilityModel.DefaultResponse> {
            // Transport failures such as no network land here rather than in onResponse; the stack
            // trace is printed before the callback runs.
            override fun onFailure(call: Call<UtilityModel.DefaultResponse>, t: Throwable) {
                t.printStackTrace()
                callback(null, t.localizedMessage)
            }

            override fun onResponse(call: Call<UtilityModel.DefaultResponse>, response: Response<UtilityModel.DefaultResponse>) {

                if (response.code() == 200) {
                    response.body()?.let {
                        callback( it, null )
                    }
                } else {
                    callback(null, response.message())
                }
            }
        }

        )

    }
}
