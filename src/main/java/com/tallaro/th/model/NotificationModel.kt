/*
 * Holds the Gson-mapped shapes of the notification feature: a response envelope that pairs a list
 * of notification records with a list of menu entries, plus a settings record of email, mobile and
 * web switches. The outer class has no state of its own and only groups the nested data classes.
 * Every property is nullable, so callers must null-check each value before using it.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

/**
 * A class model defined for Notification Module
 */
class NotificationModel {

    data class Notifications(@SerializedName("is_noti") val isNoti: Boolean?,
                             @SerializedName("is_active") val isActive: Boolean?,
                             @SerializedName("is_deleted") val isDeleted: Boolean?,
                             @SerializedName("is_coupon_banner") val isCouponBanner: Boolean?,
                             @SerializedName("is_flashsale_banner") val isFlashsaleBanner: Boolean?,
                             @SerializedName("_id") val id: String?,
                             val name: String?,
                             val detail: String?,
                             val type: String?,
                             @SerializedName("to_date") val toDate: String?,
                             @SerializedName("from_date") val fromDate: String?,
                             @SerializedName("order_id") val orderId: String?,
                             @SerializedName("order_no") val orderNo: String?,
                             @SerializedName("user_id") val userId: String?,
                             val updated: Long?,
                             @SerializedName("noti_date") val notificationDate: String?,
                             @SerializedName("image_url") val imageUrl: String?,
                             @SerializedName("brand_id") val brandId: String?,
                             @SerializedName("main_category_id") val mainCategoryId: String?,
                             @SerializedName("sub_category_id") val subCategoryId: String?,
                             @SerializedName("detail_category_id") val detailCategoryId: String?,
                             @SerializedName("is_product_source") var isProductSource: Boolean?,
                             @SerializedName("product_id") var productId: String?,
                             @SerializedName("layout_schedule_id") var layoutScheduleId: String?,
                             val link: String?,
                             @SerializedName("layout_pattern_id") val layoutPatternId: String?,
                             @SerializedName("flashsale_id") val flashsaleId: String?,
                             var sort: String?,
                             @SerializedName("min_price") var minPrice: Int?,
                             @SerializedName("max_price") var maxPrice: Int?,
                             @SerializedName("promotion_types") var promotionTypes: String?,
                             @SerializedName("notificationannouncement_id") var notificationannouncementId: String?)


    /**
     * Top-level response body: the JSON keys "notifications" and "menus" fill the two lists by
     * property name.
     */
    data class NotificationModelAPI(val notifications: ArrayList<Notifications>?,
                                    val menus: ArrayList<NotificationMenu>?)

    /** A menu entry of the notification list.
    */
    data class NotificationMenu(val filter: String?,
                                val name: String?,
                                @SerializedName("is_noti") val isNoti: Boolean?)


    /** A notification setting with its email, mobile and web switches.
     */
    data class NotificationSettingModel(var settingName: String? = "", var settingDetail: String? = "",
                                        var email: Boolean? = false, var mobile: Boolean? = false,
                                        var web: Boolean? = false)

}
