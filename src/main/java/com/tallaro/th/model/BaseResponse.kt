/*
 * Generic response wrapper; statusCode defaults to zero when Kotlin callers omit it.
 */
package com.tallaro.th.model

data class BaseResponse<T>(
    val status: String,
    val message: String,
    val statusCode: Int = 0,
    val data: T
)
