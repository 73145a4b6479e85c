/*
 * Keeps the chosen language code in a private preferences file; with nothing stored, the getter
 * returns the phone-language option for LocaleUtil to resolve.
 */
package com.tallaro.th.utility.localeLanguage

import android.content.Context
import android.content.SharedPreferences

class Storage(context: Context) {
    private var preferences: SharedPreferences = context.getSharedPreferences("sp", Context.MODE_PRIVATE)

    fun getPreferredLocale(): String {
        return preferences.getString(PREFERRED_LOCALE, LocaleUtil.OPTION_PHONE_LANGUAGE)!!
    }

    fun setPreferredLocale(localeCode: String) {
        // apply writes to disk in the background, but the new value can be read at once from these
        // preferences.
        preferences.edit().putString(PREFERRED_LOCALE, localeCode).apply()
    }

}

private const val PREFERRED_LOCALE = "preferred_locale"
