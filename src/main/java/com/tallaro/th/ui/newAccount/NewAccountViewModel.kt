/*
 * Gives the account screen callback-based access to four repositories, each built from the
 * Application: a version check, order counts, the remote and locally stored user, and guest login.
 * Results arrive through callbacks rather than LiveData. getAccountAPI and getGuestAccount reduce
 * the repository result to a simpler outcome.
 */
package com.tallaro.th.ui.newAccount

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.AuthenticationRepository
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.OrderRepository
import com.tallaro.th.repository.PersonalInfoRepository

class NewAccountViewModel(application: Application):
    AndroidViewModel(application) {

    private val authRepository = AuthenticationRepository(application)
    private val personalInfoRepository = PersonalInfoRepository(application)
    private val orderRepository = OrderRepository(application)
    private val userRepository = DBUserRepository(application)

    fun checkVersion(token: String, callback: (AuthenticationModel.VersionAppAPI?, String?, Int?) -> Unit) {
        personalInfoRepository.getVersion(token, callback)
    }

    fun getAllOrderSize(token: String, callback: (OrderModel.CountMyOrders?, String?) -> Unit) {
        orderRepository.getOrderStatusCountNotLiveData(token, callback)
    }

    /**
     * Yields true only when the message equals "success" exactly. The returned user is ignored,
     * and any other message gives false.
     */
    fun getAccountAPI(token: String, callback: (Boolean) -> Unit) {
        authRepository.callMe(token) { user, message ->
            if (message == "success")
                callback.invoke(true)
            else
                callback.invoke(false)
        }
    }

    fun getAccountLocal(callback: (EntityUser) -> Unit?) {
        userRepository.getUserById { data ->
            callback.invoke(data)
        }
    }

    /**
     * On success (a non-null user) the callback gets null. On failure it gets the repository's
     * message, so callers treat null as "no error".
     */
    fun getGuestAccount(callback: (String?) -> Unit?) {
        authRepository.loginGuest { user, message ->
            if (user != null)
                callback.invoke(null)
            else
                callback.invoke(message)
        }
    }
}
