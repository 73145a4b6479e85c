/*
 * Callbacks that a merge step fragment uses to drive its host sheet: go back or close, push a
 * merge step after OTP, push a verify step with a status code, or report completion.
 */
package com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard

import com.tallaro.th.model.MergeAccountOrMemberCardModel

interface PopupMergeAccountOrMemberCardListener {
    fun onClickBack()
    fun onClickClose()
    fun onClickSubmit(
        checkVerifyOtpResponse: MergeAccountOrMemberCardModel.CheckVerifyOtpResponse?,
        dataVerify : String
    )
    fun onClickVerify(
        checkEmailOrPhoneResponse: MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse?,
        dataVerify : String,
        statusCode : Int
    )
    fun onMergeComplete()
    fun onVerifyCompleteAuthentication()
}
