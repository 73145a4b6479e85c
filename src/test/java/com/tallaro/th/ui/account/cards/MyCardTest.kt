/*
 * Robolectric test of the stored-card list against ShopApiRule's fake server. It opens the list,
 * checks which card is marked default, opens the second card's detail screen and saves it as the
 * default, then brings the list back to see the change. The detail screen is built by hand from
 * the intent main recorded, and the server's card records are checked before the screen is.
 */
package com.tallaro.th.ui.account.cards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.signInSeedMember
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.account.addCard.cardDetail.CardDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account's stored cards: the list, a card's detail, making it the default. */
@RunWith(RobolectricTestRunner::class)
class MyCardTest {
    @get:Rule val api = ShopApiRule()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun cardsAreListedAndACardOpenedFromTheListBecomesTheDefault() {
        signInSeedMember()
        val controller = startFromLauncher()
        val main = controller.get()
        main.navController.navigate(R.id.myCardFragment)
        // A lambda, so each call reads the RecyclerView's current children after any rebinding.
        val list = { main.findViewById<RecyclerView>(R.id.recycleViewMyCard).let { l -> (0 until l.childCount).map { l.getChildAt(it) } } }
        waitUntil("two cards") { list().size == 2 }
        // The default card's marker is VISIBLE and the other card's is INVISIBLE, so it still
        // keeps its space.
        assertEquals(listOf("****4242" to View.VISIBLE, "****4444" to View.INVISIBLE),
            list().map { it.text(R.id.cardNumber) to it.findViewById<View>(R.id.defaultCard).visibility })

        list()[1].findViewById<View>(R.id.layoutCardList).performClick()
        // Robolectric only records the start, so the detail screen is built and set up from main's
        // recorded intent.
        val detail = Robolectric.buildActivity(CardDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(listOf("SCB", "4444", "01/2022"), listOf(detail.findViewById<View>(android.R.id.content).text(R.id.bankName),
            detail.findViewById<View>(android.R.id.content).text(R.id.cardNumber4), detail.findViewById<View>(android.R.id.content).text(R.id.expiresDate)))
        detail.findViewById<View>(R.id.layoutButtonSave).performClick()
        waitUntil("card detail closed") { detail.isFinishing }
        val somchai = api.server.store.findUserByEmail("somchai@example.com")!!
        assertEquals(listOf(false, true), somchai.cards.map { it.isDefault })

        // Pausing and resuming is what the test expects to reload the list with the new default.
        controller.pause().resume()
        waitUntil("the list shows the new default") { list().map { it.findViewById<View>(R.id.defaultCard).visibility } == listOf(View.INVISIBLE, View.VISIBLE) }
    }
}
