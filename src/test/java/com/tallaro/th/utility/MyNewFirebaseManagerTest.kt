package com.tallaro.th.utility

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.appsflyer.internal.AFa1aSDK
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.tallaro.th.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyNewFirebaseManagerTest {

    /**
     * The service the manifest registers for Firebase's messaging events gets a new token the way
     * Firebase hands one on (FirebaseMessaging's token refresh: a NEW_TOKEN intent through
     * FcmBroadcastProcessor, bound to the service), and AppsFlyer keeps it as its uninstall token.
     */
    @Test
    fun aNewTokenBecomesAppsFlyersUninstallToken() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val info = app.packageManager.resolveService(event, 0)!!.serviceInfo
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.name) as Class<Service>, event).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(info.packageName, info.name), service.onBind(event))

        FcmBroadcastProcessor(app).process(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-42"))

        // AppsFlyer's "appsflyer-data" preferences, as the SDK keeps them from the first Application
        // it met in this JVM (an earlier test's, when tests run together).
        val appsFlyer = AFa1aSDK.AFKeystoreWrapper(app)
        waitUntil("AppsFlyer keeps the new token") { appsFlyer.getString("afUninstallToken", null) == "fcm-token-42" }
    }
}
