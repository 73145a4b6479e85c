/*
 * Stand-in for the country code picker (com.rilixtech.widget.countrycodepicker; not served by the
 * registries here): a country with its lower-case ISO code, its phone code (digits, no "+") and its
 * English name.
 */
package com.rilixtech.widget.countrycodepicker;

public final class Country {
    private final String iso;
    private final String phoneCode;
    private final String name;

    public Country(String iso, String phoneCode, String name) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    public String getIso() {
        return iso;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }
}
