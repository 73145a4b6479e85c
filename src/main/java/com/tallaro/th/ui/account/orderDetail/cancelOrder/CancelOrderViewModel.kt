/*
 * Cancels an order in two steps. It first resolves the user's access token through
 * DBUserRepository, then passes that token, the cancel request, the status and the caller's
 * callback to OrderRepository.cancelOrder. The callback's String? is whatever that repository call
 * delivers.
 */
package com.tallaro.th.ui.account.orderDetail.cancelOrder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.OrderRepository
import unnamed.UserAccessTokenHandler

class CancelOrderViewModel(application: Application) : AndroidViewModel(application) {
    val orderRepository = OrderRepository(application)
    val userRepository = DBUserRepository(application)

    fun cancelOrder(cancelOrder: OrderModel.CancelOrder, status: String, callback: (String?) -> Unit) {
        userRepository.getUserById(UserAccessTokenHandler { userAccessToken -> orderRepository.cancelOrder(userAccessToken, cancelOrder, status, callback) })
    }
}
