/*
 * Declares the coupon and cash voucher endpoints: applying and removing coupons or vouchers,
 * validating and collecting a code, suggesting coupons for an order, and listing coupons. Every
 * call carries the same five headers, Authorization among them. Apply, remove and validate all
 * post the same CouponModel.ApplyCoupon body, so one value built by the caller serves each of
 * them. Coupon apply and removal answer with a BagModel, voucher apply and removal with
 * CouponModel.CashVoucher, and the two paged lists with CouponModel.Coupons.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.model.BagModel
import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.CouponModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * myCoupon and coupons page through limit and offset query parameters, which are added in
 * parameter order, and Retrofit drops a null filter rather than sending it empty. For example,
 * filter null, limit 10 and offset 20 request /v10/coupons/my_coupons?limit=10&offset=20, while a
 * non-null filter f adds filter=f ahead of them. couponsCollected takes no paging parameters and
 * returns a plain list. Paths are split between /v10/coupon and /v10/coupons, and the leading
 * slash resolves each from the host root.
 */
interface CouponAPI {

    /**
     * Apply Coupon
     */
    @POST("/v10/coupon/use")
    fun applyCoupons(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body applyCoupon: CouponModel.ApplyCoupon
    ): Call<BaseResponse<BagModel>>

    /**
     * Remove Coupon
     */
    @POST("/v10/coupon/unuse")
    fun unUseCoupon(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body applyCoupon: CouponModel.ApplyCoupon
    ): Call<BaseResponse<BagModel>>

    /**
     * Apply Cash Vouchers
     */
    @POST("/v10/coupon/voucher/use")
    fun applyCashVouchers(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body applyCoupon: CouponModel.ApplyCoupon
    ): Call<BaseResponse<CouponModel.CashVoucher>>


    /**
     * Remove Cash Vouchers
     */
    @POST("/v10/coupon/voucher/unuse")
    fun removeCashVouchers(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body applyCoupon: CouponModel.ApplyCoupon
    ): Call<BaseResponse<CouponModel.CashVoucher>>

    /**
     * Collected Coupon
     */
    @GET("/v10/coupons/collected")
    fun couponsCollected(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ): Call<BaseResponse<ArrayList<CouponModel.Coupon>>>

    /**
     * my Coupon
     */
    @GET("/v10/coupons/my_coupons")
    fun myCoupon(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("filter") filter: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<BaseResponse<CouponModel.Coupons>>

    /**
     * Coupon Suggestion
     */
    @POST("/v10/coupons/suggestion")
    fun couponSuggestion(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body orderId: CouponModel.CouponSuggestionOrderId
    ): Call<BaseResponse<CouponModel.CouponSuggestion>>

    /**
     * Validate Coupon
     */
    @POST("/v10/coupon/validate")
    fun couponValidate(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body applyCoupon: CouponModel.ApplyCoupon
    ): Call<BaseResponse<CouponModel.CouponValidate>>

    /**
     * Collect Coupon
     */
    @POST("/v10/coupon/collect")
    fun collectCoupon(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body code: CouponModel.CollectCoupon
    ): Call<BaseResponse<CouponModel.Coupon>>

    /**
     * coupons
     */
    @GET("/v10/coupons")
    fun coupons(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("filter") filter:String?,
        @Query("limit") limit:Int,
        @Query("offset") offset:Int
    ):Call<BaseResponse<CouponModel.Coupons>>
}
