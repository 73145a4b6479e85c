/*
 * Wraps three calls on AuthenticationAPI (fetching the app version, updating the user profile and
 * uploading a profile image), each sent with a bearer token and enqueued asynchronously. Each call
 * gets an anonymous ControllerResponseInterface whose success, error and tokenExpire hooks all end
 * in the caller's callback. In the tokenExpire hook the token is refreshed through the held
 * AuthenticationRepository. If the message is "success" and the token is non-null, the work is
 * redone with the new token; otherwise the refresh message is passed back with null data. Only
 * updateProfile stores its result, saving the returned user before replying.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.retrofit.AuthenticationAPI
import okhttp3.MultipartBody
import unnamed.VersionCheckCallback

class PersonalInfoRepository(context: Context) : BaseRepository(context) {

    /**
     * Holds the constructor context for getContext; the base class receives the same context.
     */
    private val context8 = context

    fun getContext() = context8

    /**
     * Built from the same context; within this class it is used only in the tokenExpire hooks, for
     * resetToken and callMe.
     */
    private val authenticationRepository = AuthenticationRepository(context)

    fun getMAuthenticationRepository() = authenticationRepository

    fun getVersion(
        token: String,
        callback: (version_app: AuthenticationModel.VersionAppAPI?, message: String?, statusCode: Int?) -> Unit
    ) {
        // A new API instance is created on every call here, unlike SearchRepository, which keeps
        // one in a property.
        val api = retrofit<Any>().create(AuthenticationAPI::class.java)
        // The token goes out as "Bearer <token>"; contentType, platform, acceptLanguage and
        // version are inherited header values.
        val call = api.getVersion(contentType, "Bearer $token", platform, acceptLanguage, version)
        val controllerResponseInterface =
            object : ControllerResponseInterface<AuthenticationModel.VersionAppAPI> {
                override fun tokenExpire() {
                    // The refresh result is judged by the message text alone: only the exact
                    // string "success" continues, and any other message, including null, reaches
                    // the caller with null data and a null status code.
                    getMAuthenticationRepository().resetToken(token) { newToken, message ->
                        if (message == "success") {
                            if (newToken != null) {
                                // Rather than calling getVersion again directly, this hands the
                                // new token to callMe with a VersionCheckCallback holding this
                                // repository, the token and the original callback.
                                getMAuthenticationRepository().callMe(
                                    newToken,
                                    VersionCheckCallback(this@PersonalInfoRepository, newToken, callback)
                                )
                            } else {
                                callback(null, message, null)
                            }
                        } else {
                            callback(null, message, null)
                        }
                    }
                }

                override fun error(
                    data: AuthenticationModel.VersionAppAPI?,
                    statusCode: Int?,
                    message: String?
                ) {
                    // The status code is dropped on error, so callers see only the message.
                    callback(null, message, null)
                }

                override fun success(
                    data: AuthenticationModel.VersionAppAPI?,
                    statusCode: Int?,
                    message: String?
                ) {
                    // This is the only path in getVersion that passes a status code through.
                    callback(data, message, statusCode)
                }
            }

        call.enqueue(controllerResponseInterface)
    }

    fun updateProfile(
        token: String,
        userModel: EntityUser,
        callback: (userModel: EntityUser?, message: String?) -> Unit
    ) {
        val api = retrofit<Any>().create(AuthenticationAPI::class.java)
        val call = api.updateProfile(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            userModel
        )

        val controllerResponseInterface =
            object : ControllerResponseInterface<EntityUser> {
                override fun tokenExpire() {
                    getMAuthenticationRepository().resetToken(token) { newToken, message ->
                        if (message == "success") {
                            if (newToken != null) {
                                // The retry is a plain recursive call with the refreshed token and
                                // the same user entity. Each retry builds its own hooks, so a
                                // further tokenExpire starts another refresh round.
                                updateProfile(newToken, userModel, callback)
                            } else {
                                callback(null, message)
                            }
                        } else {
                            callback(null, message)
                        }
                    }
                }

                override fun error(data: EntityUser?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }

                override fun success(data: EntityUser?, statusCode: Int?, message: String?) {
                    if (data != null) {
                        // The caller's callback runs only when saveUserToDatabase invokes its
                        // completion lambda, not as soon as the response arrives.
                        saveUserToDatabase(data) {
                            callback(data, message)
                        }

                    } else {
                        // A success without a body is reported the same way as an error, with a
                        // null user.
                        callback(null, message)
                    }
                }
            }

        call.enqueue(controllerResponseInterface)
    }

    fun uploadImageProfile(token: String, body: MultipartBody.Part, callback: (url: String?, message: String?) -> Unit) {
        val api = retrofit<Any>().create(AuthenticationAPI::class.java)
        // No contentType is passed on this call; the fixed value "profile" is sent alongside the
        // multipart part.
        val call = api.uploadImageProfile(
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            "profile",
            body
        )

        val controllerResponseInterface =
            object : ControllerResponseInterface<String> {
                override fun tokenExpire() {
                    getMAuthenticationRepository().resetToken(token) { newToken, message ->
                        if (message == "success") {
                            if (newToken != null) {
                                // The retry reuses the same MultipartBody.Part instance and the
                                // same callback.
                                uploadImageProfile(newToken, body, callback)
                            } else {
                                callback(null, "success")
                            }
                        } else {
                            callback(null, message)
                        }
                    }
                }

                override fun error(data: String?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }

                override fun success(data: String?, statusCode: Int?, message: String?) {
                    callback(data, message)
                }
            }

        call.enqueue(controllerResponseInterface)
    }
}
