/*
 * Routes this activity's base context, application context and resources through a
 * LocalizationActivityDelegate, so subclasses see the locale the delegate holds, and forwards the
 * language getter and setters to it. The delegate is built together with the activity. In onCreate
 * the activity registers itself as the delegate's locale-change listener, and onResume hands the
 * resumed activity to the delegate. Both listener callbacks are empty here and can be overridden
 * by subclasses.
 */
package com.tallaro.th

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import java.util.Locale

abstract class CalligraphyBaseActivity : AppCompatActivity(), OnLocaleChangedListener {
    private val localizationDelegate = LocalizationActivityDelegate(this)

    override fun attachBaseContext(newBase: Context) {
        // The delegate wraps newBase before the superclass stores it, so every later resource
        // lookup goes through the wrapped context.
        super.attachBaseContext(localizationDelegate.attachBaseContext(newBase))
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    fun getCurrentLanguage(): Locale {
        return localizationDelegate.getLanguage(this)
    }

    fun setLanguage(language: String) {
        localizationDelegate.setLanguage(this, language)
    }

    fun setLanguage(locale: Locale) {
        localizationDelegate.setLanguage(this, locale)
    }

    fun setLanguage(language: String, country: String) {
        localizationDelegate.setLanguage(this, language, country)
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Listener registration and delegate.onCreate both happen before super.onCreate, so the
        // delegate is set up before the superclass creation code runs.
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The delegate is called only after super.onResume has finished.
        localizationDelegate.onResume(this)
    }

    override fun onBeforeLocaleChanged() {
    }

    override fun onAfterLocaleChanged() {
    }
}
