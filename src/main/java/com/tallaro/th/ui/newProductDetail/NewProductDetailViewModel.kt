/*
 * Builds a fresh list of view types for a product and optional SKU, then passes it back to the
 * callback synchronously.
 */
package com.tallaro.th.ui.newProductDetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.UtilityModel

class NewProductDetailViewModel (application: Application) : AndroidViewModel(application) {

    fun getProductDetail(productId : String, skuId : String?, callback : (ArrayList<UtilityModel.ViewType>) -> Unit) {

        val resultArray = ArrayList<UtilityModel.ViewType>()

        callback(resultArray)

    }

}
