/*
 * Declares the Retrofit endpoints for the shopping bag, checkout and placed orders. These cover
 * listing and counting orders, tracking, coupons, adding, updating and changing bag items, guest
 * checkout details, status, expiry and cancellation. The add, update and change-SKU calls each
 * answer with a BagModel holding the bag's state. Header order is not uniform: postVerifyCoupon,
 * postCancelOrder and postGuestMe take the bearer string before Content-Type, unlike the rest, so
 * positional arguments must follow each signature. Each method only builds a Call that the caller
 * executes or enqueues.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.model.BagItemCountModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.BagSummaryModel
import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.OrderModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.model.ProductModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderAPI {

    /**
     * orderId and status are nullable and are dropped from the query when null, while source,
     * offset and limit are always sent. Offset comes before limit here, the reverse of the other
     * paged calls.
     */
    @GET("/v10/orders")
    fun getOrders(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("order_id") orderId: String?,
        @Query("status") status: String?,
        @Query("source") source: String,
        @Query("offset") offsetAPI: Int,
        @Query("limit") limit: Int
    ): Call<BaseResponse<OrderModel.MyOrderAPI>>

    @GET("/v10/orders/status_count")
    fun getOrderStatusCount(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ): Call<BaseResponse<OrderModel.CountMyOrders>>


    /**
     * A null orderNo leaves out the order_no parameter entirely.
     */
    @GET("/v10/order/tracking_status")
    fun getOrderTracking(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("order_no") orderNo: String?
    ): Call<BaseResponse<OrderModel.TrackingModel>>


    /**
     * This call is form-encoded rather than a body object: order_id and code go as form fields.
     * The reply is a BagSummaryModel, not a full bag.
     */
    @FormUrlEncoded
    @POST("/v10/coupon")
    fun postVerifyCoupon(
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Field("order_id") orderId: String,
        @Field("code") code: String
    ): Call<BaseResponse<BagSummaryModel>>


    /**
     * Shares GET /v10/order with checkout. This variant sends only include_unavailable, written as
     * true or false.
     */
    @GET("/v10/order")
    fun getOrder(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("include_unavailable") include_unavailable: Boolean
    ): Call<BaseResponse<BagModel>>

    @GET("/v10/order/bag_item_count")
    fun getBagItemCount(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ): Call<BaseResponse<BagItemCountModel>>

    /**
     * The status argument becomes a path segment under /v1/payment_options. The response data is
     * typed Any, so the caller must interpret its contents.
     */
    @POST("/v1/payment_options/{status}")
    fun postCancelOrder(
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("status") status: String,
        @Body data: OrderModel.CancelOrder
    ): Call<BaseResponse<Any>>

    /**
     * This call is form-encoded: quantity is sent as its decimal string alongside the current and
     * new SKU.
     */
    @FormUrlEncoded
    @POST("/v1/orders/change_sku")
    fun postChangeSku(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,

        @Field("current_sku") currentSku: String,
        @Field("new_sku") newSku: String,
        @Field("quantity") quantity: Int
    ): Call<BaseResponse<BagModel>>

    /**
     * The order id fills the path, while checkout is sent as a true or false query flag.
     */
    @GET("/v10/order/{order_id}")
    fun getOrderById(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("order_id") orderId: String,
        @Query("checkout") checkout: Boolean
    ): Call<BaseResponse<BagModel>>

    /**
     * Adding and updating take the same ItemsAddToBag body, and both answer with the resulting
     * bag.
     */
    @POST("/v10/order/add")
    fun postAddOrder(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body orderProductDetail: ProductModel.ItemsAddToBag
    ): Call<BaseResponse<BagModel>>

    /**
     * Uses the same path as getOrder, but sends the checkout and is_popup_alert flags instead of
     * include_unavailable.
     */
    @GET("/v10/order")
    fun checkout(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("checkout") checkout: Boolean,
        @Query("is_popup_alert") isPopupAlert: Boolean
    ): Call<BaseResponse<BagModel>>

    /**
     * Posts guest checkout details and answers with a user response instead of a bag.
     */
    @POST("/v1/guest/me")
    fun postGuestMe(
        @Header("Authorization") bearer: String,
        @Header("Content-Type") contentType: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body data: PaymentModel.CheckoutUserGuestData
    ): Call<BaseResponse<AuthenticationModel.UserResponse>>

    @POST("/v10/order/update")
    fun postUpdateOrder(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body orderProductDetail: ProductModel.ItemsAddToBag
    ): Call<BaseResponse<BagModel>>

    /**
     * orderId is nullable, but Retrofit throws when it builds a request with a null path value, so
     * a value must be supplied.
     */
    @GET("/v10/order/status/{order_id}")
    fun getOrderStatus(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("order_id") orderId: String?
    ): Call<BaseResponse<BagModel>>

    /**
     * The same null rule for orderId applies here as in getOrderStatus.
     */
    @GET("/v10/order/check_expired/{order_id}")
    fun checkOrderExpired(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("order_id") orderId: String?
    ): Call<BaseResponse<OrderModel.CheckOrderExpired>>

}
