package com.tallaro.th.testing

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.resetAppDatabase

/**
 * A fresh install signed in as the seed member (somchai@example.com) through [signInMember].
 * Returns the stored member.
 */
fun signInSeedMember(): EntityUser {
    resetAppDatabase()
    return signInMember("somchai@example.com", "Passw0rd!")
}
