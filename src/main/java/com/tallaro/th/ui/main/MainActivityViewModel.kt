/*
 * Gives the main screen callback-based access to the stored user, popup banners, address master
 * data and the app version check, each through its own repository built from the application. No
 * LiveData is used; results reach the caller only through the passed lambdas, and some paths never
 * call them.
 */
package com.tallaro.th.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.repository.AddressMasterDataRepository
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.DiscoveryRepository
import com.tallaro.th.repository.PersonalInfoRepository

class MainActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val addressMasterDataRepository = AddressMasterDataRepository(application)

    private val discoveryRepository = DiscoveryRepository(application)

    private val personalInfoRepository = PersonalInfoRepository(application)

    private val dbUserRepository = DBUserRepository(application)


    fun getAccountLocal(callback: (entityUser: EntityUser) -> Unit) {
        dbUserRepository.getUserById(){
            callback(it)
        }
    }
    fun getPopupBanner(callback: (ArrayList<DiscoveryModel.Banner>?, message: String?) -> Unit) {
        discoveryRepository.popupBanner(){banner, message ->
            callback(banner, message)
        }
    }

    /**
     * The callback is passed on only when the stored address data is empty; if data already exists
     * it is never called.
     */
    fun getAddressMasterData(callback: (message: String?) -> Unit) {
        addressMasterDataRepository.checkAddress(){
            if(it.isEmpty()) {
                addressMasterDataRepository.callAddressMasterData(callback)
            }
        }
    }

    /**
     * Reads the local user first for the access token; when the token is null the callback is
     * never called, and the version request's other two results are dropped.
     */
    fun checkVersion(callback: (versionAppAPI: AuthenticationModel.VersionAppAPI?) -> Unit){

        getAccountLocal{
            val accessToken = it.accessToken

            if(accessToken != null){
                personalInfoRepository.getVersion(accessToken) { versionAppAPI, _, _ -> callback(versionAppAPI) }
            }
        }

    }
}
