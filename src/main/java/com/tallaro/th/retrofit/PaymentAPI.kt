/*
 * Declares the payment, saved-card and checkout endpoints as a Retrofit service interface;
 * Retrofit builds the implementation, and each method returns an unsent Call that the caller must
 * execute or enqueue. Every method takes the same five headers (Content-Type, Authorization,
 * Platform, Language, Version) as explicit arguments, so the token and client details are supplied
 * again on each call. Most checkout requests send the order, address and shipping ids as a form
 * body, and every response is decoded into a BaseResponse wrapper whose payload type depends on
 * the endpoint.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.model.BagModel
import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.model.QRCodeModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
interface PaymentAPI {

    /**
     * Form-encoded, so order_id travels in the request body as order_id=<value>, not in the URL.
     * The payload is typed Any, so no specific shape is decoded for it.
     */
    @FormUrlEncoded
    @POST("/v1/payment/cancel")
    fun cancelPayment(
        @Header("Content-Type") content_type: String, @Header("Authorization") token: String,
        @Header("Platform")  platform: String, @Header("Language") language: String, @Header("Version") version: String,
        @Field("order_id") order_id: String
    ): Call<BaseResponse<Any>>

    /**
     * Needs nothing beyond the five headers and returns the saved cards as a list inside the
     * wrapper.
     */
    @GET("/v1/credit_card")
    fun requestCredit(
        @Header("Content-Type") content_type: String, @Header("Authorization") token: String,
        @Header("Platform") platform: String, @Header("Language") language: String, @Header("Version") version: String
    ): Call<BaseResponse<ArrayList<PaymentModel.CardModel>>>

    /**
     * No body or form field is declared, so card_id goes into the URL: card_id "c1" yields POST
     * /v1/credit_card/default?card_id=c1.
     */
    @POST("/v1/credit_card/default")
    fun updateCreditCard(
        @Header("Content-Type") content_type: String, @Header("Authorization") token: String,
        @Header("Platform") platform: String, @Header("Language") language: String, @Header("Version") version: String,
        @Query("card_id") card_id: String
    ): Call<BaseResponse<Any>>

    /**
     * card_id is placed into the path, so "c1" becomes DELETE /v1/credit_card/c1; Retrofit
     * URL-encodes the value unless told otherwise.
     */
    @DELETE("/v1/credit_card/{card_id}")
    fun deleteCreditCard(
        @Header("Content-Type") content_type: String, @Header("Authorization") token: String,
        @Header("Platform") platform: String, @Header("Language") language: String, @Header("Version") version: String,
        @Path("card_id") card_id: String
    ): Call<BaseResponse<Any>>

    /**
     * Same shape as deleteCreditCard but keyed by order id; the payload is untyped.
     */
    @DELETE("/v1/order/{order_id}")
    fun deleteOrder(
        @Header("Content-Type") content_type: String, @Header("Authorization") token: String,
        @Header("Platform") platform: String, @Header("Language") language: String, @Header("Version") version: String,
        @Path("order_id") order_id: String
    ): Call<BaseResponse<Any>>

    /**
     * tax_id and code default to null, and Retrofit leaves out form fields whose value is null. A
     * call without them sends only order_id, billing_address_id, shipping_address_id and
     * shipping_method in the body, not empty tax_id or code entries.
     */
    @FormUrlEncoded
    @POST("/v1/payment/qr/generate")
    fun requestQRCode(
        @Header("Content-Type")content_type: String, @Header("Authorization") token: String,
        @Header("Platform")  platform: String, @Header("Language") language: String, @Header("Version") version: String,
        @Field("order_id") order_id: String, @Field("billing_address_id") billing_address_id: String, @Field("shipping_address_id") shipping_address_id: String, @Field("shipping_method") shipping_method: String, @Field("tax_id") tax_id: String? = null, @Field("code") code: String? = null
    ): Call<BaseResponse<QRCodeModel>>

    /**
     * Sends _id ahead of the same order, address and shipping fields as requestQRCode. It is the
     * only payment route here under /v2, and its payload is untyped.
     */
    @FormUrlEncoded
    @POST("/v2/payment/stored_card")
    fun requestPaymentStoreCard(
        @Header("Content-Type") content_type: String, @Header("Authorization") token: String,
        @Header("Platform")  platform: String, @Header("Language") language: String, @Header("Version") version: String,
        @Field("_id") _id: String, @Field("order_id") order_id: String, @Field("billing_address_id") billing_address_id: String, @Field("shipping_address_id") shipping_address_id: String, @Field("shipping_method") shipping_method: String, @Field("tax_id") tax_id: String? = null, @Field("code") code: String? = null
    ): Call<BaseResponse<Any>>

    /**
     * Adds source and return_url in front of the usual checkout fields. The landing URL comes back
     * inside PaymentModel.AirPayResponse.
     */
    @FormUrlEncoded
    @POST("/v1/payment/airpay")
    fun requestAirPayLandingUrl(
        @Header("Content-Type")content_type: String, @Header("Authorization") token: String,
        @Header("Platform")  platform: String, @Header("Language") language: String, @Header("Version") version: String,
        @Field("order_id") order_id: String, @Field("source") source: String, @Field("return_url") return_url: String, @Field("billing_address_id") billing_address_id: String, @Field("shipping_address_id") shipping_address_id: String, @Field("shipping_method") shipping_method: String, @Field("tax_id") tax_id: String? = null, @Field("code") code: String? = null
    ): Call<BaseResponse<PaymentModel.AirPayResponse>>

    /**
     * Takes exactly the parameters of requestAirPayLandingUrl and decodes into the same
     * AirPayResponse type, so both landing-URL flows share one response shape.
     */
    @FormUrlEncoded
    @POST("/v1/payment/atome")
    fun requestAtomeLandingUrl(
        @Header("Content-Type")content_type: String, @Header("Authorization") token: String,
        @Header("Platform")  platform: String, @Header("Language") language: String, @Header("Version") version: String,
        @Field("order_id") order_id: String, @Field("source") source: String, @Field("return_url") return_url: String, @Field("billing_address_id") billing_address_id: String, @Field("shipping_address_id") shipping_address_id: String, @Field("shipping_method") shipping_method: String, @Field("tax_id") tax_id: String? = null, @Field("code") code: String? = null
    ): Call<BaseResponse<PaymentModel.AirPayResponse>>

    /**
     * Unlike the payment calls, this one has no code field and requires email and phone; only
     * tax_id may be left out, in which case it is omitted from the body. The payload is the
     * prepared BagModel.
     */
    @FormUrlEncoded
    @POST("/v10/order/prepare")
    fun requestOrderPrepare(
        @Header("Content-Type") content_type: String, @Header("Authorization") token: String, @Header("Platform") platform: String,
        @Header("Language") language: String, @Header("Version") version: String,
        @Field("order_id") order_id: String, @Field("billing_address_id") billing_address_id: String, @Field("shipping_address_id") shipping_address_id: String, @Field("shipping_method") shipping_method: String, @Field("tax_id") tax_id: String? = null, @Field("email") email: String, @Field("phone") phone: String
    ): Call<BaseResponse<BagModel>>
}
