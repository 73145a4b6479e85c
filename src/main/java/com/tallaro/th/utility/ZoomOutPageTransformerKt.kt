/*
 * Lower bounds for the scale and alpha used by ZoomOutPageTransformer.
 */
@file:JvmName("ZoomOutPageTransformerKt")

package com.tallaro.th.utility

internal const val MIN_SCALE = 0.85f
internal const val MIN_ALPHA = 0.5f
