/*
 * Turns the fragment's contact and password into the repository's request models and passes the
 * caller's callback through unchanged, so the reply goes straight back to the fragment. The only
 * state is one AuthenticationRepository built from the application.
 */
package com.tallaro.th.ui.account.authentication.enterUserDetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.repository.AuthenticationRepository

class EnterUserDetailViewModel (application: Application) : AndroidViewModel(application) {
    private val repository: AuthenticationRepository = AuthenticationRepository(application)

    /**
     * Email and phone sign-up differ only in the model type and the repository method. Neither
     * checks its input, so the fragment's validation is the only gate.
     */
    fun registerEmail(email: String, password: String, callback: (EntityUser?, String?, Int?) -> Unit) {
        val loginTallaroModel = AuthenticationModel.LoginTallaroModel()
        loginTallaroModel.email = email
        loginTallaroModel.password = password

        repository.signUpWithEmail(loginTallaroModel,callback)
    }

    fun registerPhone(phone: String, password: String, callback: (EntityUser?, String?, Int?) -> Unit) {
        val loginPhoneTallaroModel = AuthenticationModel.LoginPhoneTallaroModel()
        loginPhoneTallaroModel.phone = phone
        loginPhoneTallaroModel.password = password

        repository.signUpWithPhone(loginPhoneTallaroModel,callback)
    }
}
