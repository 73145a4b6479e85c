/*
 * Declares Retrofit endpoints for flash-sale data: a banner, the sale periods, and a paged product
 * list for one sale id. Each method only builds a Call, which the caller must execute or enqueue.
 * None of these calls sends an Authorization header.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.FlashSaleModel
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface FlashSaleAPI {
    @GET("/v1/flashsale/banner")
    fun flashSaleBannerData(
        @Header("Content-Type") contentType: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ): Call<BaseResponse<FlashSaleModel.FlashSaleBanner>>

    /**
     * Platform is sent twice here, once as a header and once as a query parameter.
     */
    @GET("/v1/flashsale/periods")
    fun flashSalePeriodData(
        @Header("Content-Type") contentType: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("platform") platform: String
    ): Call<BaseResponse<FlashSaleModel.FlashSalePeriod>>

    /**
     * Retrofit leaves out query values that are null, so a null filter or search drops that
     * parameter from the URL.
     */
    @GET("/v1/flashsale/products")
    fun flashSaleProductsData(
        @Header("Content-Type") contentType: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("flash_sale_id") flashSaleId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("filter") filter: String?,
        @Query("search") search: String?
    ): Call<BaseResponse<ArrayList<DiscoveryModel.Product>>>
}
