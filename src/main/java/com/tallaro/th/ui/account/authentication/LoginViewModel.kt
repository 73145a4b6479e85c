/*
 * Gives the authentication screens two server and storage steps: social login through
 * AuthenticationRepository, and saving the returned user through DBUserRepository. Both pass their
 * callbacks straight through.
 */
package com.tallaro.th.ui.account.authentication

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.repository.AuthenticationRepository
import com.tallaro.th.repository.DBUserRepository

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    private val authenticationRepository = AuthenticationRepository(application)
    private val dbUserRepository = DBUserRepository(application)

    fun loginSocial(registerModel: AuthenticationModel.RegisterModel, callback:(EntityUser?, String?, Int?) -> Unit) {
        // The callback gets user, status string and code exactly as the repository reports them.
        this.authenticationRepository.signUp(registerModel, callback)
    }

    fun saveUserToDatabase(data: EntityUser, callback: (Boolean) -> Unit) {
        // The callback's Boolean reports the update result; AuthenticationActivity finishes
        // without checking it.
        this.dbUserRepository.updateUser(data, callback)
    }
}
