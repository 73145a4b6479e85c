// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// payment (QR code payment with a QR image made by zxing, stored-card payment, AirPay and Atome
// landing pages, the web card-payment pages this server serves itself, cancel payment, delete an
// unpaid order) and the user's stored cards.
package shopapi

import java.util.Base64
import java.util.Calendar

object PaymentRoutes {

    fun register(r: Router) {
        r.post("/v1/payment/qr/generate") { c -> qr(c) }
        r.post("/v2/payment/stored_card") { c -> storedCard(c) }
        r.post("/v1/payment/airpay") { c -> landing(c, "airpay") }
        r.post("/v1/payment/atome") { c -> landing(c, "atome") }
        r.post("/v1/payment/cancel") { c ->
            val o = c.store.ownOrder(c.user(), c.requireField("order_id"))
            if (o.status != "UNPAID") failed("This order can no longer be cancelled", 11003)
            OrderRoutes.reopen(c.store, o)
            Reply.ok(null)
        }
        r.delete("/v1/order/{order_id}") { c ->
            val s = c.store
            val o = s.ownOrder(c.user(), c.param("order_id"))
            when (o.status) {
                "BUYNOW" -> s.orders.remove(o.id)
                "UNPAID" -> { o.cancelReason = "Deleted by the customer"; OrderRoutes.moveTo(s, o, "CANCELLED") }
                else -> failed("This order can't be deleted", 11004)
            }
            Reply.ok(null)
        }
        r.get("/v1/credit_card") { c -> val u = c.user(); Reply.ok(u.cards.map { cardJson(u, it) }) }
        r.post("/v1/credit_card/default") { c ->
            val u = c.user()
            val id = c.q("card_id") ?: c.field("card_id") ?: failed("card_id is required", 10001)
            if (u.cards.none { it.id == id }) failed("Card not found", 12002)
            u.cards.forEach { it.isDefault = it.id == id }
            Reply.ok(null)
        }
        r.delete("/v1/credit_card/{card_id}") { c ->
            val u = c.user()
            val card = u.cards.firstOrNull { it.id == c.param("card_id") } ?: failed("Card not found", 12002)
            u.cards.remove(card)
            if (card.isDefault) u.cards.firstOrNull()?.isDefault = true
            Reply.ok(null)
        }
        // Pages the app's web view opens (the card form, the stored-card confirmation, AirPay / Atome).
        r.get("/payment/creditcard") { c -> cardPage(c, null) }
        r.post("/payment/creditcard") { c -> cardSubmit(c) }
        r.get("/payment/verify") { c -> verifyPage(c, null) }
        r.post("/payment/verify") { c -> verifySubmit(c) }
        r.get("/payment/wallet/{kind}") { c -> walletPage(c) }
        r.post("/payment/wallet/{kind}") { c -> walletSubmit(c) }
        r.get("/payment/completed") { c ->
            Reply.html(page("Payment completed", "<h1>Payment completed</h1><p>Order ${esc(c.q("order") ?: "")} is paid. You can close this page.</p>"))
        }
        r.get("/tracking/{no}") { c -> Reply.html(page("Tracking", "<h1>Parcel ${esc(c.param("no"))}</h1>")) }
    }

    /** PaymentModel.CardModel */
    fun cardJson(u: User, k: StoredCard) = obj(
        "_id" to k.id, "card_unique_id" to k.id, "bank" to k.bank, "card_name" to k.cardName, "default_card" to k.isDefault,
        "exp_month" to k.expMonth, "exp_year" to k.expYear, "masked_card" to k.maskedCard, "user_id" to u.id, "holder_name" to k.holderName
    )

    /** The order to pay, placed now from the bag if it was not prepared yet; an optional coupon code is applied first. */
    private fun orderToPay(c: Call, u: User): Order {
        val s = c.store
        val o = s.ownOrder(u, c.requireField("order_id"))
        OrderRoutes.expireIfDue(s, o)
        if (o.isOpen) {
            c.field("code")?.let { code -> CouponRoutes.apply(c, u, o, listOf(code)) }
            OrderRoutes.place(c, u, o, c.requireField("shipping_address_id"), c.field("billing_address_id"), c.field("shipping_method"),
                c.field("tax_id"), u.email, u.phone)
        }
        if (o.status == "CANCELLED" && o.cancelReason == "expired") failed("Order expired", 11015)
        if (o.status != "UNPAID") failed("This order has already been paid", 11005)
        return o
    }

