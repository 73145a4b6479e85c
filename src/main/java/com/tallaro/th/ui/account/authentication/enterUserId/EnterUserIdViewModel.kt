/*
 * Bridges the fragment's email lookup to AuthenticationRepository, turning the repository's
 * untyped two-argument result into a status string and a message string.
 */
package com.tallaro.th.ui.account.authentication.enterUserId

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.repository.AuthenticationRepository

class EnterUserIdViewModel(application: Application) : AndroidViewModel(application) {
    val repository: AuthenticationRepository =
        AuthenticationRepository(application)

    fun checkEmail(email: String, callback: (String?, String?) -> Unit) {
        repository.checkEmail(email, ResultCallbackAdapter(callback))
    }

    private class ResultCallbackAdapter(private val callback: (String?, String?) -> Unit)
        : Function2<Any?, Any?, Unit> {
        override fun invoke(p1: Any?, p2: Any?) {
            // A null first argument gives a null status, which the fragment shows as an error
            // using the second argument.
            callback((p1 as AuthenticationModel.UserModelAPI?)?.status, p2 as String?)
        }
    }
}
