/*
 * Stand-in for com.akexorcist:localization (not served by the registries here): an Application
 * whose subclass names the default language, used until a language is chosen.
 */
package com.akexorcist.localizationactivity.ui;

import android.app.Application;
import android.content.Context;

import com.akexorcist.localizationactivity.core.LanguageSetting;

import java.util.Locale;

public abstract class LocalizationApplication extends Application {
    public abstract Locale getDefaultLanguage(Context base);

    @Override
    protected void attachBaseContext(Context base) {
        LanguageSetting.setDefaultLanguage(base, getDefaultLanguage(base));
        super.attachBaseContext(base);
    }
}