    private fun qr(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val o = orderToPay(c, u)
        val merchant = s.paymentMethods.firstOrNull { it.id == "qr" }?.merchant ?: "Tallaro"
        o.paymentType = "QR Payment"
        o.qrRef = o.qrRef ?: ("QR" + o.orderNo.takeLast(8) + s.newId().takeLast(4).uppercase())
        @Suppress("UNCHECKED_CAST")
        val summary = o.snapshot!!["summary"] as Map<String, Any?>
        val amount = String.format("%.2f", summary["total"] as Double)
        val raw = "00020101021230" + "|PROMPTPAY|$merchant|${o.orderNo}|${o.qrRef}|THB$amount"
        return Reply.ok(obj(
            "order_id" to o.id, "ref" to o.qrRef, "summary" to summary, "qrRawData" to raw,
            "qrImage" to Base64.getEncoder().encodeToString(ShopApiServer.qrPng(raw)),
            "csExtExpiryTime" to o.expiresAt?.let { s.iso(it) }, "merchantName" to merchant, "payment_status" to o.paymentStatus
        ))
    }

    private fun cardExpired(s: Store, k: StoredCard): Boolean {
        val cal = Calendar.getInstance().apply { timeInMillis = s.now() }
        val y = k.expYear.toIntOrNull()?.let { if (it < 100) 2000 + it else it } ?: return true
        val m = k.expMonth.toIntOrNull() ?: return true
        return y < cal.get(Calendar.YEAR) || (y == cal.get(Calendar.YEAR) && m < cal.get(Calendar.MONTH) + 1)
    }

    private fun storedCard(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val card = u.cards.firstOrNull { it.id == c.requireField("_id") } ?: failed("Card not found", 12002)
        if (cardExpired(s, card)) failed("This card has expired", 12001)
        val o = orderToPay(c, u)
        paid(s, o, card.maskedCard, card.holderName)
        return Reply.ok(null)
    }

    private fun paid(s: Store, o: Order, masked: String?, holder: String?) {
        o.paymentType = "Credit card"; o.maskedCard = masked; o.cardHolder = holder
        OrderRoutes.moveTo(s, o, "ORDERED")
    }

    /** AirPay / Atome: the URL of this server's own landing page for the order. */
    private fun landing(c: Call, kind: String) : Reply {
        val u = c.user()
        val o = orderToPay(c, u)
        o.paymentType = if (kind == "atome") "Atome" else "AirPay"
        val ret = c.field("return_url") ?: ""
        return Reply.ok(obj("url" to "${c.baseUrl}/payment/wallet/$kind?order=${o.id}&token=${c.token}&return_url=" + java.net.URLEncoder.encode(ret, "UTF-8")))
    }

    // ---- the pages ----

    private fun esc(t: String) = t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private fun page(title: String, body: String) =
        "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>${esc(title)}</title></head><body style=\"font-family:sans-serif;padding:16px\">$body</body></html>"

    private fun pageOrder(c: Call): Pair<User, Order>? {
        val u = c.store.userForToken(c.q("token") ?: c.field("token")) ?: return null
        val o = c.store.orders[c.q("order") ?: c.field("order") ?: ""]?.takeIf { it.userId == u.id } ?: return null
        OrderRoutes.expireIfDue(c.store, o)
        return u to o
    }

    private fun total(o: Order): String {
        @Suppress("UNCHECKED_CAST")
        val t = ((o.snapshot?.get("summary") as Map<String, Any?>?)?.get("total") as Double?) ?: 0.0
        return String.format("%,.2f", t)
    }

    private fun hidden(c: Call) = listOf("token", "order", "id", "coupon", "return_url").mapNotNull { n ->
        (c.q(n) ?: c.field(n))?.let { "<input type=\"hidden\" name=\"$n\" value=\"${esc(it)}\">" }
    }.joinToString("")

    private fun notPayable(c: Call): Reply? {
        val (_, o) = pageOrder(c) ?: return Reply.html(page("Payment", "<h1>Session expired</h1><p>Please go back and try again.</p>"), 401)
        if (o.status != "UNPAID") return Reply.html(page("Payment", "<h1>This order can't be paid</h1><p>Status: ${o.status}</p>"), 409)
        return null
    }

    private fun cardPage(c: Call, error: String?): Reply {
        notPayable(c)?.let { return it }
        val (_, o) = pageOrder(c)!!
        return Reply.html(page("Card payment", """
            <h1>Pay ฿${total(o)}</h1><p>Order ${esc(o.orderNo)}</p>
            ${error?.let { "<p id=\"error\" style=\"color:#c00\">${esc(it)}</p>" } ?: ""}
            <form method="post" action="/payment/creditcard">${hidden(c)}
            <p><input name="number" placeholder="Card number" inputmode="numeric"></p>
            <p><input name="holder" placeholder="Name on card"></p>
            <p><input name="exp" placeholder="MM/YY"> <input name="cvv" placeholder="CVV"></p>
            <p><label><input type="checkbox" name="save" value="1"> Save this card</label></p>
            <p><button type="submit">Pay</button></p></form>""".trimIndent()))
    }

