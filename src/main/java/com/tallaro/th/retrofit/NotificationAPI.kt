/*
 * Declares two authenticated Retrofit endpoints: a filtered, paged notification feed and a single
 * order fetched by order id. Both return unexecuted Calls wrapping BaseResponse.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.NotificationModel
import com.tallaro.th.model.OrderModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationAPI {

    /**
     * A null filter is left out of the query string. Limit and offset are always sent, and the
     * offsetAPI argument is bound to the offset parameter.
     */
    @GET("/v10/notifications")
    fun getNotification(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("filter") filter: String?,
        @Query("limit") limit: Int,
        @Query("offset") offsetAPI: Int
    ): Call<BaseResponse<NotificationModel.NotificationModelAPI>>

    /**
     * Returns the same OrderModel.MyOrder type as MemberCardAPI's lookup by invoice number.
     */
    @GET("/v10/order_by_order_id/{order_id}")
    fun getOrderDetailById(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("order_id") orderId: String
    ): Call<BaseResponse<OrderModel.MyOrder>>
}
