/*
 * Holds the plain data classes used for account screens and account-related request and response
 * bodies, all nested in AccountModel with no behaviour of their own. AccountPageModel bundles a
 * UserModel, a MemberCard and an OrdersAccount, and PointModel pairs a MemberCard with its
 * PointHistory list. Address responses wrap MyAddressModel, either as a list in MyAddressAPI or as
 * one entry in UpdateAddressAPI. The remaining classes are small request bodies for password, OTP
 * and password-recovery calls. Most properties are nullable vars with defaults, so an instance can
 * be built empty and filled in later.
 */
package com.tallaro.th.model

import com.tallaro.th.entity.EntityAddressMasterData
import com.google.gson.annotations.SerializedName

class AccountModel {
    /**
     * The three address types are the literal strings "Home", "Office" and "Other". The
     * master-address levels run from 1 for the header to 5 for postal code, so each level is one
     * more than the level above it.
     */
    companion object {
        const val ADDRESS_TYPE_HOME = "Home"
        const val ADDRESS_TYPE_OFFICE = "Office"
        const val ADDRESS_TYPE_OTHER = "Other"
        const val MASTER_ADDRESS_HEADER = 1
        const val MASTER_ADDRESS_PROVINCE = 2
        const val MASTER_ADDRESS_DISTRICT = 3
        const val MASTER_ADDRESS_SUB_DISTRICT = 4
        const val MASTER_ADDRESS_POSTAL_CODE = 5
    }
    /**
     * Every field is nullable and defaults to null, except isPrivateInformation, which defaults to
     * false. A default instance therefore carries no identity at all.
     */
    data class UserModel(
            var id: String? = null,
            var firstname: String? = null,
            var lastname: String? = null,
            var image: String? = null,
            var nickname: String? = null,
            var email: String? = null,
            var mobileCode: String? = null,
            var phone: String? = null,
            var gender: String? = null,
            var dob: String? = null,
            var isPrivateInformation: Boolean? = false,
            var socialMediaAccount: SocialMediaAccount? = null
    )

    data class SocialMediaAccount(
            var facebook: Boolean? = false,
            var google: Boolean? = false,
            var line: Boolean? = false
    )

    /**
     * Unlike UserModel, these fields default to empty strings and 0.0 rather than null, so a
     * missing card still reads as zero points.
     */
    data class MemberCard(
            var id: String? = "",
            var point: Double? = 0.0,
            var diamondUnlock: Double? = 0.0,
            var memberNumber: String? = "",
            var qrCode: String? = ""
    )

    /**
     * Holds order counts, each defaulting to 0.
     */
    data class OrdersAccount(
            var processingSize: Int? = 0,
            var inTransitSize: Int? = 0,
            var delivered: Int? = 0
    )

    data class AccountPageModel(
            var account: UserModel? = null,
            var member: MemberCard? = null,
            var ordersAccount: OrdersAccount? = null
    )

    data class MyAddressAPI(
        var status: String? = null,
        var data: ArrayList<MyAddressModel>? = null,
        var message: String? = null
    )

    data class UpdateAddressAPI(
        var success: String? = null,
        var data: MyAddressModel? = null
    )

    data class MyAddressModel(
        var _id: String? = null,
        var address_name: String? = null,
        var company_name: String? = null,
        var receiver_first_name: String? = null,
        var receiver_last_name: String? = null,
        var address1: String? = null,
        var address2: String? = null,
        var country: String? = null,
        var province: String? = null,
        var district: String? = null,
        var subdistrict: String? = null,
        var postal_code: String? = null,
        var province_en: String? = null,
        var district_en: String? = null,
        var subdistrict_en: String? = null,
        var type: String? = null,
        var phone: String? = null,
        var location_text: String? = null,
        var latitude: String? = null,
        var longitude: String? = null,
        var note: String? = null,
        var shipping_address: Boolean? = false,
        var billing_address: Boolean? = false,
        var tax_id: String? = null,
        var country_code: String? = null,
        var country_code_name: String? = null,
        var user_id: String? = null
    )

    data class SampleMasterAddress(
        val masterAddress: ArrayList<EntityAddressMasterData>? = null
    )

    data class MyCardModel(
        @SerializedName("_id")
        var id: String? = "",
        @SerializedName("holder_name")
        var holderName: String? = "",
        @SerializedName("exp_month")
        var expMonth: String? = "",
        @SerializedName("exp_year")
        var expYear: String? = "",
        @SerializedName("default_card")
        var defaultCard: Boolean? = false,
        @SerializedName("masked_card")
        var maskedCard: String? = "",
        var bank: String? = ""
    )

    data class PointModel(
            var memberCard: MemberCard? = null,
            var pointHistory: ArrayList<PointHistory>? = null
    )

    /**
     * The date field is a Long that defaults to 0, while point is an Int, unlike the Double point
     * in MemberCard.
     */
    data class PointHistory(
            var orderNo: String? = null,
            var date: Long? = 0,
            var point: Int? = 0
    )

    data class ChangePassword(
            var current_password: String? = null,
            var new_password: String? = null
    )

    /**
     * Neither field has a default, so both the password and the token must be passed explicitly,
     * even when they are null.
     */
    data class ResetPassword(
            var password: String?,
            var token: String?
    )

    data class VerifyOtp(
            var key: String? = null,
            var code: String? = null
    )

    data class ResendOtp(
            var key: String? = null
    )

    data class ForgetPassword(
            var email: String? = null,
            var phone: String? = null,
            var platform: String? = null
    )

    /**
     * All three fields are non-null with no defaults, and icon holds an Int rather than a string.
     */
    data class InformationIcon(
            var id: String,
            var icon: Int,
            var label: String
    )
}
