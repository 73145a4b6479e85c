/*
 * Checks whether any Atome app variant is installed and enabled on the device, and configures the
 * Atome SDK with a payment URL; the two methods work independently of each other.
 */
package com.tallaro.th.utility

import android.app.Application
import android.content.pm.PackageManager
import android.text.TextUtils
import com.atome.sdk.AtomeSDK

class AtomePayment(val application: Application) {

    val atomePackageNames: List<String> = listOf(
            "com.apaylater.android",
            "hk.atome.paylater",
            "my.atome.paylater",
            "com.apaylater.android.staging",
            "hk.atome.paylater.staging",
            "my.atome.paylater.staging"
    )

    fun isInstalledAtomeApp(): Boolean {
        var installed = false
        // Packages are checked in list order and the first enabled one ends the loop with true; a
        // package that is not installed throws NameNotFoundException and counts as not installed.
        for (packageName in atomePackageNames) {
            try {
                if (packageName.isNotBlank()) {
                    installed =
                            application.packageManager.getApplicationInfo(packageName, 0).enabled
                }
            } catch (e: PackageManager.NameNotFoundException) {
                installed = false
            }
            if (installed) {
                return (!TextUtils.isEmpty(packageName))
            }
        }
        return false
    }

    fun config(paymentUrl: String) {
        AtomeSDK.init(application)
        // The SDK is initialized before the payment URL is set.
        AtomeSDK.setPaymentUrl(paymentUrl)
    }
}
