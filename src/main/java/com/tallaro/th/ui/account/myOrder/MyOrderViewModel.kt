/*
 * Backs the order list screen by building the filter tabs and starting each order, payment and QR
 * request for the signed-in user. Every request method defers its repository call behind the
 * user's access token. Results come back only through the callback the caller passes in.
 */
package com.tallaro.th.ui.account.myOrder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.model.QRCodeModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.OrderRepository
import com.tallaro.th.repository.PaymentRepository
import unnamed.MyOrderAccessTokenCallback
import unnamed.MessageForwardLambda

/**
 * Each request is wrapped in a lambda taking an access token and handed to getUserById through
 * MyOrderAccessTokenCallback. The repository call runs only when that lambda is invoked.
 */
class MyOrderViewModel(application: Application): AndroidViewModel(application) {
    private val orderRepository = OrderRepository(application)
    private val paymentRepository = PaymentRepository(application)
    private val userRepository = DBUserRepository(application)

    /**
     * Each name becomes a filter whose text and param are that name. isClick is true only where
     * the name equals pageType, so ["All", "Unpaid"] with pageType "Unpaid" marks just the second
     * entry, and duplicates of the match are all marked.
     */
    fun setListFilter(list: List<String>, pageType: String) : ArrayList<UtilityModel.NavigationListFilter> {
        val listFilter = arrayListOf<UtilityModel.NavigationListFilter>()

        list.forEachIndexed { _, name ->
            val filter = UtilityModel.NavigationListFilter()
            filter.isClick = (pageType == name)
            filter.text = name
            filter.param = name

            listFilter.add(filter)
        }

        return listFilter
    }

    fun orderList(storeId: String?, page: Int, recordPerPage: Int, source: String, callback: (OrderModel.MyOrderAPI?, String?) -> Unit) {
        // When source is "offline" the store id is replaced by null; for any other source storeId
        // is passed as given.
        val accessTokenCallback: (String) -> Unit = { orderRepository.getOrdersList(it,null,(if(source == "offline"){null} else{storeId}),page,recordPerPage,source,callback) }
        userRepository.getUserById(MyOrderAccessTokenCallback(accessTokenCallback))
    }

    fun requestQRCode(orderId: String, billingAddressId: String,shippingAddressId:String, shippingMethod:String, callback: (QRCodeModel?, String?) -> Unit) {
        // The two nulls fill repository parameters that this screen does not supply.
        val accessTokenCallback: (String) -> Unit = { paymentRepository.requestQRCode(it,orderId,billingAddressId,shippingAddressId,shippingMethod,null,null,callback) }
        userRepository.getUserById(MyOrderAccessTokenCallback(accessTokenCallback))
    }

    fun cancelPayment(orderId: String, callback: (String?) -> Unit) {
        val accessTokenCallback: (String) -> Unit = { paymentRepository.cancelPayment(it,orderId,callback) }
        userRepository.getUserById(MyOrderAccessTokenCallback(accessTokenCallback))
    }

    fun checkExpiredOrder(orderId: String, callback: (OrderModel.CheckOrderExpired?, String?) -> Unit){
        val accessTokenCallback: (String) -> Unit = { orderRepository.checkExpiredOrder(it,orderId,callback) }
        userRepository.getUserById(MyOrderAccessTokenCallback(accessTokenCallback))
    }

    fun deleteOrder(orderId: String, callback: (String?) -> Unit) {
        val accessTokenCallback: (String) -> Unit = { paymentRepository.deleteOrder(it,orderId,callback) }
        userRepository.getUserById(MyOrderAccessTokenCallback(accessTokenCallback))
    }

    fun getOrder(orderId: String, callback: (String?) -> Unit) {
        // The callback is wrapped in MessageForwardLambda before it reaches the repository, unlike
        // the other methods, which pass it straight through.
        val accessTokenCallback: (String) -> Unit = { orderRepository.getOrderV2(it,orderId,MessageForwardLambda(callback)) }
        userRepository.getUserById(MyOrderAccessTokenCallback(accessTokenCallback))
    }
}
