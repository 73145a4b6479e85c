/*
 * Holds plain data types for payment: an API list of saved cards, the card itself, checkout state
 * that gathers addresses, card, shipping method and bag, a payment record, guest contact details,
 * and a request and response pair whose JSON keys are set for Gson. None of the types has logic;
 * CheckoutModel links them by holding a CardModel and a Payment.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class PaymentModel {

    data class CardListAPI(
        var status: String? = null,
        var data: ArrayList<CardModel>? = null,
        var message: String? = null
    )

    data class CardModel(
        val _id: String? = null,
        var card_unique_id: String? = null,
        var bank: String? = null,
        var card_name: String? = null,
        var default_card: Boolean? = null,
        var exp_month: String? = null,
        var exp_year: String? = null,
        var masked_card: String? = null,
        var user_id: String? = null,
        var holder_name: String? = null,
        var isChecked: Boolean? = null,
        var securityCode: String? = null,
        var saveCard: Boolean = false
    ) {
        /**
         * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
         * leave it out, unlike saveCard.
         */
        var isNewCard: Boolean = false

    }


    /**
     * guestCheckout defaults to false, while every other field defaults to null.
     */
    data class CheckoutModel(
        var shipping: AccountModel.MyAddressModel? = null,
        var billing: AccountModel.MyAddressModel? = null,
        var paymentMethod: CardModel? = null,
        var paymentType: String? = null,
        var isNewCard: Boolean? = null,
        var shippingMethod: ProductModel.ShippingMethod? = null,
        var bag: BagModel? = null,
        var taxId: String? = null,
        var tempPayment: Payment? = null,
        var guestCheckout: Boolean? = false,
        var orderStatus: String? = null
    )

    data class Payment(
        var _id: String? = null,
        var payment_status: String? = null,
        var payment_type: String? = null,
        var marked_card: String? = null,
        var card_holder_name: String? = null
    )

    data class CheckoutUserGuestData(
        val firstname: String?,
        val lastname: String?,
        val email: String?,
        val country_code: String?,
        val country_code_name: String?,
        val phone: String?
    )

    data class AirPayRequest(
        @SerializedName("order_id") val orderId: String?,
        @SerializedName("source") val source: String?,
        @SerializedName("return_url") val returnUrl: String?,
    )

    data class AirPayResponse(
        @SerializedName("url") val url: String?
    )
}
