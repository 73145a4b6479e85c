/*
 * Pairs a SKU with the quantity of it to remove.
 */
package com.tallaro.th.model

data class RemoveItemModel(
    val sku: String,
    val qty: Int
)
