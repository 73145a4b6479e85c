/*
 * Wraps the order endpoints of OrderAPI: the shopping bag, adding and updating items, coupons,
 * checkout, guest details, order history, tracking, expiry checks and cancellation. Each method
 * builds one Retrofit request with a "Bearer $token" authorization value and the shared header
 * values inherited from BaseRepository, then enqueues it. Results come back in one of two ways.
 * LiveData-style methods pass a BaseResponseInterface that supplies the caller's data and error
 * LiveData and the shared preload view. Callback-style methods use ControllerResponseInterface; on
 * token expiry they call resetToken, then callMe, then call themselves again with the new token.
 */
package com.tallaro.th.repository

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.model.BagItemCountModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.BagSummaryModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.retrofit.OrderAPI

/**
 * All header values (contentType, urlEncoded, platform, acceptLanguage, version), the preload view
 * and retrofit() come from BaseRepository, so every request carries that base class's current
 * values.
 */
class OrderRepository(val context: Context) : BaseRepository(context) {

    /**
     * One API proxy is created per repository instance, and every method below reuses it.
     */
    val api : OrderAPI = retrofit<Any>().create(OrderAPI::class.java)

    /**
     * Built with the same context and used only in the tokenExpire branches, to exchange an
     * expired token and reload the profile before a retry.
     */
    val mAuthenticationRepository : AuthenticationRepository = AuthenticationRepository(context)

    /**
     * Shows the preload view, then fetches the current bag. The response handler receives the same
     * view through getProcessingView and routes the parsed BagModel or an error text into the two
     * LiveData objects passed in.
     */
    fun getMyBag(token: String, liveData: MutableLiveData<BagModel>, errorLiveData: MutableLiveData<String>) {

        // The safe call makes this a no-op when BaseRepository holds no preload view.
        preload?.visibility = View.VISIBLE

        api.getOrder("$contentType",
                "Bearer $token",
                "$platform",
                "$acceptLanguage",
                "$version", true)
                .enqueue(object : BaseResponseInterface<BagModel> {
                    // Returns the same shared preload view that was made visible above, so the
                    // handler acts on the indicator this method showed.
                    override fun getProcessingView(): View? {
                        return preload
                    }
                    override fun getLiveData(): MutableLiveData<BagModel> {
                        return liveData
                    }
                    override fun getErrorLiveData(): MutableLiveData<String> {
                        return errorLiveData
                    }
                })
    }

