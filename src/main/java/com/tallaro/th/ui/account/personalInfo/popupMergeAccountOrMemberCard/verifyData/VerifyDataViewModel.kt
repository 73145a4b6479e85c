/*
 * Builds request models for OTP verification, contact updates, OTP checks and OTP resends, then
 * hands them to repositories. Each callback goes straight to the repository, so results arrive
 * however the repository reports them. The update, check and resend calls first call
 * DBUserRepository.getUserById with a LoginAccessTokenForwarder lambda. The merge repository call
 * runs only inside that lambda, using the token it receives.
 */
package com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.verifyData

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.MergeAccountOrMemberCardRepository
import com.tallaro.th.repository.VerifyOtpRepository
import unnamed.LoginAccessTokenForwarder

class VerifyDataViewModel(application: Application) : AndroidViewModel(application) {
    private val mergeAccountRepository = MergeAccountOrMemberCardRepository(application)
    private val verifyOtpRepository = VerifyOtpRepository(application)
    private val dbUserRepository = DBUserRepository(application)

    /**
     * Packs key and otp into AccountModel.VerifyOtp and forwards it directly, with no stored-user
     * lookup first, unlike the token-based calls below.
     */
    fun verifyOtp(key: String, otp: String, callback: (EntityUser?, String?) -> Unit) {
        val verifyOtpModel = AccountModel.VerifyOtp().also {
            it.key = key
            it.code = otp
        }
        verifyOtpRepository.verifyOtp(verifyOtpModel, callback)
    }

    fun updateEmailOrPhone(type: String, key: String, code: String, data: String, callback: (EntityUser?, String?) -> Unit) {
        val updateModel = MergeAccountOrMemberCardModel.UpdateEmailOrPhone(key, code)
        // The match is exact and case-sensitive, so any other type, including "Email", fills the
        // phone field instead.
        if (type == "email") {
            updateModel.email = data
        } else {
            updateModel.phone = data
        }
        // The update is sent only when getUserById invokes the forwarder lambda, and the caller's
        // callback is passed on unchanged.
        dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
            mergeAccountRepository.updateEmailOrPhone(token, type, updateModel, callback)
        })
    }

    /**
     * Persists the user through DBUserRepository, and the callback receives the repository's
     * Boolean outcome.
     */
    fun saveUserToDatabase(data: EntityUser, callback: (Boolean) -> Unit) {
        dbUserRepository.updateUser(data, callback)
    }

    fun checkVerifyOtp(
        comm_type: String,
        comm_id: String,
        key: String,
        code: String,
        callback: (MergeAccountOrMemberCardModel.CheckVerifyOtpResponse?, String?, Int?) -> Unit
    ) {
        val model =
            MergeAccountOrMemberCardModel.CheckVerifyOtp(comm_type, comm_id, key, code)
        dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
            mergeAccountRepository.checkVerifyOtp(token, model, callback)
        })
    }

    fun resendOtp(
        comm_type: String,
        comm_id: String,
        key: String,
        callback: (MergeAccountOrMemberCardModel.ResendOtpResponse?, String?, Int?) -> Unit
    ) {
        // comm_id fills exactly one of the email or phone slots, chosen by comm_type. A comm_type
        // that is neither value leaves both slots null.
        val model = MergeAccountOrMemberCardModel.ResendOtp(
            comm_type,
            if (comm_type == "email") comm_id else null,
            if (comm_type == "phone") comm_id else null,
            key
        )
        dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
            mergeAccountRepository.resendOtp(token, model, callback)
        })
    }

}
