/*
 * Stand-in for the Atome payment SDK (com.atome.sdk; not served by the registries here): a payment
 * service can't be had, so this only keeps the application it was initialised with and the payment
 * URL it was given.
 */
package com.atome.sdk;

import android.app.Application;

public final class AtomeSDK {
    private static Application application;
    private static String paymentUrl;

    private AtomeSDK() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setPaymentUrl(String url) {
        paymentUrl = url;
    }

    /** The URL last given to setPaymentUrl, or null. */
    public static String getPaymentUrl() {
        return paymentUrl;
    }
}
