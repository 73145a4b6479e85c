/*
 * Performs address master data lookups for provinces, districts, sub-districts, postal codes and
 * address ids, and saves that data. Most methods pass their arguments, this object and the
 * callback to a task class started on a new Thread. Those methods return at once, and the result
 * arrives through the callback from that task. getAddressId builds its SQL here instead and runs
 * it through RxJava. The tasks reach the shared database through the public database field.
 */
package com.tallaro.th.database.accessDatabase

import android.content.Context
import com.tallaro.th.database.AppDatabase
import com.tallaro.th.entity.EntityAddressMasterData
import com.tallaro.th.model.UtilityModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.AddressIdQuery
import unnamed.AddressSearchTask
import unnamed.CheckAddressRunnable
import unnamed.DistrictQueryRunnable
import unnamed.ProvinceTask
import unnamed.SaveAddressTask
import unnamed.StringCallbackConsumer
import unnamed.SubDistrictTask

class AccessAddressMasterData(val context: Context) {

    /**
     * Every instance shares the one AppDatabase singleton.
     */
    val database: AppDatabase = AppDatabase.invoke(context)

    fun getDistrict(searchString: String, province: String, oldData: String, localeLanguage: String, callback: (List<UtilityModel.PickListAddress>) -> Unit) {
        Thread(DistrictQueryRunnable(searchString, localeLanguage, oldData, province, this, callback)).start()

    }

    fun getSubDistrict(searchString: String, province: String, district: String, oldData: String, localeLanguage: String, callback: (List<UtilityModel.PickListAddress>) -> Unit) {
        Thread(SubDistrictTask(searchString, localeLanguage, oldData, province, district, this, callback)).start()
    }

    fun getPostalCode(searchString: String, province: String, district: String, subDistrict: String, oldData: String, localeLanguage: String, callback: (List<UtilityModel.PickListAddress>) -> Unit) {
        Thread(
            AddressSearchTask(searchString, oldData, province, district, subDistrict, this, callback)
        ).start()
    }

    fun getAddress(callback: (List<String>) -> Unit) {
        Thread(CheckAddressRunnable(callback, this)).start()
    }
    fun getProvince(searchString: String, oldData: String, localeLanguage: String, callback: (List<UtilityModel.PickListAddress>) -> Unit) {
        Thread(ProvinceTask(searchString, localeLanguage, oldData, this, callback)).start()
    }

    /**
     * type picks the level: 2 for province, 3 for district and 4 for tambon. The name is matched
     * against both the Thai and the English column, and GROUP BY collapses rows that share an id
     * into one.
     */
    fun getAddressId(name: String, type: Int, callback: (String) -> Unit) {
        // quotes are doubled so the name stays inside the SQL string literal
        val escapedName = name.replace("'", "''")
        var query = ""
        when (type) {
            // For example, type 2 with "Chiang Mai" gives WHERE admd_province_th = 'Chiang Mai' OR
            // admd_province_en = 'Chiang Mai'.
            2 -> query = "SELECT admd_province_id FROM AddressMasterData WHERE admd_province_th = '" + escapedName + "' OR admd_province_en = '" + escapedName + "' GROUP BY admd_province_id"
            3 -> query = "SELECT admd_district_id FROM AddressMasterData WHERE admd_district_th = '" + escapedName + "' OR admd_district_en = '" + escapedName + "' GROUP BY admd_district_id"
            4 -> query = "SELECT admd_tambon_id FROM AddressMasterData WHERE admd_tambon_th = '" + escapedName + "' OR admd_tambon_en = '" + escapedName + "' GROUP BY admd_tambon_id"
        }

        // The query runs on the io scheduler and the callback runs on the Android main thread. On
        // error, the stack trace is printed and the callback is not called.
        Observable.fromCallable(AddressIdQuery(this, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StringCallbackConsumer(callback), Throwable::printStackTrace)

    }

    /**
     * The whole list and the callback go to one task on one new thread.
     */
    fun saveAddressMasterData(list: ArrayList<EntityAddressMasterData>, callback: () -> Unit) {
        Thread(SaveAddressTask(this, list, callback)).start()
    }
}
