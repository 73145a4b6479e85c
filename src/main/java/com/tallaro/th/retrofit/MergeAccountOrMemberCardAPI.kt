/*
 * Declares authenticated Retrofit endpoints that merge users or member cards, check whether a
 * contact or social id is already in use, verify and resend OTPs, and update an email or phone.
 * Every method takes the same five leading headers in the same order. Each returns an unexecuted
 * Call wrapping a BaseResponse. The merge and update calls each answer with an EntityUser, while
 * the OTP check and the social check share CheckVerifyOtpResponse.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MergeAccountOrMemberCardAPI {
    /**
     * The MergeCard object is serialized as the request body by the converter attached to the
     * Retrofit instance.
     */
    @POST("/v10/user/merge_card")
    fun mergeMemberCard(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body mergeAccountOrMemberCard: MergeAccountOrMemberCardModel.MergeCard
    ): Call<BaseResponse<EntityUser>>

    @POST("/v10/user/merge_user")
    fun mergeAccount(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body mergeAccountOrMemberCard: MergeAccountOrMemberCardModel.MergeAccount
    ): Call<BaseResponse<EntityUser>>

    /**
     * Both values fill path segments, and Retrofit escapes a slash or percent sign in them, so
     * each value stays a single segment.
     */
    @GET("/v10/user/check/{comm_type}/{comm_id}")
    fun checkDataVerify(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("comm_type") commType: String,
        @Path("comm_id") commId: String
    ): Call<BaseResponse<MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse>>

    /**
     * The Kotlin parameters commType and commId are bound to the media_type and id segments.
     * Callers therefore pass the social media type first and the social account id second.
     */
    @GET("/v10/user/check/social/{media_type}/{id}")
    fun checkDataVerifySocialMedia(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("media_type") commType: String,
        @Path("id") commId: String
    ): Call<BaseResponse<MergeAccountOrMemberCardModel.CheckVerifyOtpResponse>>

    @POST("/v10/user/check/verify_otp")
    fun checkVerifyOtp(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body checkVerifyOtp: MergeAccountOrMemberCardModel.CheckVerifyOtp
    ): Call<BaseResponse<MergeAccountOrMemberCardModel.CheckVerifyOtpResponse>>

    @POST("/v10/otp/resend")
    fun resendOtp(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body resendOtp: MergeAccountOrMemberCardModel.ResendOtp
    ): Call<BaseResponse<MergeAccountOrMemberCardModel.ResendOtpResponse>>

    /**
     * The type string becomes the last path segment, so its value selects which update route under
     * /v10/user/update is hit.
     */
    @POST("/v10/user/update/{type}")
    fun updateEmailOrPhone(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("type") type: String,
        @Body mergeAccountOrMemberCard: MergeAccountOrMemberCardModel.UpdateEmailOrPhone
    ): Call<BaseResponse<EntityUser>>
}
