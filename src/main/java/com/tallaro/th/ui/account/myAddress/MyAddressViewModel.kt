/*
 * Loads the user's saved addresses. addressList calls getUserById and, in its callback, passes the
 * access token (or an empty string when it is null) to getMyAddress, along with the caller's
 * callback unchanged.
 */
package com.tallaro.th.ui.account.myAddress

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.AccountModel
import com.tallaro.th.repository.AddressRepository
import com.tallaro.th.repository.DBUserRepository

class MyAddressViewModel(application: Application): AndroidViewModel(application) {
    val addressRepository = AddressRepository(application)
    val userRepository = DBUserRepository(application)

    fun addressList(callback: (ArrayList<AccountModel.MyAddressModel>?, String?) -> Unit) {
        userRepository.getUserById({ token ->
            addressRepository.getMyAddress(token.accessToken ?: "", callback)
        })
    }
}
