/*
 * Stand-in for the country code picker (com.rilixtech.widget.countrycodepicker; not served by the
 * registries here): shows the selected country's "+code"; a click opens a list of a few countries,
 * and a pick is shown and reported to the OnCountryChangeListener. Thailand is selected at first.
 */
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends RelativeLayout {
    private static final List<Country> COUNTRIES = Arrays.asList(
            new Country("th", "66", "Thailand"),
            new Country("us", "1", "United States"),
            new Country("gb", "44", "United Kingdom"),
            new Country("jp", "81", "Japan"),
            new Country("sg", "65", "Singapore"),
            new Country("my", "60", "Malaysia"),
            new Country("cn", "86", "China"),
            new Country("kr", "82", "South Korea"));

    private final TextView codeView;
    private Country selected = COUNTRIES.get(0);
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeView = new TextView(context);
        codeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        codeView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        addView(codeView, lp);
        show();
        setOnClickListener(v -> pick());
    }

    /** Selects the country with this ISO code (any case) and shows it; unknown codes are ignored. */
    public void setDefaultCountryUsingNameCodeAndApply(String iso) {
        Country country = find(iso);
        if (country != null) {
            selected = country;
            show();
        }
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    private static Country find(String iso) {
        if (iso == null) return null;
        String code = iso.toLowerCase(Locale.ROOT);
        for (Country country : COUNTRIES) {
            if (country.getIso().equals(code)) return country;
        }
        return null;
    }

    private void show() {
        codeView.setText("+" + selected.getPhoneCode());
    }

    private void pick() {
        CharSequence[] items = new CharSequence[COUNTRIES.size()];
        for (int i = 0; i < items.length; i++) {
            Country country = COUNTRIES.get(i);
            items[i] = country.getName() + " (+" + country.getPhoneCode() + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(items, (dialog, which) -> {
                    selected = COUNTRIES.get(which);
                    show();
                    if (listener != null) listener.onCountrySelected(selected);
                })
                .show();
    }

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }
}
