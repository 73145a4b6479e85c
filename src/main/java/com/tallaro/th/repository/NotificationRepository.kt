/*
 * Loads a page of notifications and single orders by order id. Unlike MemberCardRepository, the
 * NotificationAPI service is built once when the repository is constructed and is reused by both
 * methods. Each request carries the shared headers and a bearer token, and its response is routed
 * through ControllerResponseInterface to a (data, message) callback. On token expiry the token is
 * refreshed through AuthenticationRepository. A fresh token is then passed to callMe with a
 * continuation object that holds the original request arguments and the callback.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.model.NotificationModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.retrofit.NotificationAPI
import unnamed.NotificationFetchCallback
import unnamed.OrderByIdLookup

class NotificationRepository (context: Context) : BaseRepository(context) {
    val context: Context = context
    /**
     * Created during construction, so retrofit() runs once per repository instance and both
     * methods share this service.
     */
    val api: NotificationAPI = retrofit<Any>().create(NotificationAPI::class.java)
    val mAuthenticationRepository = AuthenticationRepository(context)

    /**
     * filter may be null and is forwarded as is; limit and offset are also forwarded unchanged.
     * All three are kept for the NotificationFetchCallback that is built if the token must be
     * refreshed.
     */
    fun getNotification(token: String, filter: String?, limit: Int, offset: Int, callback: (NotificationModel.NotificationModelAPI?, String?) -> Unit) {
        val callAPI =
            api.getNotification(
                contentType,
                "Bearer " + token,
                platform,
                acceptLanguage,
                version,
                filter,
                limit,
                offset
            )
        callAPI.enqueue(object : ControllerResponseInterface<NotificationModel.NotificationModelAPI> {
            override fun tokenExpire() {
                // The callback is answered directly with null data and the status only when
                // refresh does not report success or returns no token.
                mAuthenticationRepository.resetToken(token, { freshToken, status ->
                    if (status == "success") {
                        if(freshToken != null) {
                            // The continuation receives filter, limit and offset exactly as given,
                            // so it holds the same page request as the original call.
                            mAuthenticationRepository.callMe(freshToken,
                                NotificationFetchCallback(this@NotificationRepository, freshToken, filter, limit, offset, callback)
                            )
                        } else {
                            callback(null, status)
                        }
                    } else {
                        callback(null, status)
                    }
                })
            }

            override fun error(data: NotificationModel.NotificationModelAPI?, statusCode: Int?, message: String?) {
                // Any error body and the status code are discarded, and only the message reaches
                // the caller.
                callback(null, message)
            }

            override fun success(data: NotificationModel.NotificationModelAPI?, statusCode: Int?, message: String?) {
                callback(data, message)
            }
        })
    }

    /**
     * Follows the same flow as getNotification for one order by id, and yields the same
     * OrderModel.MyOrder type as MemberCardRepository.getOrderByInvoice.
     */
    fun getOrderByOrderId(token:String, orderId: String, callback: (OrderModel.MyOrder?, String?) -> Unit) {
        val callAPI =
            api.getOrderDetailById(
                contentType,
                "Bearer " + token,
                platform,
                acceptLanguage,
                version,
                orderId
            )

        callAPI.enqueue(object : ControllerResponseInterface<OrderModel.MyOrder> {
            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token, { freshToken, status ->
                    if (status == "success") {
                        if(freshToken != null) {
                            // OrderByIdLookup carries this repository, the fresh token, the order
                            // id and the caller's callback.
                            mAuthenticationRepository.callMe(freshToken,
                                OrderByIdLookup(this@NotificationRepository, freshToken, orderId, callback)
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
                callback(null, message)
            }

            override fun success(data: OrderModel.MyOrder?, statusCode: Int?, message: String?) {
                // Success passes the body and message through unchanged, including a null body.
                callback(data, message)
            }
        })
    }
}
