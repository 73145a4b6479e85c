/*
 * Saves a guest and then a member through BaseRepository, then reads them back through
 * DBUserRepository on the same fresh database. The test checks that the table keeps one user whose
 * fields come from the latest save.
 */
package com.tallaro.th.repository

import com.tallaro.th.awaitCallback
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.resetAppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DBUserRepositoryTest {
    @After
    fun closeDatabase() {
        resetAppDatabase()
    }

    /** BaseRepository.saveUserToDatabase inserts the first user and updates it afterwards. */
    @Test
    fun theSavedUserIsInsertedThenUpdatedAndReadBackAsTheOneStoredUser() {
        val context = resetAppDatabase()
        val repository = BaseRepository(context)
        val users = DBUserRepository(context)

        // The first save goes into an empty table, so it takes the insert path.
        assertEquals(true, awaitCallback<Boolean> { repository.saveUserToDatabase(EntityUser(userId = "guest", accessToken = "guest-token"), it) })
        assertEquals("guest-token", awaitCallback<EntityUser> { users.getUserById(it) }.accessToken)

        // The second save carries a different userId but must still replace the stored user
        // instead of adding a row.
        assertEquals(true, awaitCallback<Boolean> { repository.saveUserToDatabase(EntityUser(userId = "u-7", accessToken = "member-token", isNew = true), it) })
        val stored = awaitCallback<List<EntityUser>> { users.getAllUser(it) }
        // Only "u-7" remains, so the guest row was updated rather than kept beside it.
        assertEquals(listOf("u-7"), stored.map { it.userId })
        val user = awaitCallback<EntityUser> { users.getUserById(it) }
        assertEquals("member-token", user.accessToken)
        // isNew is carried through the update as well.
        assertEquals(true, user.isNew)
    }
}
