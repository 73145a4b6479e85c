/*
 * Turns the password screen's input into repository calls and reduces their replies to plain
 * callbacks for the fragment. For login, it gives getUserById a LoginAccessTokenForwarder wrapping
 * a lambda that receives a token. That lambda sends the email or phone body with the token to the
 * authentication repository, whose callback passes the user, a status string and a numeric code
 * straight back.
 */
package com.tallaro.th.ui.account.authentication.enterPassword

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.repository.AuthenticationRepository
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.VerifyOtpRepository
import unnamed.LoginAccessTokenForwarder

class EnterPasswordViewModel(application: Application) : AndroidViewModel(application) {

    private val authRepository = AuthenticationRepository(application)
    private val verifyOtpRepository = VerifyOtpRepository(application)
    private val userRepository = DBUserRepository(application)

    fun forgetPassword(forgetPassword: AccountModel.ForgetPassword, callback: (String?, errorMessage: String?) -> Unit) {
        authRepository.forgetPassword(forgetPassword) {
                // Only the status string is forwarded. A null data object gives a null status,
                // which the fragment shows as an inline error.
                data, error -> callback(data?.status, error)
        }
    }

    fun login(email: String, password: String, callback: (EntityUser?, String?, Int?) -> Unit){

        val bodyParam =  AuthenticationModel.LoginTallaroModel().apply {
            this.email = email
            this.password = password
        }

        userRepository.getUserById(LoginAccessTokenForwarder { token ->
            authRepository.callLoginEvenandboy(token, bodyParam, callback)
        })
    }

    fun loginPhone(phone: String, password: String, callback: (EntityUser?, String?, Int?) -> Unit){

        val bodyParam =  AuthenticationModel.LoginPhoneTallaroModel().apply {
            this.phone = phone
            this.password = password
        }

        userRepository.getUserById(LoginAccessTokenForwarder { token ->
            authRepository.callLoginPhoneEvenandboy(token, bodyParam, callback)
        })
    }

    fun saveUserToDatabase(data: EntityUser, callback: (Boolean?) -> Unit){
        userRepository.updateUser(data, callback)
    }

    /**
     * The given string is wrapped as the key field of a ResendOtp request.
     */
    fun skipVerify(data: String, callback: (EntityUser?, String?) -> Unit){
        verifyOtpRepository.skipVerify(AccountModel.ResendOtp().apply {
            key = data
        }, callback)
    }
}
