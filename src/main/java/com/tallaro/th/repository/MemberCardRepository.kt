/*
 * Fetches member-card data from the server: a single order looked up by invoice number, and the
 * point history list. Each method builds a MemberCardAPI call with the shared header values and a
 * bearer token, then enqueues it. The three outcomes of ControllerResponseInterface are mapped
 * onto the caller's callback as a (data, message) pair. An expired token goes to
 * AuthenticationRepository.resetToken. If a fresh token comes back, the work passes to callMe
 * together with a lookup object that carries the original arguments and the callback.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.model.MemberCardModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.retrofit.MemberCardAPI
import java.util.ArrayList
import unnamed.MemberCardOrderLookup
import unnamed.MemberCardPointHistoryCallback

class MemberCardRepository constructor(context: Context) : BaseRepository(context) {
    val context: Context = context
    /**
     * Used only in the tokenExpire branches, where it refreshes the token and then continues
     * through callMe.
     */
    val mAuthenticationRepository = AuthenticationRepository(context)

    fun getOrderByInvoice(token:String, invoiceNo: String, callback: (OrderModel.MyOrder?, String?) -> Unit) {
        // A new service is created on every call instead of being kept in a field.
        val apiService = retrofit<Any>().create(MemberCardAPI::class.java)
        // The token is sent as a bearer header: for token abc the header value is Bearer abc, so
        // callers must pass the raw token without the prefix.
        val callAPI =
            apiService.orderDetailByInvoice(
                contentType,
                "Bearer " + token,
                platform,
                acceptLanguage,
                version,
                invoiceNo
            )

        callAPI.enqueue(object : ControllerResponseInterface<OrderModel.MyOrder> {
            override fun tokenExpire() {
                // The expired token is handed to resetToken. The callback is answered here with
                // null data and the status string only when the status is not success, or when it
                // is success but no token came back.
                mAuthenticationRepository.resetToken(token, { freshToken, status ->
                    if (status == "success") {
                        if(freshToken != null) {
                            // With a fresh token, callMe receives a MemberCardOrderLookup holding
                            // this repository, that token, the invoice number and the caller's
                            // callback. On this path the caller's callback is not invoked directly
                            // here.
                            mAuthenticationRepository.callMe(freshToken,
                                MemberCardOrderLookup(this@MemberCardRepository, freshToken, invoiceNo, callback)
                            )
                        } else {
                            callback(null, status)
                        }
                    } else {
                        callback(null, status)
                    }
                })
            }

            override fun error(data: OrderModel.MyOrder?, statusCode: Int?, message: String?) {
                // Failures drop any returned body and the status code, so the caller sees only
                // null and the message.
                callback(null, message)
            }

            override fun success(data: OrderModel.MyOrder?, statusCode: Int?, message: String?) {
                // Data is passed through as received, so it can still be null on success.
                callback(data, message)
            }
        })
    }

    /**
     * Follows the same request-and-refresh flow as getOrderByInvoice, but the call takes nothing
     * beyond the headers and yields a list of member cards.
     */
    fun pointHistory(token:String, callback: (ArrayList<MemberCardModel.MemberCard>?, String?) -> Unit) {
        val apiService = retrofit<Any>().create(MemberCardAPI::class.java)
        val callAPI =
            apiService.pointHistory(
                contentType,
                "Bearer " + token,
                platform,
                acceptLanguage,
                version,
            )

        callAPI.enqueue(object : ControllerResponseInterface<ArrayList<MemberCardModel.MemberCard>> {
            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token, { freshToken, status ->
                    if (status == "success") {
                        if(freshToken != null) {
                            // The continuation here is a MemberCardPointHistoryCallback, which
                            // needs only this repository, the fresh token and the callback, since
                            // the request has no other arguments.
                            mAuthenticationRepository.callMe(freshToken,
                                MemberCardPointHistoryCallback(this@MemberCardRepository, freshToken, callback)
                            )
                        } else {
                            callback(null, status)
                        }
                    } else {
                        callback(null, status)
                    }
                })
            }

            override fun error(data: ArrayList<MemberCardModel.MemberCard>?, statusCode: Int?, message: String?) {
                callback(null, message)
            }

            override fun success(data: ArrayList<MemberCardModel.MemberCard>?, statusCode: Int?, message: String?) {
                callback(data, message)
            }
        })
    }
}
