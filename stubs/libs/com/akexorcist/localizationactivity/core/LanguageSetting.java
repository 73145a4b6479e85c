/*
 * Stand-in for com.akexorcist:localization (not served by the registries here): where the chosen
 * language and the application's default language are kept (shared preferences).
 */
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public final class LanguageSetting {
    private static final String PREFERENCES = "localization_activity";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_DEFAULT = "default_language";

    private LanguageSetting() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void setDefaultLanguage(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_DEFAULT, locale.toLanguageTag()).apply();
    }

    public static Locale getLanguage(Context context) {
        SharedPreferences preferences = preferences(context);
        String tag = preferences.getString(KEY_LANGUAGE, preferences.getString(KEY_DEFAULT, null));
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    public static void setLanguage(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }
}
