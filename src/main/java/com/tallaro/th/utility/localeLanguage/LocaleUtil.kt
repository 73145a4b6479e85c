/*
 * Turns a stored language preference into a Locale and applies it to a context, a Resources object
 * or a fresh Configuration. Each public method first calls resolveLocale, which maps the
 * phone-language option to the system's first language, or to the first entry of supportedLocales
 * when that language isn't supported. The two context methods also set the JVM default locale
 * every time, but build a new configuration only when the resolved locale differs from the
 * context's current primary locale. getLocalizedResources skips that check and changes the given
 * Resources in place.
 */
package com.tallaro.th.utility.localeLanguage

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import java.util.Locale

class LocaleUtil {

    companion object {

        /**
         * The callback runs only when the locale changed; for example, preference "th" on an "en"
         * context updates the resources and invokes it, while "en" on "en" only sets the default
         * locale.
         */
        fun applyLocalizedContext(baseContext: Context, prefLocaleCode: String, callback: (() -> Unit)) {
            val locale = resolveLocale(prefLocaleCode)
            val configuration = baseContext.resources.configuration
            val oldLocale = getPrimaryLocale(configuration)
            Locale.setDefault(locale)

            // Compared by toString, ignoring case, so "EN" equals "en"; but a device locale
            // "en_US" against a resolved "en" counts as a change, because resolveLocale builds
            // language-only locales.
            if (!oldLocale.toString().equals(locale.toString(), true)) {
                val localizeConfiguration = createConfiguration(locale)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    baseContext.createConfigurationContext(localizeConfiguration)
                }
                // Mutates baseContext's own resources in place, so later lookups through this
                // context use the new locale.
                baseContext.resources.updateConfiguration(localizeConfiguration, baseContext.resources.displayMetrics)
                callback.invoke()
            }
        }

        /**
         * Returns a localized context when the locale changed, otherwise the same baseContext.
         */
        fun getLocalizedContext(baseContext: Context, prefLocaleCode: String): Context {
            val locale = resolveLocale(prefLocaleCode)
            val configuration = baseContext.resources.configuration
            val oldLocale = getPrimaryLocale(configuration)
            Locale.setDefault(locale)

            if (!oldLocale.toString().equals(locale.toString(), true)) {
                val localizeConfiguration = createConfiguration(locale)
                // Returns a new context built from the configuration; baseContext and its
                // resources keep their old locale.
                return baseContext.createConfigurationContext(localizeConfiguration)
            }
            return baseContext
        }

        /**
         * No change check: the configuration is overwritten and pushed back even when the locale
         * is already the same, and the same Resources instance is returned.
         */
        fun getLocalizedResources(resources: Resources, prefLocaleCode: String): Resources {
            val locale = resolveLocale(prefLocaleCode)
            val configuration = resources.configuration
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return resources
        }

        fun getLocalizedConfiguration(prefLocaleCode: String): Configuration {
            // The result holds only the locale and layout direction; every other field stays as a
            // new Configuration leaves it.
            val locale = resolveLocale(prefLocaleCode)
            return createConfiguration(locale)
        }

        @Suppress("DEPRECATION")
        private fun getPrimaryLocale(configuration: Configuration): Locale {
            // From API 26 the first entry of the locale list is read; earlier versions read the
            // single deprecated locale field.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                configuration.locales[0]
            } else {
                configuration.locale
            }
        }

        private fun createConfiguration(locale: Locale): Configuration {
            val configuration = Configuration()
            configuration.setLayoutDirection(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                configuration.setLocale(locale)
                val localeList = LocaleList(locale)
                // Side effect: on API 26 and above, building a configuration also replaces the
                // process-wide default LocaleList.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.setLocale(locale)
            }
            return configuration
        }

        private fun resolveLocale(prefCode: String): Locale {
            var preferredLocaleCode = prefCode
            if (OPTION_PHONE_LANGUAGE == preferredLocaleCode) {
                val systemConfiguration = Resources.getSystem().configuration
                // For example, a phone set to Thai yields "th"; one set to Japanese yields "ja",
                // which the check below replaces with "en".
                preferredLocaleCode = ConfigurationCompat.getLocales(systemConfiguration).get(0).language

                // Fall back to the first supported language when the phone's language is not supported
                if (supportedLocales.contains(preferredLocaleCode).not()) {
                    preferredLocaleCode = supportedLocales.first()
                }
            }
            // Any other stored code is passed to Locale without checking it against
            // supportedLocales.
            return Locale(preferredLocaleCode)
        }

        const val OPTION_PHONE_LANGUAGE = "sys_def"

        /**
         * Order matters: the first entry is the fallback used by resolveLocale.
         */
        val supportedLocales = listOf("en", "th")
    }
}
