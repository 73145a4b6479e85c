/*
 * Stand-in for Xiaomi's GetApps install-referrer client (see GetAppsReferrerClient): the connection
 * listener.
 */
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}
