/*
 * Holds the swipe icon's resource id, fill colour and icon width, where 0 keeps the bitmap's
 * width.
 */
package com.tallaro.th.customView

data class ResourceButton(
    val resId: Int,
    val backgroundColor: Int,
    val imageWidth: Int = 0
)
