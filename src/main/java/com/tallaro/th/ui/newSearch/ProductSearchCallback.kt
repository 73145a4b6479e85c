/*
 * Handles the result of recording a product as a recent search. On "success" it opens the product
 * detail page with the product id and its first SKU. Otherwise it shows the status text, or the
 * generic error, in a dialog.
 */
package com.tallaro.th.ui.newSearch

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class ProductSearchCallback(val product: ProductModel.ProductDetail?, val fragment: NewSearchFragment) : (Any?) -> Unit {

    override fun invoke(status: Any?) {
        val states = status as? String
        if (states == "success")
        {
            val bundle = Bundle()
            bundle.putString("productId", product?._id)
            // With no product, or no SKUs, the skuId entry is stored as null.
            bundle.putString("skuId", product?.skus?.firstOrNull()?.sku_id)
            fragment.findNavController().navigate(R.id.productDetailFragment, bundle)
        }
        else
            fragment.dialogMessage(states ?: fragment.resources.getString(R.string.error))
    }
}
