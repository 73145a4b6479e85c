/*
 * Describes a shipping method; id, name and description are all nullable.
 */
package com.tallaro.th.model

data class ShippingMethod(
    val id: String?,
    val name: String?,
    val description: String?
)
