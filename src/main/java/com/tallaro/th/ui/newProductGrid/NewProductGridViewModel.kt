/*
 * Fetches product filter options and product lists for the grid through two repositories built
 * from the Application. Each method first calls the user repository with an AccessTokenCallback
 * and only calls the products repository inside it. Results therefore reach the caller only
 * through its callback, never as a return value.
 */
package com.tallaro.th.ui.newProductGrid

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.ProductsRepository
import unnamed.AccessTokenCallback
import unnamed.ProductsFilterCallback

class NewProductGridViewModel(application: Application) : AndroidViewModel(application){
    val productsRepository = ProductsRepository(application)
    val userRepository = DBUserRepository(application)

    /**
     * Only categoryId, brandId and sortType are passed on, the other filter arguments are sent as
     * null, and callback goes to the repository unchanged.
     */
    fun getFilter(
        categoryId: String?,
        brandId: String?,
        sortType: String?,
        callback: (UtilityModel.NewProductsFilter?, String?) -> Unit
    ) {
        userRepository.getUserById(AccessTokenCallback {
            productsRepository.getFilterCallback(
                it, null, null,
                null, null, null,
                null, categoryId, brandId, sortType,
                callback
            );
        })
    }

    fun getProduct(
        filter: ProductFilterModel,
        callback: (ArrayList<ProductModel.ProductCard>?, String?, String?) -> Unit
    ) {
        // The product request starts only after the token lookup returns. The callback gets the
        // products as cards, with the page title.
        userRepository.getUserById(AccessTokenCallback { token ->
            productsRepository.newProductsCallBack(
                token, filter,
                ProductsFilterCallback(callback)
            )
        })
    }


}
