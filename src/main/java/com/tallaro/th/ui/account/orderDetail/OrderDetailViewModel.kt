/*
 * Runs order detail actions for the logged-in user. Each method passes a LoginAccessTokenForwarder
 * to DBUserRepository.getUserById, and the lambda that receives the userId calls the order or
 * payment repository with that id and the orderId. Results come back only through the caller's
 * callback, so no method returns a value. The repository call happens only if that lambda is
 * invoked.
 */
package com.tallaro.th.ui.account.orderDetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.OrderRepository
import com.tallaro.th.repository.PaymentRepository
import unnamed.MessageForwardLambda
import unnamed.LoginAccessTokenForwarder

class OrderDetailViewModel(application: Application) : AndroidViewModel(application) {
    private val paymentRepository: PaymentRepository = PaymentRepository(application)
    private val orderRepository: OrderRepository = OrderRepository(application)
    private val dbUserRepository: DBUserRepository = DBUserRepository(application)

    fun getOrder(orderId: String, callback: (String?) -> Unit) {
        // Only getOrder wraps its callback in MessageForwardLambda; the other three pass the
        // callback straight to the repository.
        dbUserRepository.getUserById(LoginAccessTokenForwarder{
            userId: String ->  orderRepository.getOrderV2(userId ,orderId, MessageForwardLambda(callback) )
        })
    }

    fun checkExpiredOrder(orderId: String, callback: (OrderModel.CheckOrderExpired?, String?) -> Unit) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder{
                userId: String -> orderRepository.checkExpiredOrder(userId, orderId, callback)
        })
    }

    fun cancelPayment(orderId: String , callback: (String?) -> Unit) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder{
                userId: String -> paymentRepository.cancelPayment(userId, orderId, callback)
        })
    }

    fun deleteOrder(orderId: String, callback: (String?) -> Unit){
        dbUserRepository.getUserById(LoginAccessTokenForwarder{
            userId: String -> paymentRepository.deleteOrder(userId, orderId, callback)
        })
    }

}
