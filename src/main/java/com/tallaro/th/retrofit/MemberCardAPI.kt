/*
 * Declares two authenticated Retrofit endpoints: one for the caller's royalty point transactions
 * as a list, and one for a single order looked up by invoice number. Both send the bearer string
 * as the Authorization header exactly as given, so it must already carry any scheme prefix the
 * server expects.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.MemberCardModel
import com.tallaro.th.model.OrderModel
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface MemberCardAPI {
    @GET("/v1/royalty_point_transaction")
    fun pointHistory(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ): Call<BaseResponse<ArrayList<MemberCardModel.MemberCard>>>

    /**
     * Retrofit percent-encodes the invoice number, so a slash in it stays inside one path segment.
     */
    @GET("/v10/order_by_invoice/{invoice_no}")
    fun orderDetailByInvoice(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") bearer: String,
        @Header("Platform") platformHeader: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("invoice_no") invoiceNo: String
    ): Call<BaseResponse<OrderModel.MyOrder>>
}
