/*
 * Callback through which a SKU detail parameter is passed to update quantity.
 */
package com.tallaro.th.ui.products.productDetail

import com.tallaro.th.model.ProductModel

interface ResponseQuantityInterface {
    fun updateQuantity(skuDetailParam: ProductModel.SkuDetailParam)
}
