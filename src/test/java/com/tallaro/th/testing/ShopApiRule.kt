package com.tallaro.th.testing

import org.junit.rules.ExternalResource
import shopapi.ShopApiServer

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
        server.stop()
        System.clearProperty("shop.api.url")
    }
}
