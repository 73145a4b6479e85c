/*
 * Stand-in for com.akexorcist:localization (not served by the registries here): the listener that
 * LocalizationActivityDelegate tells before and after it changes an activity's language.
 */
package com.akexorcist.localizationactivity.core;

public interface OnLocaleChangedListener {
    void onBeforeLocaleChanged();

    void onAfterLocaleChanged();
}
