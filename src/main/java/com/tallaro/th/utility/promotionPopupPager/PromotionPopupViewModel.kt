/*
 * Backs the popup's add-to-bag action. addToBag first asks the user repository for the current
 * user, and the string that callback yields goes with the request to the products repository,
 * which fills the bag or error LiveData that the fragment observes.
 */
package com.tallaro.th.utility.promotionPopupPager

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.ProductModel.ItemsAddToBag
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.ProductsRepository
import unnamed.PromotionPopupAddToBagTokenCallback

class PromotionPopupViewModel(application: Application): AndroidViewModel(application) {

    private val userRepository = DBUserRepository(application)
    private val productsRepository = ProductsRepository(application)
    /**
     * Public and mutable, though bagLiveData exposes it read-only.
     */
    val _bagLiveData = MutableLiveData<BagModel>()
    private val errorData = MutableLiveData<String>()

    fun addToBag(data: ItemsAddToBag) {
        // Runs only when the user lookup's callback invokes it, so addToBagV2 waits for that
        // string.
        val continuation: (String) -> Unit = {
            productsRepository.addToBagV2(it, _bagLiveData, errorData, data)
        }
        userRepository.getUserById(PromotionPopupAddToBagTokenCallback(continuation))
    }

    fun bagLiveData(): LiveData<BagModel> = _bagLiveData
    fun errorLiveData(): LiveData<String> = errorData
    fun setRepositoryPreload(preload: View? = null) { productsRepository.preload = preload }
}
