package com.tallaro.th.ui.account.changePassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.AccountModel.ChangePassword
import com.tallaro.th.model.AccountModel.ResetPassword
import com.tallaro.th.repository.ChangePasswordRepository
import com.tallaro.th.repository.DBUserRepository
import unnamed.BooleanResultCallback
import unnamed.ResetPasswordResultCallback
import unnamed.LoginAccessTokenForwarder

class ChangePasswordViewModel(application: Application) : AndroidViewModel(application) {

    private val changePasswordRepository = ChangePasswordRepository(application)
    private val userRepository = DBUserRepository(application)

    fun changePassword(
            currentPassword: String?,
            newPassword: String?,
            callback: (result: Boolean) -> Unit) {
        // The change request is sent only from inside the getUserById callback, so it always
        // carries the stored user's access token and is never sent without one.
        userRepository.getUserById(LoginAccessTokenForwarder { user_id: String ->
            changePasswordRepository.changePassword(user_id, ChangePassword().apply {
                this.current_password = currentPassword
                this.new_password = newPassword
            }, BooleanResultCallback(callback))

        })
    }

    /**
     * Like changePassword, the reset waits for the access token. ResetPassword takes newPassword and
     * token by position, so their order must match its constructor.
     */
    fun resetPassword(newPassword: String, token: String, callback: (result: Boolean) -> Unit) {
        userRepository.getUserById(LoginAccessTokenForwarder { user_id: String ->
            changePasswordRepository.resetPassword(user_id, ResetPassword(
                    newPassword,
                    token
            ), ResetPasswordResultCallback(callback))
        })
    }


}
