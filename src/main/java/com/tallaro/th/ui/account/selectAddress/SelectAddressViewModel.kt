/*
 * Fetches each address level from AddressMasterDataRepository and publishes the result to
 * itemList, which the activity observes. Each get* call forwards the search text, the parent ids,
 * the level's current id as oldData, and the language. The repository callback passes the list
 * through setHeader and then posts it. Province, district and sub-district lists get letter
 * headers, while postal codes do not.
 */
package com.tallaro.th.ui.account.selectAddress

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.repository.AddressMasterDataRepository

class SelectAddressViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Each lookup replaces the whole list. With postValue, only the latest of several quick posts
     * may reach the observer.
     */
    val itemList = MutableLiveData<ArrayList<UtilityModel.ViewType>>()
    private val addressRepository = AddressMasterDataRepository(application)

    // Inserts a header row before each run of items whose localized name starts with a new character
    private fun setHeader(
        list: List<UtilityModel.PickListAddress>,
        hasHeader: Boolean,
        localeLanguage: String,
    ): ArrayList<UtilityModel.ViewType> {
        val items = ArrayList<UtilityModel.ViewType>()
        // An empty string means no header has been added yet. A real key is never empty, because
        // it is either one character or "null".
        var currentKey = ""
        for (i in list) {
            val title = if(localeLanguage == "th"){
                i.th
            }else{
                i.en
            }
            if (hasHeader) {
                // A null name gives the key "null", because null.toString() is "null". An empty
                // name makes first() throw NoSuchElementException.
                val key = title?.first().toString()
                if (currentKey == "") {
                    currentKey = key
                    val h = UtilityModel.PickListHeaderCharacterModel()
                    h.type = 1
                    h.value = key
                    items.add(h)
                } else if (currentKey != key) {
                    currentKey = key
                    val h = UtilityModel.PickListHeaderCharacterModel()
                    h.type = 1
                    h.value = key
                    items.add(h)
                }
            }
            items.add(i)
        }
        return items
    }

    /**
     * oldData is the current district id, which the activity passes along.
     */
    fun getDistrict(searchString: String, province: String, oldData: String, localeLanguage:String) {
        addressRepository.getDistrict(searchString, province, oldData, localeLanguage) {
            itemList.postValue(setHeader(it, true, localeLanguage))
        }
    }

    fun getPostalCode(
        searchString: String,
        province: String,
        district: String,
        subDistrict: String,
        oldData: String,
        localeLanguage: String
    ) {
        addressRepository.getPostalCode(
            searchString,
            province,
            district,
            subDistrict,
            oldData,
            localeLanguage
        ) {
            // Postal codes are listed without letter headers.
            itemList.postValue(setHeader(it, false, localeLanguage))
        }
    }

    fun getProvince(searchString: String, oldData: String, localeLanguage: String) {
        addressRepository.getProvince(searchString, oldData, localeLanguage) {
            itemList.postValue(setHeader(it, true, localeLanguage))
        }
    }

    fun getSubDistrict(
        searchString: String,
        province: String,
        district: String,
        oldData: String,
        localeLanguage: String
    ) {
        addressRepository.getSubDistrict(
            searchString,
            province,
            district,
            oldData,
            localeLanguage
        ) {
            itemList.postValue(setHeader(it, true, localeLanguage))
        }
    }
    /**
     * Keys of the result bundle built by SelectAddressActivity. The *_KEY_ID keys hold ids, and
     * the *_KEY_VALUE keys hold the picked rows as JSON.
     */
    companion object {
        const val PROVINCE_KEY_ID = "provinceId"
        const val DISTRICT_KEY_ID = "districtId"
        const val SUB_DISTRICT_KEY_ID = "subDistrictId"
        const val POSTAL_CODE_KEY_ID = "postalCodeId"
        const val PROVINCE_KEY_VALUE = "province"
        const val DISTRICT_KEY_VALUE = "district"
        const val SUB_DISTRICT_KEY_VALUE = "subDistrict"
        const val POSTAL_CODE_KEY_VALUE = "postalCode"
    }
}
