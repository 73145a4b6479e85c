/*
 * Forwards phone checks to a repository built from the application and reduces each result to a
 * status and a message.
 */
package com.tallaro.th.ui.account.authentication.enterPhone

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.repository.AuthenticationRepository

class EnterPhoneViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val repository: AuthenticationRepository = AuthenticationRepository(application)

    fun checkPhone(
        phone: String,
        countryCode: String,
        countryCodeName: String,
        callback: (status: String?, message: String?) -> Unit
    ) {
        // When userModel is null, the status is null but the message still passes through.
        repository.checkPhone(phone) { userModel, message ->
            callback(userModel?.status, message)
        }
    }
}
