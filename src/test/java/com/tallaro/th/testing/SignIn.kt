package com.tallaro.th.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tallaro.th.awaitCallback
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.repository.AuthenticationRepository
import com.tallaro.th.repository.BaseRepository
import com.tallaro.th.resetAppDatabase

/**
 * A fresh install signed in as the seed member (somchai@example.com): the guest session and the
 * e-mail login go through the app's repositories against the running shop API, and the member is
 * stored in Room as the sign-in page stores it. Returns the stored member.
 */
fun signInSeedMember(): EntityUser {
    val context = ApplicationProvider.getApplicationContext<Context>()
    resetAppDatabase()
    val auth = AuthenticationRepository(context)
    val guest = awaitCallback<EntityUser?> { done -> auth.loginGuest { u, _ -> done(u) } }!!
    val login = AuthenticationModel.LoginTallaroModel().apply { email = "somchai@example.com"; password = "Passw0rd!" }
    val member = awaitCallback<EntityUser?> { done -> auth.callLoginEvenandboy(guest.accessToken!!, login) { u, _, _ -> done(u) } }!!
    awaitCallback<Boolean> { BaseRepository(context).saveUserToDatabase(member, it) }
    return member
}
