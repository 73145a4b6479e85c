package com.tallaro.th.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tallaro.th.awaitCallback
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.repository.AuthenticationRepository
import com.tallaro.th.repository.BaseRepository
import shopapi.ShopApiServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Leaves [email] signed in as the sign-in screens do: a guest session first (as the splash screen
 * makes it), then the member's login through the API, the user kept in Room.
 */
fun signInMember(email: String, password: String): EntityUser {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val auth = AuthenticationRepository(context)
    val guest = awaitCallback<EntityUser?> { done -> auth.loginGuest { u, _ -> done(u) } }!!
    val login = AuthenticationModel.LoginTallaroModel().apply { this.email = email; this.password = password }
    val member = awaitCallback<EntityUser?> { done -> auth.callLoginEvenandboy(guest.accessToken!!, login) { u, _, _ -> done(u) } }!!
    awaitCallback<Boolean> { BaseRepository(context).saveUserToDatabase(member, it) }
    return member
}

/**
 * Places an order of one [skuId] for the holder of [token] through the API as checkout does (into
 * the bag, then prepared for payment to the user's first address); returns its order number. The
 * order is then unpaid (see ShopApiServer.payOrder / setOrderStatus).
 */
fun ShopApiServer.placeOrder(token: String, skuId: String): String {
    fun post(path: String, type: String, body: String) {
        val http = URL(url + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Authorization", "Bearer $token")
        http.setRequestProperty("Content-Type", type)
        http.outputStream.use { it.write(body.toByteArray()) }
        check(http.inputStream.reader().readText().contains("\"success\"")) { "$path refused" }
    }
    post("/v10/order/add", "application/json", """{"items":[{"sku_id":"$skuId","quantity":1}]}""")
    val (orderId, addressId, email) = synchronized(store) {
        val u = store.userForToken(token)!!
        Triple(store.cartFor(u).id, u.addresses.first()["_id"], u.email)
    }
    post("/v10/order/prepare", "application/x-www-form-urlencoded", "order_id=$orderId&shipping_address_id=$addressId&email=$email")
    return synchronized(store) { store.orders.getValue(orderId).orderNo }
}
