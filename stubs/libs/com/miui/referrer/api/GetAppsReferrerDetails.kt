/*
 * Stand-in for Xiaomi's GetApps install-referrer client (see GetAppsReferrerClient): the referrer
 * details a connected client reads from the store.
 */
package com.miui.referrer.api

class GetAppsReferrerDetails(
    private val installReferrer: String?,
    private val installVersion: String?,
    private val referrerClickTimestampSeconds: Long,
    private val installBeginTimestampSeconds: Long,
    private val referrerClickTimestampServerSeconds: Long,
    private val installBeginTimestampServerSeconds: Long
) {
    fun getInstallReferrer(): String? = installReferrer
    fun getInstallVersion(): String? = installVersion
    fun getReferrerClickTimestampSeconds(): Long = referrerClickTimestampSeconds
    fun getInstallBeginTimestampSeconds(): Long = installBeginTimestampSeconds
    fun getReferrerClickTimestampServerSeconds(): Long = referrerClickTimestampServerSeconds
    fun getInstallBeginTimestampServerSeconds(): Long = installBeginTimestampServerSeconds
}
