/*
 * Gives the fragment one operation: fetch the user from the local repository and hand the
 * resulting token, with the type and value, to the merge repository's check. The caller's callback
 * is passed through unchanged, so response, status string and code come straight from
 * MergeAccountOrMemberCardRepository.
 */
package com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.enterDataVerify

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.MergeAccountOrMemberCardRepository
import unnamed.LoginAccessTokenForwarder

class EnterDataVerifyViewModel(application: Application) : AndroidViewModel(application) {

    private val mergeRepository = MergeAccountOrMemberCardRepository(application)
    private val userRepository = DBUserRepository(application)

    /**
     * commType is the fragment's type string and commId is the entered text. The token lambda is
     * wrapped in LoginAccessTokenForwarder before it goes to getUserById.
     */
    fun checkData(commType: String,commId: String,callback : (MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse?, String?,Int?) -> Unit ){
        userRepository.getUserById(LoginAccessTokenForwarder { token ->
            mergeRepository.checkDataVerify(token,commType,commId,callback)
        })
    }

}
