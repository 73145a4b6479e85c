/*
 * Holds a QR payment response for an order: its reference, bag summary, raw QR data, image and
 * merchant name.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key payment_status fills paymentStatus; it and csExtExpiryTime default to null.
 */
data class QRCodeModel(
    @SerializedName("order_id")
    val orderId: String,
    val ref: String,
    val summary: BagSummaryModel,
    val qrRawData: String,
    val qrImage: String,
    val csExtExpiryTime: String? = null,
    val merchantName: String,
    @SerializedName("payment_status")
    val paymentStatus: String? = null)
