package com.tallaro.th.testing

import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import shopapi.ShopApiServer
import java.util.concurrent.TimeUnit

/**
 * Starts the shop API replacement before each test, points the app at it (system property
 * `shop.api.url`) and stops it afterwards; the app starts as a new process ([newAppProcess]). Use:
 * `@get:Rule val api = ShopApiRule()`, then `api.server` for its state and test hooks.
 */
class ShopApiRule : ExternalResource() {
    lateinit var server: ShopApiServer
        private set

    override fun before() {
        server = ShopApiServer.start()
        System.setProperty("shop.api.url", server.url)
        newAppProcess()
    }

    override fun after() {
        // The app's calls still on their way are answered and handled within this test: the next
        // test's main looper would get their answers, or their failures once this server stops.
        var served = -1
        var quietSince = System.nanoTime()
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
        while (System.nanoTime() < deadline && System.nanoTime() - quietSince < TimeUnit.MILLISECONDS.toNanos(300)) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.requests.size != served) {
                served = server.requests.size
                quietSince = System.nanoTime()
            }
            Thread.sleep(10)
        }
        server.stop()
        System.clearProperty("shop.api.url")
    }
}
