/*
 * Connects the settings screen to three repositories. Server calls first look up the stored user
 * through DBUserRepository, and the token given to the LoginAccessTokenForwarder lambda is passed
 * on to the merge-account or profile repository. Local saves go straight to DBUserRepository.
 * Results reach the caller only through the callbacks it passes in.
 */
package com.tallaro.th.ui.account.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.MergeAccountOrMemberCardRepository
import com.tallaro.th.repository.PersonalInfoRepository
import unnamed.LoginAccessTokenForwarder
import unnamed.SaveUserCallback

class SettingViewModel(application: Application) : AndroidViewModel(application) {

    val mContext: Application = getApplication<Application>()
    private val personalInfoRepository = PersonalInfoRepository(application)
    private val mergeAccountRepository = MergeAccountOrMemberCardRepository(application)
    private val dbUserRepository = DBUserRepository(application)

    /**
     * The callback receives the response model, a message and a code; SocialAuthenticationFragment
     * acts only on the message "success" with code 15000 or 15001.
     */
    fun checkSocialMediaAccount(mediaType: String, id: String, callback: (model: MergeAccountOrMemberCardModel.CheckVerifyOtpResponse?, msg: String?, code: Int?) -> Unit) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
            mergeAccountRepository.checkDataVerifySocialMedia(token,mediaType,id,callback)
        })
    }

    fun saveUserToDatabase(data : EntityUser, callback: (status: Boolean) -> Unit) {
        dbUserRepository.updateUser(data,callback)
    }

    /**
     * Uses the same token lookup as checkSocialMediaAccount, but the result goes through a
     * SaveUserCallback that wraps this view model and the caller's callback.
     */
    fun updateUser(userModel: EntityUser, callback: (msg: String?) -> Unit) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
            personalInfoRepository.updateProfile(
                token,
                userModel, SaveUserCallback(this, callback)
            )
        })
    }

}
