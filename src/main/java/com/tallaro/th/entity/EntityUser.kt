/*
 * Describes one user record that serves two roles: Gson reads and writes it as JSON, and Room
 * stores it as a row in the "User" table. Every property carries its own JSON key and column name.
 * Where @SerializedName is absent, Gson uses the Kotlin property name as the JSON key. Because
 * every constructor parameter has a default, Kotlin also generates a no-argument constructor, so
 * Gson leaves any property missing from the JSON at its default: id stays 0 and all the others
 * stay null.
 */
package com.tallaro.th.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "User")
data class EntityUser(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id: Int? = 0,

    @SerializedName("_id")
    @ColumnInfo(name = "user_id")
    var userId: String? = null,

    @ColumnInfo(name = "user_nickname")
    var nickname: String? = null,

    @ColumnInfo(name = "user_firstname")
    var firstname: String? = null,

    @ColumnInfo(name = "user_lastname")
    var lastname: String? = null,

    @ColumnInfo(name = "user_email")
    var email: String? = null,

    @ColumnInfo(name = "user_gender")
    var gender: String? = null,

    @ColumnInfo(name = "user_image")
    var image: String? = null,

    @ColumnInfo(name = "user_dob")
    var dob: String? = null,

    @ColumnInfo(name = "user_phone")
    var phone: String? = null,

    @SerializedName("member_card_no")
    @ColumnInfo(name = "user_member_card_no")
    var memberCardNo: String? = null,

    @SerializedName("member_card_point")
    @ColumnInfo(name = "user_member_card_point")
    var memberCardPoint: String? = null,

    @SerializedName("member_card_tier")
    @ColumnInfo(name = "user_member_card_tier")
    var memberCardTier: String? = null,

    @SerializedName("access_token")
    @ColumnInfo(name = "user_access_token")
    var accessToken: String? = null,

    @SerializedName("member_card_matched")
    @ColumnInfo(name = "user_member_card_matched")
    var memberCardMatched: String? = null,

    @SerializedName("country_code")
    @ColumnInfo(name = "user_country_code")
    var countryCode: String? = null,

    @SerializedName("country_code_name")
    @ColumnInfo(name = "user_country_code_name")
    var countryCodeName: String? = null,

    @SerializedName("verify_key")
    @ColumnInfo(name = "user_verify_key")
    var verifyKey: String? = null,

    @ColumnInfo(name = "user_roles")
    var roles: String? = null,

    @ColumnInfo(name = "user_facebook")
    var facebook: String? = null,

    @ColumnInfo(name = "user_google")
    var google: String? = null,

    @ColumnInfo(name = "user_line")
    var line: String? = null,

    @SerializedName("collected_coupons")
    @ColumnInfo(name = "user_collected_coupons")
    var collectedCoupons: Int? = null,

    @SerializedName("is_new")
    @ColumnInfo(name = "user_is_new")
    var isNew: Boolean? = null,

    @SerializedName("is_noti")
    @ColumnInfo(name = "user_is_notification")
    var isNotification: Boolean? = null

)
