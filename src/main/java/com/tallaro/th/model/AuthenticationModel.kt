/*
 * Groups the request and response bodies for an authentication and account API as nested Kotlin
 * data classes inside one holder class. Gson matches JSON keys to property names, so the
 * snake_case properties follow the wire format directly, while @SerializedName lets a few classes
 * use camelCase names instead. Structure comes from nesting: a user reply wraps a UserResponse, a
 * Facebook profile wraps its picture in two levels, and the version check wraps two buttons.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

class AuthenticationModel {
    /**
     * Envelope for user replies; when built with its defaults, status starts as an empty string
     * while data and message start as null, so callers must handle both.
     */
    data class UserModelAPI (
        var status : String? = "",
        var data: UserResponse? = null,
        var message: String? = null
    )
    /**
     * Every field is nullable and defaults to null, so any key the server omits stays null rather
     * than failing.
     */
    data class UserResponse (
        var _id: String? = null,
        var nickname: String? = null,
        var firstname: String? = null,
        var lastname: String? = null,
        var email: String? = null,
        var gender: String? = null,
        var image: String? = null,
        var dob: String? = null,
        var phone: String? = null,
        var member_card_no: String? = null,
        var member_card_point: String? = null,
        var member_card_tier: String? = null,
        var access_token: String? = null,
        var member_card_matched: String? = null,
        var country_code: String? = null,
        var country_code_name: String? = null,
        var verify_key: String? = null,
        var roles : String? = null,
        var facebook: String? = null,
        var google: String? = null,
        var line: String? = null,
        var collected_coupons: Int? = null
    )

    data class RegisterModel (
        var firstname: String? = null,
        var lastname: String?=null,
        var nickname: String?=null,
        var email: String?=null,
        var password: String?=null,
        var gender: String?=null,
        var dob: String?=null,
        var image: String?=null,
        var phone: String?=null,
        var member_card_no: String?=null,
        var facebook: String? = null,
        var google: String? = null,
        var line: String? = null,
        var token: String? = null,
        var country_code: String? = null,
        var country_code_name: String? = null,
        var allow_send_marketing_mail: Boolean? = null
    )

    /**
     * Facebook profile fields; the picture nests as picture.data.url, so reading the image URL
     * takes two null-safe steps.
     */
    data class FacebookDataResponse (
        val name: String? ="",
        val birthDay: String? ="",
        val email: String?="",
        val id: String?="",
        val picture: FacebookProfilePictureModel? = null
    )
    data class FacebookProfilePictureModel (
        val data: FacebookPicture? = null
    )
    data class FacebookPicture (
        val url: String?="",
        val height: Int? = 0,
        val width: Int? = 0
    )

    /**
     * Email login body; LoginPhoneTallaroModel below has the same shape keyed by phone instead.
     */
    data class LoginTallaroModel (
        var email: String? = "",
        var password: String? =""
    )
    data class LoginPhoneTallaroModel (
        var phone: String? = "",
        var password: String? =""
    )
    /**
     * Version check reply; is_needs_update maps to isNeedsUpdate, and buttons holds the yes and no
     * choices, each with its own label and url.
     */
    data class VersionAppAPI(
        @SerializedName("is_needs_update") val isNeedsUpdate: Boolean?,
        val message: String?,
        val url: String?,
        val version: String?,
        val buttons: AlertAppVersion?
    )

    data class AlertAppVersion(
        val yes: ButtonAlertAppVersion?,
        val no: ButtonAlertAppVersion?
    )

    data class ButtonAlertAppVersion(
        val label: String?,
        val url: String?
    )

    /**
     * Guest profile update body; the country fields map to the same snake_case keys that
     * UserResponse and RegisterModel use.
     */
    data class UpdateGuestMe (
        var firstname: String?=null,
        var lastname: String?=null,
        var email: String?=null,
        @SerializedName("country_code") var countryCode: String?=null,
        @SerializedName("country_code_name") var countryCodeName: String?=null,
        var phone: String?=null
    )

    /**
     * Carries a replacement token under the access_token key.
     */
    data class ResetToken (
        @SerializedName("access_token") val accessToken: String?
    )

}
