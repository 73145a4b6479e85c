/*
 * Wraps a list of SKU and quantity pairs in one object.
 */
package com.tallaro.th.model

data class RemoveOutOfStock(
    val items: List<RemoveItemModel>
)
