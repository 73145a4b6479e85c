/*
 * Runs three searches through AccessRecentSearch, one text twice, and reads the list. It then
 * clears the table and reads again. Each call is awaited before the next, so the inserts land in
 * timestamp order.
 */
package com.tallaro.th.database.accessDatabase

import com.tallaro.th.awaitCallback
import com.tallaro.th.entity.EntityRecentSearch
import com.tallaro.th.resetAppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessRecentSearchTest {
    @After
    fun closeDatabase() {
        resetAppDatabase()
    }

    /** A text searched again moves to the top instead of repeating; deleteAll empties the list. */
    @Test
    fun insertedSearchesComeNewestFirstOncePerTextUntilDeleteAll() {
        val access = AccessRecentSearch(resetAppDatabase())
        awaitCallback<Boolean> { access.insertRecentSearch("lipstick", 1_000L, it) }
        awaitCallback<Boolean> { access.insertRecentSearch("serum", 2_000L, it) }
        // The same text again with a later time must replace the 1_000 entry, not add a third row.
        awaitCallback<Boolean> { access.insertRecentSearch("lipstick", 3_000L, it) }

        // The order is newest first, 3_000 before 2_000.
        assertEquals(
            listOf(EntityRecentSearch("lipstick", 3_000L), EntityRecentSearch("serum", 2_000L)),
            awaitCallback<List<EntityRecentSearch>> { access.getRecentSearch(it) })

        // The count returned by the delete is not checked.
        awaitCallback<Int> { access.deleteAll(it) }
        assertEquals(emptyList<EntityRecentSearch>(), awaitCallback<List<EntityRecentSearch>> { access.getRecentSearch(it) })
    }
}
