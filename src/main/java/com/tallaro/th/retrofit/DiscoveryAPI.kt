/*
 * Declares the discovery feed, popup banner and GWP endpoints, none of which send an Authorization
 * header.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.DiscoveryModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscoveryAPI {
    /**
     * Platform goes out both as a header and as the platform query parameter. A null scheduleId is
     * left out of the query, and page selects the feed page.
     */
    @GET("/v10/discovery")
    fun discoveryData(@Header("Platform") platform: String,
                      @Header("Language") language: String,
                      @Header("Version") version: String,
                      @Query("platform") platformQuery: String,
                      @Query("schedule_id") scheduleId:String?,
                      @Query("page") page: Int): Call<BaseResponse<DiscoveryModel.DiscoveryData>>

    /**
     * Shares its name with the general feed and is told apart only by the extra brandId, which
     * Retrofit places into {brand_id}.
     */
    @GET("/v10/discovery/{brand_id}")
    fun discoveryData(@Header("Platform") platform: String,
                      @Header("Language") language: String,
                      @Header("Version") version: String,
                      @Path("brand_id") brandId: String,
                      @Query("platform") platformQuery: String,
                      @Query("schedule_id") scheduleId:String?,
                      @Query("page") page: Int): Call<BaseResponse<DiscoveryModel.DiscoveryData>>

    /**
     * A Kotlin caller that omits platformQuery sends platform=mobile. Java callers get no default
     * and must pass it.
     */
    @GET("/v1/popup")
    fun getPopupBanner(
        @Header("Content-Type") contentType: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("platform") platformQuery: String = "mobile"
    ):Call<BaseResponse<ArrayList<DiscoveryModel.Banner>>>

    /**
     * patternId fills {pattern_id}, and the result is a single BannerGWP, not a list.
     */
    @GET("/v10/gwp/{pattern_id}")
    fun getGWP(@Header("Content-Type") contentType: String,
                      @Header("Platform") platform: String,
                      @Header("Language") language: String,
                      @Header("Version") version: String,
                      @Path("pattern_id") patternId: String): Call<BaseResponse<DiscoveryModel.BannerGWP>>
}
