/*
 * Declares the Retrofit endpoints for resending an OTP, skipping verification and verifying an
 * OTP, none of which sends an Authorization header. Both skip and verify return the user entity
 * inside BaseResponse.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.UtilityModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface VerifyOTPAPI {
    /**
     * Returns UtilityModel.DefaultResponse rather than a BaseResponse wrapper, so its result is
     * read differently from the other two calls.
     */
    @POST("/v10/user/resend_otp")
    fun resendCode(
        @Header("Content-Type") Content_Type: String,
        @Header("Platform") Platform: String,
        @Header("Language") Language: String,
        @Header("Version") Version: String,
        @Body data: AccountModel.ResendOtp
    ): Call<UtilityModel.DefaultResponse>

    /**
     * Reuses the ResendOtp body type rather than a dedicated request model.
     */
    @POST("/v10/user/ignore_member_card")
    fun skipVerify(
        @Header("Content-Type") Content_Type: String,
        @Header("Platform") Platform: String,
        @Header("Language") Language: String,
        @Header("Version") Version: String,
        @Body data: AccountModel.ResendOtp
    ): Call<BaseResponse<EntityUser>>

    @POST("/v10/user/verify")
    fun verifyOtp(
        @Header("Content-Type") Content_Type: String,
        @Header("Platform") Platform: String,
        @Header("Language") Language: String,
        @Header("Version") Version: String,
        @Body data: AccountModel.VerifyOtp
    ): Call<BaseResponse<EntityUser>>
}
