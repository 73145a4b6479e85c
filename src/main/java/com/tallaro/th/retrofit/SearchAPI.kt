/*
 * Declares the Retrofit endpoints for recent searches, general search and keyword product search,
 * each returning a Call that the caller must enqueue or execute itself. Every method takes the
 * same Content-Type, Platform, Language and Version headers as plain strings, so callers supply
 * them on each call. Results come wrapped in BaseResponse with the payload type chosen per
 * endpoint.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.SearchModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchAPI {
    @POST("/v10/search/add")
    fun addRecentSearch(
        @Header("Content-Type") Content_Type: String,
        @Header("Authorization") Authorization: String,
        @Header("Platform") Platform: String,
        @Header("Language") Language: String,
        @Header("Version") Version: String,
        @Body data: SearchModel.RecentSearchAdd
    ): Call<BaseResponse<Any>>

    @GET("/v10/search/recent")
    fun getRecentSearch(
        @Header("Content-Type") Content_Type: String,
        @Header("Authorization") Authorization: String,
        @Header("Platform") Platform: String,
        @Header("Language") Language: String,
        @Header("Version") Version: String
    ): Call<BaseResponse<ArrayList<SearchModel.RecentSearch>>>

    /**
     * Unlike the other three calls, this one sends no Authorization header, so it can run without
     * a logged-in user.
     */
    @GET("/v10/search")
    fun getSearchData(
        @Header("Content-Type") Content_Type: String,
        @Header("Platform") Platform: String,
        @Header("Language") Language: String,
        @Header("Version") Version: String,
        @Query("search") Search: String,
        @Query("limit") Limit: Int,
        @Query("offset") Offset: Int,
        @Query("for") For: String?
    ): Call<BaseResponse<SearchModel.SearchDataAPI>>

    /**
     * Retrofit leaves out null query values, so a null BrandId or PromotionTypes sends no brand_id
     * or promotion_types parameter at all.
     */
    @GET("/v10/products/keyword")
    fun searchByKeyword(
        @Header("Content-Type") Content_Type: String,
        @Header("Authorization") Authorization: String,
        @Header("Platform") Platform: String,
        @Header("Language") Language: String,
        @Header("Version") Version: String,
        @Query("search") Search: String,
        @Query("brand_id") BrandId: String?,
        @Query("promotion_types") PromotionTypes: String?,
        @Query("offset") Offset: Int,
        @Query("limit") Limit: Int
    ): Call<BaseResponse<SearchModel.SearchByKeyWord>>
}
