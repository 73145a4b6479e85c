/*
 * Downloads address master data from a remote API, stores it through the local address database,
 * and then answers address lookups from that store. The download builds its API from the inherited
 * retrofit() and sends platform, acceptLanguage and version, and saving finishes before the caller
 * hears back. Every lookup passes its arguments to the database object and returns its results
 * through a callback.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.database.accessDatabase.AccessAddressMasterData
import com.tallaro.th.entity.EntityAddressMasterData
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.retrofit.AddressMasterDataAPI

class AddressMasterDataRepository(context: Context): BaseRepository(context) {

    private val database = AccessAddressMasterData(context)

    fun callAddressMasterData(callback: (String?) -> Unit) {
        val api = retrofit().create(AddressMasterDataAPI::class.java)

        // The result reaches the caller only through the callback, so callers must not expect it
        // when this method returns.
        api.getAddressMasterData(platform = platform, language = acceptLanguage, version = version).enqueue(object: ControllerResponseInterface<ArrayList<EntityAddressMasterData>> {
            override fun success(data: ArrayList<EntityAddressMasterData>?, statusCode: Int?, message: String?) {
                // The caller gets "success" only after saving finishes; a successful response with
                // null data never invokes the callback.
                if (data != null) database.saveAddressMasterData(data){ callback("success") }
            }

            override fun error(data: ArrayList<EntityAddressMasterData>?, statusCode: Int?, message: String?) {
                // The server message is passed on as is, so the caller can receive null here.
                callback(message)
            }

            // An expired token calls nothing, so the caller's callback never runs in that case.
            override fun tokenExpire() {}
        })
    }

    fun checkAddress(callback: (List<String>) -> Unit) = database.getAddress(callback)

    fun getAddressId(name: String, type: Int, callback: (String) -> Unit) {
        database.getAddressId(name, type, callback)
    }

    fun getProvince(searchString: String, oldData: String, localeLanguage: String, callback: (List<UtilityModel.PickListAddress>) -> Unit) {
        database.getProvince(searchString, oldData, localeLanguage) { callback(it) }
    }

    fun getDistrict(searchString: String, province: String, oldData: String, localeLanguage: String, callback: (List<UtilityModel.PickListAddress>) -> Unit) {
        database.getDistrict(searchString, province, oldData, localeLanguage) { callback(it) }
    }

    /**
     * Each finer level takes the coarser levels' values as extra arguments, from province through
     * district to subdistrict.
     */
    fun getSubDistrict(searchString: String, province: String, district: String, oldData: String, localeLanguage: String, callback: (List<UtilityModel.PickListAddress>) -> Unit) {
        database.getSubDistrict(searchString, province, district, oldData, localeLanguage) { callback(it) }
    }

    fun getPostalCode(searchString: String, province: String, district: String, subDistrict: String, oldData: String, localeLanguage: String, callback: (List<UtilityModel.PickListAddress>) -> Unit) {
        database.getPostalCode(searchString, province, district, subDistrict, oldData, localeLanguage) { callback(it) }
    }
}
