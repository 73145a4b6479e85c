/*
 * Passes user reads and writes straight to AccessUser and forwards each callback unchanged, so
 * results arrive however AccessUser delivers them.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.database.accessDatabase.AccessUser
import com.tallaro.th.entity.EntityUser

class DBUserRepository(context: Context) {

    /**
     * One AccessUser per repository, built from the given context.
     */
    private val accessUser = AccessUser(context)

    fun getAllUser(callback: (List<EntityUser>) -> Unit) {
        accessUser.getAllUser(callback)
    }

    fun getUserById(callback: (EntityUser) -> Unit) {
        accessUser.getUserById(callback)
    }

    fun insertUser(entity: EntityUser, callback: (Boolean) -> Unit) {
        accessUser.insert(entity, callback)
    }

    fun updateUser(entity: EntityUser, callback: (Boolean) -> Unit) {
        accessUser.update(entity, callback)
    }
}
