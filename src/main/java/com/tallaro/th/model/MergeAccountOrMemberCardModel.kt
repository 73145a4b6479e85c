/*
 * Holds the request and response shapes for checking an email or phone, verifying and resending
 * OTP codes, merging accounts or member cards, and updating contact details, with JSON keys mapped
 * through Gson's SerializedName. A check or resend response returns a verify key, and a verify
 * response may list the found users and total points. FoundUsers and ContentMerge also serve as
 * list rows through UtilityModel.ViewType.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

class MergeAccountOrMemberCardModel {
    data class CheckEmailOrPhoneResponse(
        val type: String?,
        @SerializedName("verify_key")
        var verifyKey: String?
    )

    /**
     * All four fields are non-null, so a verify request cannot be built without both key and code.
     */
    data class CheckVerifyOtp(
        @SerializedName("comm_type")
        val commType: String,
        @SerializedName("comm_id")
        val commId: String,
        val key: String,
        val code: String
    )

    /**
     * Only email and phone may be null; sendTo and key must always be supplied.
     */
    data class ResendOtp(
        @SerializedName("send_to")
        var sendTo: String,
        var email: String?,
        var phone: String?,
        var key: String
    )

    data class ResendOtpResponse(
        @SerializedName("verify_key")
        val verifyKey: String?
    )

    /**
     * Every field is nullable, so callers must handle a missing found list or total points.
     */
    data class CheckVerifyOtpResponse(
        val type: String?,
        val found: ArrayList<FoundUsers>?,
        @SerializedName("total_points")
        val totalPoint: Int?
    )

    data class FoundUsers(
        @SerializedName("_id")
        val id: String?,
        val email: String?,
        val firstname: String?,
        val lastname: String?,
        val phone: String?,
        @SerializedName("member_card_no")
        val memberCardNo: String?,
        val points: Int?,
        val dob: String?,
        @SerializedName("is_current")
        val isCurrent: Boolean?,
        @SerializedName("is_online")
        val isOnline: Boolean?,

        var mViewType: Int = 1
    ) : UtilityModel.ViewType {
        // UI selection state; not part of equals/hashCode/copy
        var isSelected: Boolean = false

        /**
         * Returns mViewType, which defaults to 1 here but to 0 in ContentMerge, so rows in a mixed
         * list can be told apart unless a caller overrides either value.
         */
        override fun viewType(): Int {
            return mViewType
        }
    }

    /**
     * primaryId and secondaryIds are required; mergeBy and the primary contact fields default to
     * null when not given.
     */
    data class MergeAccount(
        @SerializedName("primary_id")
        val primaryId: String,
        @SerializedName("secondary_ids")
        val secondaryIds: ArrayList<String>,

        @SerializedName("merge_by")
        var mergeBy: String? = null,
        @SerializedName("primary_email")
        var primaryEmail: String? = null,
        @SerializedName("primary_phone")
        var primaryPhone: String? = null
    )

    /**
     * Same shape as MergeAccount, but it identifies cards by card IDs instead of account IDs.
     */
    data class MergeCard(
        @SerializedName("primary_card_id")
        val primaryCardId: String,
        @SerializedName("secondary_card_ids")
        val secondaryCardIds: ArrayList<String>,

        @SerializedName("merge_by")
        var mergeBy: String? = null,
        @SerializedName("primary_email")
        var primaryEmail: String? = null,
        @SerializedName("primary_phone")
        var primaryPhone: String? = null
    )

    data class ContentMerge(
        val content: String,
        val alert: String,
        val title: String,

        var mViewType: Int = 0
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return mViewType
        }
    }

    /**
     * key and code are required, while phone and email default to null when not given.
     */
    data class UpdateEmailOrPhone(
        var key: String,
        var code: String,

        var phone: String? = null,
        var email: String? = null
    )
}
