/*
 * Defines the data shapes for orders: checkout parts, the bag split by promotion, placed orders
 * with their status counts, cancellation, expiry checks and shipment tracking. OrderModel holds no
 * state and only groups the nested classes. @SerializedName maps snake_case JSON keys to camelCase
 * properties for Gson, and properties without it keep their names as JSON keys. The only logic is
 * MyOrder.getOrderStatusInt, which turns a status string into a small index.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class OrderModel {

    /**
     * Every parameter here has a default, so Kotlin also generates a no-argument constructor; the
     * same holds for the next classes down to TrackingList.
     */
    data class PaymentMethod(var paymentType: String? = "",
                             var paymentDetail: String? = "",
                             var cardNumber: String? = "")

    data class OrderShippingAddress(var userName: String? = "",
                                    var phone: String? = "",
                                    var address: String? = "")

    data class OrderBillingAddress(var userName: String? = "",
                                   var phone: String? = "",
                                   var address: String? = "",
                                   var taxInvoice: Boolean? = false)

    data class OrderProduct(var image: String? = "",
                            var productPrice: Double? = 0.0,
                            var discount: Double? = 0.0,
                            var productName: String? = "",
                            var productColor: String? = "",
                            var productColorName: String? = "",
                            var size: Int? = 0)

    data class ShippingMethod(var shipping: String? = "",
                              var shippingTime: String? = "",
                              var shippingPrice: Double? = 0.0)

    data class TrackProduct(var DeliveryPartner: String? = "",
                            var trackingNo: String? = "",
                            var orderTracking: OrderTracking? = null)

    /**
     * The four stages are fixed fields rather than a list, and a stage that was not supplied stays
     * null.
     */
    data class OrderTracking(var orderReceived: TrackingList? = null,
                             var processing: TrackingList? = null,
                             var inTransit: TrackingList? = null,
                             var delivered: TrackingList? = null)

    /**
     * isTracking is a String, not a Boolean, and trackingDateTime is a Long that defaults to 0.
     */
    data class TrackingList(var trackingType: String? = "",
                            var trackingDetail: String? = "",
                            var trackingDateTime: Long? = 0,
                            var isTracking: String? = "")

    data class MyOrderAPI(val orders: ArrayList<MyOrder>?, val count: CountMyOrders?)

    /**
     * The counts are nullable and are not checked against the length of MyOrderAPI.orders; only
     * other can be reassigned.
     */
    data class CountMyOrders(
        val unpaid: Int?, val ordered: Int?, val processing: Int?, val inTransit: Int?,
        val delivered: Int?, val cancelled: Int?, var other: Int?,
    )

    /**
     * Out-of-stock lines use the same BagItemModel type as normal lines and are kept in their own
     * list.
     */
    data class OrderBagModel(
        val _id: String,
        val normal: List<BagItemModel>?,
        val active: List<ActivePromotionModel>?,
        val potential: List<PotentialPromotionOrderModel>?,
        @SerializedName("out_of_stock") val outOfStock: List<BagItemModel>?,
        val summary: BagSummaryModel?,
        @SerializedName("required_otp") val requiredOtp: Boolean?
    )

    /**
     * have and needed both hold BagItemModel entries, kept as two separate lists.
     */
    data class PotentialPromotionOrderModel(
        @SerializedName("_id") val id: String,
        val name: String,
        val description: String,
        val have: List<BagItemModel>,
        val needed: List<BagItemModel>,

        )

    /**
     * Property names mix raw snake_case keys with annotated camelCase ones. expireIn has no
     * default, so it must be passed whenever an instance is built in code.
     */
    data class MyOrder(
        var _id: String? = null,
        var order_status: String? = null,
        var user_id: String? = null,
        var lines: BagModel? = null,
        var order_no: String? = null,
        var order_date: Date? = null,
        @SerializedName("shipped_date") var shippedDate: Date? = null,
        @SerializedName("payment_date") var paymentDate: Date? = null,
        @SerializedName("delivered_date") var deliveredDate: Date? = null,
        var discount_amount: Double? = null,
        var tax_amount: Double? = null,
        var total: Double? = null,
        var total_before_discount: Double? = null,
        var total_before_tax: Double? = null,
        var store_name: String? = null,
        var payment: PaymentModel.Payment? = null,
        var shipping_address: AccountModel.MyAddressModel? = null,
        var billing_address: AccountModel.MyAddressModel? = null,
        var invoice_file: String? = null,
        var tracking_number: String? = null,
        var shipping_partner_name: String? = null,
        var tax_id: String? = null,
        @SerializedName("cancel_date") var cancelDate: Date? = null,
        @SerializedName("cancel_reason") var cancelReason: String? = null,
        @SerializedName("cancel_remarks") var cancelRemark: String? = null,
        @SerializedName("packed_date") var packedSate: Date? = null,
        @SerializedName("coupon_applied") val couponApplied: String? = null,
        @SerializedName("shipping_method") val shippingMethod: String? = null,
        @SerializedName("expire_in") var expireIn: Long?
    ) {
        // Matching is exact and case-sensitive. The indexes are UNPAID 0, ORDERED 1, PROCESSING 2,
        // IN-TRANSIT 3 and DELIVERED 4. Any other value, including null or "in-transit", gives 5.
        // The checks are mutually exclusive, so their order does not change the result.
        fun getOrderStatusInt(): Int {
            return if (order_status == "UNPAID") 0
            else if (order_status == "DELIVERED") 4
            else if (order_status == "ORDERED") 1
            else if (order_status == "IN-TRANSIT") 3
            else if (order_status == "PROCESSING") 2
            else 5
        }
    }

    /**
     * Only remarks may be null here. The order id and the reason are both non-null.
     */
    data class CancelOrder(
        @SerializedName("order_id") var orderId: String,
        var reason: String,
        var remarks: String?
    )

    data class CheckOrderExpired(
        @SerializedName("expire_in") val expireIn: Long?
    )

    data class TrackingModel(
        val tracking_statuses: ArrayList<StatusTracking>?,
        val current_state: String?,
        val trackings: ArrayList<LinkTracking>?
    )

    /**
     * date and time arrive as separate strings, and is_current_state flags the step that matches
     * current_state.
     */
    data class StatusTracking(
        val status: String?,
        val detail: String?,
        val date: String?,
        val time: String?,
        val is_current_state: Boolean?
    )

    data class LinkTracking(val url: String?, val tracking_no: String?)
}
