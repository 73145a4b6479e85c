/*
 * Robolectric tests of the app's start from the launcher, through the splash screen, to the main
 * screen. Each test starts with an empty Room database, then checks the users the splash stored,
 * the state of the fake shop server and its request log, and the alert dialogs shown. The helpers
 * read the stored users back through the repository's callback and read the message of the newest
 * alert.
 */
package com.tallaro.th.ui.splashScreen

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.tallaro.th.R
import com.tallaro.th.awaitCallback
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val api = ShopApiRule()

    @Before
    fun freshInstall() {
        resetAppDatabase()
    }

    private fun storedUsers(): List<EntityUser> =
        awaitCallback { DBUserRepository(ApplicationProvider.getApplicationContext<Context>()).getAllUser(it) }

    private fun latestDialogMessage(): String? =
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.let { shadowOf(it).message?.toString() }

    /** Launcher -> splash (guest login, saved in Room) -> main screen with its nav host and the version check. */
    @Test
    fun aFirstStartLogsInAsGuestAndOpensTheMainScreen() {
        val main = startFromLauncher().get()

        // single() fails if the guest login stored no user or more than one.
        val guest = storedUsers().single()
        // The stored access token must be one the server issued, and for that same user.
        assertEquals(api.server.store.tokens.getValue(guest.accessToken!!).userId, guest.userId)
        assertEquals("Guest", guest.roles)
        assertTrue(api.server.store.users.getValue(guest.userId!!).isGuest)

        assertEquals(R.id.newDiscoveryFragment, main.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layoutFooter).visibility)
        // the seed's latest version 3.3.0 is newer than the app's 3.2.4
        waitUntil("the update dialog") { latestDialogMessage()?.contains("3.3.0") == true }
    }

    /** A second start finds the stored guest and refreshes its token instead of logging in again. */
    @Test
    fun aSecondStartRefreshesTheStoredGuestsToken() {
        startFromLauncher()
        val first = storedUsers().single()

        // The database is cleared only before each test, so this second start finds the user
        // stored by the first start.
        startFromLauncher()
        val second = storedUsers().single()
        assertEquals(first.userId, second.userId)
        assertNotEquals(first.accessToken, second.accessToken)
        assertEquals(second.userId, api.server.store.tokens.getValue(second.accessToken!!).userId)
        // One guest login for both starts, and one token refresh, by the second start.
        assertEquals(1, api.server.requests.count { it.startsWith("GET /v1/guest/login") })
        assertEquals(1, api.server.requests.count { it.startsWith("POST /v10/user/refresh_token") })
    }

    /** With the shop API down the splash still opens the main screen, with no user and an error message. */
    @Test
    fun withTheApiDownTheSplashOpensTheMainScreenWithoutAUser() {
        // The server is stopped before the app starts, so every request from the splash fails.
        api.server.stop()

        val main = startFromLauncher().get()

        assertTrue(main.findViewById<View>(R.id.layoutFooter).isShown)
        // A failed login stores no user.
        assertEquals(emptyList<EntityUser>(), storedUsers())
        waitUntil("the error dialog") { latestDialogMessage()?.contains("Failed to connect") == true }
    }
}
