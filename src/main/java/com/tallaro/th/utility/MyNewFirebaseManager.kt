/*
 * Receives each new Firebase Cloud Messaging token and passes it to AppsFlyer as its
 * uninstall-tracking token.
 */
package com.tallaro.th.utility

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService

class MyNewFirebaseManager : FirebaseMessagingService() {

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, s)
    }

}
