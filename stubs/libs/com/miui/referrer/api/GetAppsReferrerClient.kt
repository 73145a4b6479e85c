/*
 * Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer:homereferrer; not served
 * by the registries here), which the AppsFlyer SDK names as an optional part. The client reads the
 * install referrer from the GetApps store app (com.xiaomi.mipicks) through its service; that app is
 * not on this device, so a connection reports SERVICE_UNAVAILABLE and there are no details.
 */
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor(@Suppress("unused") private val context: Context) {

    private var ready = false

    /** Connects to the GetApps store's referrer service: it is not there, which the listener is told. */
    fun startConnection(listener: GetAppsReferrerStateListener) {
        ready = false
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun isReady(): Boolean = ready

    /** The referrer details of a ready connection; there is no connection here. */
    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("GetApps referrer service is not connected")

    fun endConnection() {
        ready = false
    }

    class Builder(private val context: Context) {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient(context.applicationContext ?: context)
    }

    companion object {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
