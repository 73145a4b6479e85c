/*
 * Stand-in for com.akexorcist:localization (not served by the registries here): keeps an
 * activity's resources in the language chosen through setLanguage, and recreates the activity when
 * that language changes.
 */
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalizationActivityDelegate {
    private final Activity activity;
    private final List<OnLocaleChangedListener> listeners = new ArrayList<>();
    private Locale currentLanguage;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void addOnLocaleChangedListener(OnLocaleChangedListener listener) {
        listeners.add(listener);
    }

    public void onCreate() {
        currentLanguage = LanguageSetting.getLanguage(activity);
    }

    public void onResume(Context context) {
        if (currentLanguage != null && !currentLanguage.equals(LanguageSetting.getLanguage(context))) {
            notifyAndRecreate();
        }
    }

    public Context attachBaseContext(Context context) {
        Locale locale = LanguageSetting.getLanguage(context);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public Context getApplicationContext(Context applicationContext) {
        return applicationContext;
    }

    public Resources getResources(Resources resources) {
        Locale locale = LanguageSetting.getLanguage(activity);
        Configuration configuration = resources.getConfiguration();
        if (!locale.equals(configuration.getLocales().get(0))) {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public Locale getLanguage(Context context) {
        return LanguageSetting.getLanguage(context);
    }

    public void setLanguage(Context context, String language) {
        setLanguage(context, new Locale(language));
    }

    public void setLanguage(Context context, String language, String country) {
        setLanguage(context, new Locale(language, country));
    }

    public void setLanguage(Context context, Locale locale) {
        if (!locale.equals(LanguageSetting.getLanguage(context))) {
            LanguageSetting.setLanguage(context, locale);
            notifyAndRecreate();
        }
    }

    private void notifyAndRecreate() {
        for (OnLocaleChangedListener listener : listeners) {
            listener.onBeforeLocaleChanged();
        }
        currentLanguage = LanguageSetting.getLanguage(activity);
        activity.recreate();
        for (OnLocaleChangedListener listener : listeners) {
            listener.onAfterLocaleChanged();
        }
    }
}