    /**
     * Calls the same checkout endpoint with the same arguments as checkout(), but reports through
     * a callback instead of LiveData. The callback receives (data, message) on success and (null,
     * message) on error or a failed token refresh. It does not touch the preload view.
     */
    fun getBagCallBag(token: String, callback: (bagModel: BagModel?, message: String?) -> Unit) {
        // The Bearer prefix is added here, so callers pass the bare token.
        api.checkout(contentType, "Bearer $token", platform, acceptLanguage, version, true, true).enqueue(object : ControllerResponseInterface<BagModel> {
            // The server message is passed through together with the data, so a caller can read
            // both even when data is null.
            override fun success(data: BagModel?, statusCode: Int?, message: String?) {
                callback(data, message)
            }
            // Example: with token "A" expired, resetToken("A") returns ("B", "success"),
            // callMe("B") runs, and getBagCallBag("B", callback) repeats the request. The original
            // callback is passed along, so the caller sees only the final result. If the retry
            // expires again, the same path runs once more.
            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        // A "success" reply with a null token still ends the call: the Elvis
                        // branch reports (null, "success") to the callback.
                        newToken?.let {
                            // Retry with the refreshed token once the user profile has been reloaded
                            mAuthenticationRepository.callMe(newToken) { _, _ ->
                                getBagCallBag(newToken, callback)
                            }
                        } ?: callback(null, message)
                    } else {
                        callback(null, message)
                    }
                }
            }
            // Any body parsed on error is dropped, and only the message reaches the caller.
            override fun error(data: BagModel?, statusCode: Int?, message: String?) {
                callback(null, message)
            }
        })
    }

    /**
     * Sends itemsAddToBag to the add endpoint and publishes the updated BagModel to liveData, or
     * an error text to errorLiveData.
     */
    fun postAddOrder(token: String, liveData: MutableLiveData<BagModel>, errorLiveData: MutableLiveData<String>, itemsAddToBag: ProductModel.ItemsAddToBag) {
        preload?.visibility = View.VISIBLE
        api.postAddOrder("$contentType",
                "Bearer $token",
                "$platform",
                "$acceptLanguage",
                "$version",
                itemsAddToBag)
                .enqueue(object : BaseResponseInterface<BagModel> {
                    override fun getProcessingView(): View? {
                        return preload
                    }
                    override fun getLiveData(): MutableLiveData<BagModel> {
                        return liveData
                    }
                    override fun getErrorLiveData(): MutableLiveData<String> {
                        return errorLiveData
                    }
                })
    }

    /**
     * Same flow as postAddOrder, with the same payload type, but sent to the update endpoint.
     */
    fun postUpdateOrder(token: String, liveData: MutableLiveData<BagModel>, errorLiveData: MutableLiveData<String>, itemsAddToBag: ProductModel.ItemsAddToBag) {
        preload?.visibility = View.VISIBLE
        api.postUpdateOrder("$contentType",
                "Bearer $token",
                "$platform",
                "$acceptLanguage",
                "$version", itemsAddToBag)
                .enqueue(object : BaseResponseInterface<BagModel> {
                    override fun getProcessingView(): View? {
                        return preload
                    }
                    override fun getLiveData(): MutableLiveData<BagModel> {
                        return liveData
                    }
                    override fun getErrorLiveData(): MutableLiveData<String> {
                        return errorLiveData
                    }
                })
    }

    /**
     * Checks a coupon code against orderId and delivers a BagSummaryModel rather than a full bag.
     * It sends urlEncoded as the content type and does not show the preload view before the
     * request, although the handler is still given preload.
     */
    fun postVerifyCoupon(token: String, liveData: MutableLiveData<BagSummaryModel>, errorLiveData: MutableLiveData<String>, orderId: String, code: String) {
        // The token is the first argument here, while the bag calls put the content type first.
        // Each call's argument order must match the matching OrderAPI method, or the values land
        // in the wrong headers.
        api.postVerifyCoupon("Bearer $token",
                urlEncoded,
                "$platform",
                "$acceptLanguage",
                "$version",
                orderId,
                code)
                .enqueue(object : BaseResponseInterface<BagSummaryModel> {
                    override fun getProcessingView(): View? {
                        return preload
                    }
                    override fun getLiveData(): MutableLiveData<BagSummaryModel> {
                        return liveData
                    }
                    override fun getErrorLiveData(): MutableLiveData<String> {
                        return errorLiveData
                    }
                })
    }

    /**
     * LiveData version of the checkout request that getBagCallBag also issues. It shows the
     * preload view first.
     */
    fun checkout(token: String, liveData: MutableLiveData<BagModel>, errorLiveData: MutableLiveData<String>) {
        preload?.visibility = View.VISIBLE
        api.checkout("$contentType",
                "Bearer $token",
                "$platform",
                "$acceptLanguage",
                "$version",true,true)
                .enqueue(object : BaseResponseInterface<BagModel> {
                    override fun getProcessingView(): View? {
                        return preload
                    }
                    override fun getLiveData(): MutableLiveData<BagModel> {
                        return liveData
                    }
                    override fun getErrorLiveData(): MutableLiveData<String> {
                        return errorLiveData
                    }
                })
    }

    /**
     * Fetches only the bag item count into its own LiveData type and leaves the preload view as it
     * is, unlike getMyBag.
     */
    fun getBagItemCount(token: String, liveData: MutableLiveData<BagItemCountModel>, errorLiveData: MutableLiveData<String>) {
        api.getBagItemCount("$contentType",
                "Bearer $token",
                "$platform",
                "$acceptLanguage",
                "$version")
                .enqueue(object : BaseResponseInterface<BagItemCountModel> {
                    override fun getProcessingView(): View? {
                        return preload
                    }
                    override fun getLiveData(): MutableLiveData<BagItemCountModel> {
                        return liveData
                    }
                    override fun getErrorLiveData(): MutableLiveData<String> {
                        return errorLiveData
                    }
                })
    }

    /**
     * Swaps the item identified by current for new with the given quantity. The values go out in
     * url-encoded form, which is why urlEncoded replaces contentType as the first argument.
     */
    fun postChangeSku(token: String, liveData: MutableLiveData<BagModel>, errorLiveData: MutableLiveData<String>, current: String, new: String, quantity: Int) {
        preload?.visibility = View.VISIBLE
        api.postChangeSku("$urlEncoded",
                "Bearer $token",
                "$platform",
                "$acceptLanguage",
                "$version",current,new, quantity)
                .enqueue(object : BaseResponseInterface<BagModel> {
                    override fun getProcessingView(): View? {
                        return preload
                    }
                    override fun getLiveData(): MutableLiveData<BagModel> {
                        return liveData
                    }
                    override fun getErrorLiveData(): MutableLiveData<String> {
                        return errorLiveData
                    }
                })
    }

    /**
     * Submits guest checkout details and returns the resulting user record through the callback.
     * An expired token goes through the same resetToken, callMe, retry sequence as the other
     * callback methods, keeping the same checkoutUserGuestData.
     */
    fun postGuestMe(token: String, checkoutUserGuestData: PaymentModel.CheckoutUserGuestData, callback: (userResponse: AuthenticationModel.UserResponse?, message: String?) -> Unit) {
        api.postGuestMe("Bearer $token", "$contentType", "$platform", "$acceptLanguage", "$version", checkoutUserGuestData).enqueue(object : ControllerResponseInterface<AuthenticationModel.UserResponse> {
            override fun success(data: AuthenticationModel.UserResponse?, statusCode: Int?, message: String?) {
                callback(data, message)
            }
            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        newToken?.let {
                            mAuthenticationRepository.callMe(newToken) { _, _ ->
                                postGuestMe(newToken, checkoutUserGuestData, callback)
                            }
                        } ?: callback(null, message)
                    } else {
                        callback(null, message)
                    }
                }
            }
            // Failure delivers a null user and the server message.
            override fun error(data: AuthenticationModel.UserResponse?, statusCode: Int?, message: String?) {
                callback(null, message)
            }
        })
    }

    /**
     * Pages through the user's orders. orderId and orderStatus may be null and are passed on as
     * is. limit and offset select the page, and source is placed before them in the API call. On
     * retry, every filter and paging value is reused, so the refreshed request asks for the same
     * page.
     */
    fun getOrdersList(token: String, orderId: String?, orderStatus: String?, limit: Int, offset: Int, source:String, callback: (myOrderAPI: OrderModel.MyOrderAPI?, message: String?) -> Unit) {
        api.getOrders("$contentType", "Bearer $token", "$platform", "$acceptLanguage", "$version", orderId, orderStatus, source, limit, offset)
                .enqueue(object : ControllerResponseInterface<OrderModel.MyOrderAPI> {
                    override fun success(data: OrderModel.MyOrderAPI?, statusCode: Int?, message: String?) {
                        callback(data, message)
                    }
                    override fun tokenExpire() {
                        mAuthenticationRepository.resetToken(token) { newToken, message ->
                            if (message == "success") {
                                newToken?.let {
                                    mAuthenticationRepository.callMe(newToken) { _, _ ->
                                        getOrdersList(newToken, orderId, orderStatus, limit, offset, source, callback)
                                    }
                                } ?: callback(null, message)
                            } else {
                                callback(null, message)
                            }
                        }
                    }
                    override fun error(data: OrderModel.MyOrderAPI?, statusCode: Int?, message: String?) {
                        callback(null, message)
                    }
                })
    }

    /**
     * Loads tracking details for one order number. Despite the callback parameter's name, it
     * delivers an OrderModel.TrackingModel.
     */
    fun getOrderTracking(token: String, orderNo: String, callback: (myOrderAPI: OrderModel.TrackingModel?, message: String?) -> Unit) {
        api.getOrderTracking("$contentType", "Bearer $token", "$platform", "$acceptLanguage", "$version", orderNo)
                .enqueue(object : ControllerResponseInterface<OrderModel.TrackingModel> {
                    override fun success(data: OrderModel.TrackingModel?, statusCode: Int?, message: String?) {
                        callback(data, message)
                    }
                    override fun tokenExpire() {
                        mAuthenticationRepository.resetToken(token) { newToken, message ->
                            if (message == "success") {
                                newToken?.let {
                                    mAuthenticationRepository.callMe(newToken) { _, _ ->
                                        getOrderTracking(newToken, orderNo, callback)
                                    }
                                } ?: callback(null, message)
                            } else {
                                callback(null, message)
                            }
                        }
                    }
                    override fun error(data: OrderModel.TrackingModel?, statusCode: Int?, message: String?) {
                        callback(null, message)
                    }
                })
    }

    /**
     * Loads a single order by id as a BagModel, so it can be shown with the same model as the bag.
     */
    fun getOrderV2(token: String, orderId: String, callback: (bagModel: BagModel?, message: String?) -> Unit) {
        api.getOrderById("$contentType", "Bearer $token", "$platform", "$acceptLanguage", "$version", orderId, true)
                .enqueue(object : ControllerResponseInterface<BagModel> {
                    override fun success(data: BagModel?, statusCode: Int?, message: String?) {
                        callback(data, message)
                    }
                    override fun tokenExpire() {
                        mAuthenticationRepository.resetToken( token) { newToken, message ->
                            if (message == "success") {
                                newToken?.let {
                                    mAuthenticationRepository.callMe(newToken) { _, _ ->
                                        getOrderV2(newToken, orderId, callback)
                                    }
                                } ?: callback(null, message)
                            } else {
                                callback(null, message)
                            }
                        }
                    }
                    override fun error(data: BagModel?, statusCode: Int?, message: String?) {
                        callback(null, message)
                    }
                })
    }

    /**
     * Fetches an order's status, also as a BagModel. Unlike getOrderV2, it sends no extra flag.
     */
    fun getOrderStatus(token: String, orderId: String, callback: (bagModel: BagModel?, message: String?) -> Unit) {
        api.getOrderStatus("$contentType", "Bearer $token", "$platform", "$acceptLanguage", "$version", orderId)
                .enqueue(object : ControllerResponseInterface<BagModel> {
                    override fun success(data: BagModel?, statusCode: Int?, message: String?) {
                        callback(data, message)
                    }
                    override fun tokenExpire() {
                        mAuthenticationRepository.resetToken( token) { newToken, message ->
                            if (message == "success") {
                                newToken?.let {
                                    mAuthenticationRepository.callMe(newToken) { _, _ ->
                                        getOrderStatus(newToken, orderId, callback)
                                    }
                                } ?: callback(null, message)
                            } else {
                                callback(null, message)
                            }
                        }
                    }
                    override fun error(data: BagModel?, statusCode: Int?, message: String?) {
                        callback(null, message)
                    }
                })
    }

    /**
     * Callback version of the per-status order count. It has no LiveData or preload side effects,
     * so it can run without a screen's loading indicator.
     */
    fun getOrderStatusCountNotLiveData(token: String, callback: (countMyOrders: OrderModel.CountMyOrders?, message: String?) -> Unit) {
        api.getOrderStatusCount("$contentType", "Bearer $token", "$platform", "$acceptLanguage", "$version")
                .enqueue(object : ControllerResponseInterface<OrderModel.CountMyOrders> {
                    override fun success(data: OrderModel.CountMyOrders?, statusCode: Int?, message: String?) {
                        callback(data, message)
                    }
                    override fun tokenExpire() {
                        mAuthenticationRepository.resetToken( token) { newToken, message ->
                            if (message == "success") {
                                newToken?.let {
                                    mAuthenticationRepository.callMe(newToken) { _, _ ->
                                        getOrderStatusCountNotLiveData(newToken, callback)
                                    }
                                } ?: callback(null, message)
                            } else {
                                callback(null, message)
                            }
                        }
                    }
                    override fun error(data: OrderModel.CountMyOrders?, statusCode: Int?, message: String?) {
                        callback(null, message)
                    }
                })
    }

    /**
     * Asks whether orderId has expired and delivers the server's CheckOrderExpired answer. The
     * decision is made by the server, not here.
     */
    fun checkExpiredOrder(token: String, orderId: String, callback: (checkOrderExpired: OrderModel.CheckOrderExpired?, message: String?) -> Unit) {
        api.checkOrderExpired("$contentType", "Bearer $token", "$platform", "$acceptLanguage", "$version", orderId)
                .enqueue(object : ControllerResponseInterface<OrderModel.CheckOrderExpired> {
                    override fun success(data: OrderModel.CheckOrderExpired?, statusCode: Int?, message: String?) {
                        callback(data, message)
                    }
                    override fun tokenExpire() {
                        mAuthenticationRepository.resetToken( token) { newToken, message ->
                            if (message == "success") {
                                newToken?.let {
                                    mAuthenticationRepository.callMe(newToken) { _, _ ->
                                        checkExpiredOrder(newToken, orderId, callback)
                                    }
                                } ?: callback(null, message)
                            } else {
                                callback(null, message)
                            }
                        }
                    }
                    override fun error(data: OrderModel.CheckOrderExpired?, statusCode: Int?, message: String?) {
                        callback(null, message)
                    }
                })
    }

    /**
     * Cancels an order with the given status and cancellation payload. Any response body is
     * ignored, so the caller learns the outcome only from the message string, on success and
     * failure alike.
     */
    fun cancelOrder(token: String, cancelOrder: OrderModel.CancelOrder, status:String, callback: (message: String?) -> Unit) {
        api.postCancelOrder("Bearer $token", "$contentType", "$platform", "$acceptLanguage", "$version",status, cancelOrder)
                .enqueue(object : ControllerResponseInterface<Any> {
                    override fun success(data: Any?, statusCode: Int?, message: String?) {
                        callback( message)
                    }
                    override fun tokenExpire() {
                        mAuthenticationRepository.resetToken( token) { newToken, message ->
                            if (message == "success") {
                                newToken?.let {
                                    // The this@OrderRepository qualifier makes the name resolve to
                                    // this method. Without it, cancelOrder would refer to the
                                    // parameter of the same name, an OrderModel.CancelOrder, and
                                    // not to the function.
                                    mAuthenticationRepository.callMe(newToken) { _, _ ->
                                        this@OrderRepository.cancelOrder(newToken, cancelOrder, status, callback)
                                    }
                                } ?: callback( message)
                            } else {
                                callback( message)
                            }
                        }
                    }
                    // Errors and successes both call the callback with just the message, so
                    // callers cannot tell them apart by signature alone.
                    override fun error(data: Any?, statusCode: Int?, message: String?) {
                        callback( message)
                    }
                })
    }
}
