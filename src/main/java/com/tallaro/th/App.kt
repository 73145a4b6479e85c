/*
 * Application class that makes Thai the default locale and holds one Storage instance shared with
 * the activities.
 */
package com.tallaro.th

import android.annotation.SuppressLint
import android.content.Context
import com.akexorcist.localizationactivity.ui.LocalizationApplication
import com.tallaro.th.utility.localeLanguage.Storage
import java.util.Locale

@SuppressLint("Registered")
class App : LocalizationApplication(){

    /**
     * Created on first use and reused afterwards; BaseActivity reaches it through getStorage.
     */
    @get:JvmName("lazyStorage") private val storage by lazy {
        Storage(this)
    }

    fun getStorage(): Storage {
        return storage
    }

    override fun getDefaultLanguage(base: Context) : Locale {
        return Locale("th")
    }

}
