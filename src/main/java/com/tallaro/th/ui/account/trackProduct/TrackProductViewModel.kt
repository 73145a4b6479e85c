/*
 * Reads the stored user to get an access token, then asks the order repository for the tracking of
 * one order, which answers through the caller's callback.
 */
package com.tallaro.th.ui.account.trackProduct

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.OrderRepository

class TrackProductViewModel(application: Application): AndroidViewModel(application) {

    private val orderRepository = OrderRepository(application)
    private val userRepository = DBUserRepository(application)

    fun getOrderTracking(orderNo: String, callback: (OrderModel.TrackingModel?, String?) -> Unit) {

        // A missing access token is sent as an empty string instead of skipping the request.
        userRepository.getUserById { token ->
            orderRepository.getOrderTracking(token.accessToken ?: "", orderNo, callback)
        }
    }

}
