/*
 * Android ViewModel that fetches the bag item count for the stored user and exposes it as
 * read-only LiveData.
 */
package com.tallaro.th

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tallaro.th.model.BagItemCountModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.OrderRepository

class BaseViewModel(application: Application) : AndroidViewModel(application) {
    private val orderRepository: OrderRepository = OrderRepository(application)
    private val userRepository: DBUserRepository = DBUserRepository(application)
    private val bagItemCountData = MutableLiveData<BagItemCountModel>()
    private val errorMessage = MutableLiveData<String>()
    val mContext = application

    fun bagItemCountLiveData(): LiveData<BagItemCountModel> {
        return bagItemCountData
    }

    /**
     * Looks up the user, and only when an access token exists asks the order repository to fill
     * bagItemCountData or errorMessage; with no token nothing is posted.
     */
    fun getBagItemCount() {
        userRepository.getUserById { user ->
            user.accessToken?.let { orderRepository.getBagItemCount(it, bagItemCountData, errorMessage) }
        }
    }
}