    private fun luhn(n: String): Boolean {
        var sum = 0
        n.reversed().forEachIndexed { i, ch -> var d = ch - '0'; if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9 }; sum += d }
        return n.length in 13..19 && sum % 10 == 0
    }

    private fun cardSubmit(c: Call): Reply {
        notPayable(c)?.let { return it }
        val s = c.store
        val (u, o) = pageOrder(c)!!
        val number = (c.field("number") ?: "").filter { it.isDigit() }
        val holder = c.field("holder")?.trim() ?: ""
        val exp = c.field("exp") ?: ""
        val mm = exp.substringBefore('/').trim().toIntOrNull()
        val yy = exp.substringAfter('/', "").trim().toIntOrNull()
        if (!luhn(number)) return cardPage(c, "Please check the card number")
        if (holder.isEmpty()) return cardPage(c, "Please enter the name on the card")
        if (mm == null || mm !in 1..12 || yy == null) return cardPage(c, "Please check the expiry date")
        if ((c.field("cvv") ?: "").filter { it.isDigit() }.length !in 3..4) return cardPage(c, "Please check the CVV")
        val card = StoredCard(s.newId()).apply {
            holderName = holder; maskedCard = number.take(6) + "X".repeat(number.length - 10) + number.takeLast(4)
            cardName = if (number.startsWith("5")) "MASTERCARD" else if (number.startsWith("3")) "JCB" else "VISA"
            bank = cardName; expMonth = String.format("%02d", mm); expYear = (if (yy < 100) 2000 + yy else yy).toString()
        }
        if (cardExpired(s, card)) return cardPage(c, "This card has expired")
        if (c.field("save") != null && u.cards.none { it.maskedCard == card.maskedCard }) {
            card.isDefault = u.cards.isEmpty()
            u.cards.add(card)
        }
        paid(s, o, card.maskedCard, holder)
        return Reply.redirect("/payment/completed?order=${o.id}")
    }

    private fun verifyPage(c: Call, error: String?): Reply {
        notPayable(c)?.let { return it }
        val (u, o) = pageOrder(c)!!
        val card = u.cards.firstOrNull { it.id == c.q("id") ?: c.field("id") }
            ?: return Reply.html(page("Card payment", "<h1>Card not found</h1>"), 404)
        return Reply.html(page("Confirm payment", """
            <h1>Pay ฿${total(o)}</h1><p>Order ${esc(o.orderNo)} with ${esc(card.cardName)} ${esc(card.maskedCard)}</p>
            ${error?.let { "<p id=\"error\" style=\"color:#c00\">${esc(it)}</p>" } ?: ""}
            <form method="post" action="/payment/verify">${hidden(c)}
            <p><input name="cvv" placeholder="CVV"></p><p><button type="submit">Confirm</button></p></form>""".trimIndent()))
    }

    private fun verifySubmit(c: Call): Reply {
        notPayable(c)?.let { return it }
        val (u, o) = pageOrder(c)!!
        val card = u.cards.firstOrNull { it.id == c.field("id") } ?: return Reply.html(page("Card payment", "<h1>Card not found</h1>"), 404)
        if ((c.field("cvv") ?: "").filter { it.isDigit() }.length !in 3..4) return verifyPage(c, "Please check the CVV")
        if (cardExpired(c.store, card)) return verifyPage(c, "This card has expired")
        paid(c.store, o, card.maskedCard, card.holderName)
        return Reply.redirect("/payment/completed?order=${o.id}")
    }

    private fun walletPage(c: Call): Reply {
        notPayable(c)?.let { return it }
        val (_, o) = pageOrder(c)!!
        val kind = c.param("kind")
        return Reply.html(page(kind, """
            <h1>${if (kind == "atome") "Atome" else "AirPay"}: ฿${total(o)}</h1><p>Order ${esc(o.orderNo)}</p>
            <form method="post" action="/payment/wallet/$kind">${hidden(c)}<button type="submit">Pay now</button></form>""".trimIndent()))
    }

    private fun walletSubmit(c: Call): Reply {
        notPayable(c)?.let { return it }
        val (_, o) = pageOrder(c)!!
        o.paymentType = if (c.param("kind") == "atome") "Atome" else "AirPay"
        OrderRoutes.moveTo(c.store, o, "ORDERED")
        // Paid: the browser goes on to the return URL the app gave (its link back into the app).
        return Reply.redirect(c.field("return_url")?.takeIf { it.isNotEmpty() } ?: "/payment/completed?order=${o.id}")
    }
}
