/*
 * Looks up the stored user's access token and uses it to call PaymentRepository.cancelPayment for
 * an order.
 */
package com.tallaro.th.ui.webViewPayment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.PaymentRepository

class WebViewPaymentViewModel (application: Application) : AndroidViewModel(application){
    private val userRepository = DBUserRepository(application)

    private val paymentRepository = PaymentRepository(application)

    /**
     * The callback runs only when the stored user has a non-null access token; otherwise it is
     * never called.
     */
    fun getUserFromDatabase(callback: (userToken: String) -> Unit) {
        userRepository.getUserById() {
            it.accessToken?.let { accessToken ->
                callback(accessToken)
            }
        }
    }

    fun cancelPayment(orderId: String, callback: (error: String?) -> Unit) {
        getUserFromDatabase {
            // The caller's callback is handed to the repository unchanged, so its error string
            // reaches the caller as is.
            paymentRepository.cancelPayment(it, orderId, callback)
        }
    }
}
