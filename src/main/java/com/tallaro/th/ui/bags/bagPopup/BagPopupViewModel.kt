/*
 * Sends quantity changes for a bag item to the order repository and exposes the resulting bag and
 * any error text as LiveData. Each call first asks DBUserRepository for the user. The order
 * request runs inside the LoginAccessTokenForwarder callback, using the value that callback
 * receives. Both requests write into the same bagData and errorMessage.
 */
package com.tallaro.th.ui.bags.bagPopup

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.OrderRepository
import unnamed.LoginAccessTokenForwarder

class BagPopupViewModel(application: Application) : AndroidViewModel(application) {

    private val orderRepository = OrderRepository(application)
    private val userRepository = DBUserRepository(application)
    private val bagData = MutableLiveData<BagModel>()
    private val errorMessage = MutableLiveData<String>()

    fun addQuantity(data : ProductModel.ItemsAddToBag) {
        userRepository.getUserById(LoginAccessTokenForwarder {
            orderRepository.postAddOrder(it, bagData, errorMessage, data)
        })
    }

    fun updateQuantity(data : ProductModel.ItemsAddToBag) {
        userRepository.getUserById(LoginAccessTokenForwarder {
            // Set inside the callback just before posting, so update requests always carry the
            // shopping-bag flag; addQuantity sends the data as given.
            data.is_shopping_bag = true
            orderRepository.postUpdateOrder(it, bagData, errorMessage, data)
        })
    }

    fun bagLiveData(): LiveData<BagModel> {
        return bagData
    }

    fun errorLiveData(): LiveData<String> {
        return errorMessage
    }

    /**
     * Passes the view to the order repository; calling with no argument sets it to null.
     */
    fun setRepositoryPreload(preload: View? = null) {
        orderRepository.preload = preload
    }
}
