/*
 * Declares the Retrofit endpoints for sign-up, login, guest access, app version, user lookup,
 * profile and token handling. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. Most calls return BaseResponse wrapping EntityUser, so user data is
 * unwrapped the same way everywhere. The lookup, password reminder, version, image and token calls
 * use other response types. Calls made before a session exists, such as sign-up and guest login,
 * omit the Authorization header.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.UtilityModel

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths mix /v1 and /v10 prefixes, and the leading slash makes Retrofit resolve each one from the
 * host root, ignoring any path in the base URL.
 */
interface AuthenticationAPI {

    /**
     * Sends no Authorization header and uses the same LoginTallaroModel body as loginTallaro.
     */
    @POST("/v10/user/signup/email")
    fun signUpWithEmail(
        @Header("Content-Type") contentType: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body loginTallaroModel: AuthenticationModel.LoginTallaroModel
    ): Call<BaseResponse<EntityUser>>

     /**
      * Sign-up by phone uses the LoginPhoneTallaroModel body, which loginPhoneTallaro also sends.
      */
     @POST("/v10/user/signup/phone")
     fun signUpWithPhone(
         @Header("Content-Type") contentType: String,
         @Header("Platform") platform: String,
         @Header("Language") language: String,
         @Header("Version") version: String,
         @Body loginPhoneTallaroModel: AuthenticationModel.LoginPhoneTallaroModel
    ): Call<BaseResponse<EntityUser>>

    /**
     * Posts a full RegisterModel to /v10/user, again without an Authorization header.
     */
    @POST("/v10/user")
    fun signUp(
        @Header("Content-Type") contentType: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body registerModel: AuthenticationModel.RegisterModel
    ): Call<BaseResponse<EntityUser>>

    /**
     * Unlike sign-up, login sends an Authorization header, so the caller must pass a non-null
     * string here even before it holds a user token.
     */
    @POST("/v10/user/login")
    fun loginTallaro(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body loginTallaroModel: AuthenticationModel.LoginTallaroModel
    ): Call<BaseResponse<EntityUser>>

    /**
     * Phone login takes the same headers as loginTallaro, with the phone body type.
     */
    @POST("/v10/user/login/phone")
    fun loginPhoneTallaro(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body loginTallaroModel: AuthenticationModel.LoginPhoneTallaroModel
    ): Call<BaseResponse<EntityUser>>

    /**
     * Guest Login
     */
    @GET("/v1/guest/login")
    fun guestLogin(
        @Header("Content-Type") contentType: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ): Call<BaseResponse<EntityUser>>

    /**
     * Get Version App
     */
    @GET("/v10/appversion")
    fun getVersion(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ): Call<BaseResponse<AuthenticationModel.VersionAppAPI>>

    /**
     * Returns AuthenticationModel.UserModelAPI directly rather than inside BaseResponse. The email
     * goes out as the email query parameter, URL-encoded by Retrofit.
     */
    @GET("/v10/user/email")
    fun getEmail(
        @Header("Content-Type") contentType: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("email") email: String
    ): Call<AuthenticationModel.UserModelAPI>

    /**
     * The argument named email is sent as the phone query parameter, and the result again bypasses
     * BaseResponse.
     */
    @GET("/v10/user/phone")
    fun getPhone(
        @Header("Content-Type") contentType: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("phone") email: String
    ): Call<AuthenticationModel.UserModelAPI>


    /**
     * Get User Entity
     */
    @GET("/v10/user/me")
    fun getMe(@Header("Content-Type") contentType: String,
              @Header("Authorization") authorization: String,
              @Header("Platform") platform: String,
              @Header("Language") language: String,
              @Header("Version") version: String
    ):Call<BaseResponse<EntityUser>>

    /**
     * Update Profile User
     */
    @POST("/v10/user/me")
    fun updateProfile(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body userUpdate: EntityUser
    ):Call<BaseResponse<EntityUser>>

    @Multipart
    @POST("/v1/image/profile")
    fun uploadImageProfile(
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("zone") zone: String,
        @Part file: MultipartBody.Part
    ):Call<BaseResponse<String>>

    /**
     * Sends two language headers, Accept-Language from language and Language from languageHeaders.
     * It has no Authorization header and answers with UtilityModel.DefaultResponse instead of
     * BaseResponse.
     */
    @POST("/v10/user/forget_password")
    fun forgetPassword(
        @Header("Content-Type") contentType: String,
        @Header("Accept-Language") language: String,
        @Header("Platform") platform: String,
        @Header("Language") languageHeaders: String,
        @Header("Version") version: String,
        @Body forgetPassword: AccountModel.ForgetPassword
    ):Call<UtilityModel.DefaultResponse>

    /**
     * Update Guest User
     */
    @POST("/v10/guest/me")
    fun updateGuestMe(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body updateGuestMe: AuthenticationModel.UpdateGuestMe
    ):Call<BaseResponse<EntityUser>>

    /**
     * A POST with no body parameter, so Retrofit sends an empty body. Only the Authorization
     * header identifies whose token is refreshed.
     */
    @POST("/v10/user/refresh_token")
    fun resetToken(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ):Call<BaseResponse<AuthenticationModel.ResetToken>>
}
