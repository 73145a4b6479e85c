/*
 * Wraps address operations for the add-address screen. Create, update and delete first look the
 * user up through dbUserRepository, then call AddressRepository with the userId that the
 * LoginAccessTokenForwarder callback yields; the caller's callback is handed straight to the
 * repository, so results come back only after both steps. Address id lookup skips the user step
 * and goes straight to master data.
 */
package com.tallaro.th.ui.account.addAddress

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.AccountModel
import com.tallaro.th.repository.AddressMasterDataRepository
import com.tallaro.th.repository.AddressRepository
import com.tallaro.th.repository.DBUserRepository
import unnamed.LoginAccessTokenForwarder

class AddAddressViewModel(application: Application) : AndroidViewModel(application) {
    private val addressRepository = AddressRepository(application)
    private val addressMasterDataRepository = AddressMasterDataRepository(application)
    /**
     * Public, unlike the two repositories above, so code outside this class can also reach the
     * user store.
     */
    val dbUserRepository = DBUserRepository(application)

    fun deleteAddress(
        addressId: String,
        callback: (
            arrayListMyAddress: ArrayList<AccountModel.MyAddressModel>?,
            message: String?
        ) -> Unit
    ) {
        // The delete starts only inside the lookup callback, so it never runs before the user has
        // been resolved.
        dbUserRepository.getUserById(LoginAccessTokenForwarder { userId ->
            addressRepository.deleteAddress(userId, addressId, callback)
        })
    }

    /**
     * Needs no user, so it goes straight to the master data repository without the lookup step.
     */
    fun getAddressId(name: String, type: Int, callback: (addressId: String) -> Unit) {
        addressMasterDataRepository.getAddressId(name, type, callback)
    }

    fun saveAddress(
        myAddressModel: AccountModel.MyAddressModel,
        callback: (
            arrayListMyAddress: ArrayList<AccountModel.MyAddressModel>?,
            message: String?
        ) -> Unit
    ) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder { userId ->
            addressRepository.createAddress(userId, myAddressModel, callback)
        })
    }

    /**
     * Its callback gets a single updated address, not the refreshed list that save and delete
     * return.
     */
    fun updateAddress(
        myAddressModel: AccountModel.MyAddressModel,
        callback: (
            myAddressModel: AccountModel.MyAddressModel?,
            message: String?
        ) -> Unit,
    ) {
        dbUserRepository.getUserById(LoginAccessTokenForwarder { userId ->
            addressRepository.updateAddress(userId, myAddressModel, callback)
        })
    }
}
