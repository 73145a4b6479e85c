// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// orders (prepare an order from the bag, my orders list with status counts, online and offline,
// order detail, tracking, cancel) and the order life cycle UNPAID -> ORDERED -> PROCESSING ->
// IN-TRANSIT -> DELIVERED, or CANCELLED, with stock, coupons and points following it.
package shopapi

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object OrderRoutes {

    fun register(r: Router) {
        r.post("/v10/order/prepare") { c -> prepare(c) }
        r.get("/v10/orders") { c -> list(c) }
        r.get("/v10/orders/status_count") { c -> Reply.ok(counts(c.store, c.user())) }
        r.get("/v10/order_by_order_id/{order_id}") { c ->
            val o = c.store.ownOrder(c.user(), c.param("order_id"))
            if (o.isOpen) failed("Order not found", 11001)
            Reply.ok(myOrder(c, o))
        }
        r.get("/v10/order/tracking_status") { c -> tracking(c) }
        r.post("/v1/payment_options/{status}") { c -> cancel(c) }
    }

    /** Order statuses as the list filter names them ("Unpaid", "InTransit" ...). */
    private fun norm(status: String) = status.uppercase().filter { it.isLetter() }

    fun expireIfDue(s: Store, o: Order) {
        if (o.status == "UNPAID" && (o.expiresAt ?: Long.MAX_VALUE) <= s.now()) {
            release(s, o)
            o.status = "CANCELLED"; o.cancelReason = "expired"; o.cancelledAt = s.now(); o.paymentStatus = "Expired"
            s.users[o.userId]?.let { s.notify(it, "Order", "Order ${o.orderNo} expired", "The payment time of your order has run out.", o) }
        }
    }

    /** Gives back what placing the order took: stock, flash-sale units, coupons. */
    fun release(s: Store, o: Order) {
        for (l in o.lines) {
            val sku = s.skus[l.skuId] ?: continue
            sku.stock += l.qty; sku.sold -= l.qty
            s.flashSales.firstOrNull { it.id == l.flashSaleId }?.items?.firstOrNull { it.sku_id == l.skuId }?.let { it.sold -= l.qty }
        }
        val u = s.users[o.userId] ?: return
        for (code in o.coupons) if (u.collected[code] == o.id) { u.collected[code] = null; s.coupons[code]?.let { it.used_qty-- } }
    }

    /**
     * Places an open order (the bag or a buy-now draft): checks it, takes the stock and coupons,
     * freezes its priced bag and gives it the payment window. The user's next bag starts empty.
     */
    fun place(c: Call, u: User, o: Order, shippingId: String?, billingId: String?, method: String?, taxId: String?, email: String?, phone: String?) {
        val s = c.store
        expireIfDue(s, o)
        if (o.status == "UNPAID") {
            // Placed already (e.g. a second payment try): only the chosen details change.
            return
        }
        if (!o.isOpen) failed("This order can no longer be paid", 11002)
        if (o.lines.none { !it.gift }) failed("Your bag is empty", 10016)
        val shipping = u.addresses.firstOrNull { it["_id"] == shippingId } ?: failed("Please choose a shipping address", 10018)
        val billing = u.addresses.firstOrNull { it["_id"] == billingId } ?: shipping
        if (method != null && method.isBlank()) failed("Please choose a shipping method", 10019)
        if (email.isNullOrBlank() && phone.isNullOrBlank()) failed("Please enter your e-mail or phone number", 10001)
        // A method id changes the method; the app's flat-rate label ("Flat rate shipping") keeps the
        // method whose fee the bag shows.
        s.shippingMethods.firstOrNull { it.id == method }?.let { o.shippingMethod = it.id }
        val bag = Pricing.bag(c, o)
        @Suppress("UNCHECKED_CAST")
        if ((bag["out_of_stock"] as List<Any>).isNotEmpty()) failed("Some items in your bag are out of stock", 10009, bag)
        for (l in o.lines) {
            val sku = s.skus.getValue(l.skuId)
            if (l.qty > ProductViews.availableQty(s, sku)) failed("Only ${ProductViews.availableQty(s, sku)} of ${ProductViews.skuName(c, sku)} left", 10003, bag)
        }
        // Frozen lines: the free gift the pricing chose becomes a real line.
        @Suppress("UNCHECKED_CAST")
        for (g in (bag["active"] as List<Map<String, Any?>>).flatMap { it["items"] as List<Map<String, Any?>> }.filter { it["free"] == 1 }) {
            if (o.lines.none { it.gift && it.skuId == g["sku_id"] })
                o.lines.add(Line(s.newId(), g["sku_id"] as String, (g["quantity"] as Int), g["promotion_id"] as String?, null, true))
        }
        // Priced before the stock is taken, so the frozen bag shows what was bought.
        val totals = Pricing.totals(c, o)
        val snapshot = Pricing.bag(c, o)
        for (l in o.lines) {
            val sku = s.skus.getValue(l.skuId)
            val flash = if (l.gift) null else s.flashItem(l.skuId)
            if (flash != null) { flash.second.sold += l.qty; l.flashSaleId = flash.first.id } else l.flashSaleId = null
            sku.stock -= l.qty; sku.sold += l.qty
        }
        o.coupons.retainAll { code -> s.coupons[code] != null }
        for (code in o.coupons) { u.collected[code] = o.id; s.coupons[code]?.let { it.used_qty++ } }
        o.shippingAddress = HashMap(shipping); o.billingAddress = HashMap(billing)
        o.taxId = taxId; o.email = email; o.phone = phone
        snapshot["email"] = email; snapshot["phone"] = phone
        o.snapshot = snapshot
        o.pointsEarned = (totals.total / 25.0).toInt()
        o.openStatus = o.status
        o.status = "UNPAID"; o.placedAt = s.now(); o.expiresAt = s.now() + s.orderPaymentWindowMillis
        o.paymentStatus = "Pending"
        s.notify(u, "Order", "Order ${o.orderNo} placed", "Please pay within ${s.orderPaymentWindowMillis / 60000} minutes.", o)
    }

    /** Back to an open order after a payment was cancelled, so the shopper can try again. */
    fun reopen(s: Store, o: Order) {
        if (o.status != "UNPAID") return
        release(s, o)
        o.lines.removeAll { it.gift && it.id.startsWith("gift-") }
        val u = s.users[o.userId] ?: return
        if (o.openStatus == "CART") {
            // A bag started meanwhile joins this one, which becomes the bag again.
            s.orders.values.firstOrNull { it.userId == u.id && it.status == "CART" && it !== o }?.let { cart ->
                for (l in cart.lines) if (o.lines.none { it.skuId == l.skuId && it.gift == l.gift }) o.lines.add(l)
                s.orders.remove(cart.id)
            }
        }
        o.status = o.openStatus; o.snapshot = null; o.expiresAt = null; o.placedAt = null; o.paymentStatus = null
    }

    /** Moves an order along its life cycle (payment, packing, shipping, delivery, cancel). */
    fun moveTo(s: Store, o: Order, status: String) {
        val u = s.users[o.userId]
        when (status) {
            "ORDERED" -> {
                if (o.status != "UNPAID") return
                o.status = "ORDERED"; o.paidAt = s.now(); o.paymentStatus = "Complete"; o.expiresAt = null
                o.paymentId = o.paymentId ?: s.newId()
                u?.let { user ->
                    val card = s.memberCardOf(user)
                    if (card != null && o.pointsEarned > 0) {
                        card.points += o.pointsEarned
                        card.transactions.add(CardTxn().apply {
                            id = s.newId(); type = "earn"; amount = o.pointsEarned.toDouble(); invoice_no = o.orderNo
                            store_id = "online"; store_name = "Online store"; date = s.now()
                        })
                    }
                    s.notify(user, "Order", "Order ${o.orderNo} paid", "Thank you! We are preparing your order.", o)
                }
            }
            "PROCESSING" -> { if (o.status == "UNPAID") moveTo(s, o, "ORDERED"); o.status = "PROCESSING"; o.packedAt = s.now() }
            "IN-TRANSIT", "INTRANSIT" -> {
                if (o.status == "UNPAID" || o.status == "ORDERED") moveTo(s, o, "PROCESSING")
                o.status = "IN-TRANSIT"; o.shippedAt = s.now(); o.trackingNo = o.trackingNo ?: "TH" + o.orderNo.takeLast(8) + "X"
                u?.let { s.notify(it, "Order", "Order ${o.orderNo} shipped", "Your parcel is on its way.", o) }
            }
            "DELIVERED" -> {
                if (o.status != "IN-TRANSIT") moveTo(s, o, "IN-TRANSIT")
                o.status = "DELIVERED"; o.deliveredAt = s.now()
                u?.let { s.notify(it, "Order", "Order ${o.orderNo} delivered", "Your parcel has been delivered.", o) }
            }
            "CANCELLED" -> {
                if (o.status == "CANCELLED") return
                val paid = o.status != "UNPAID"
                release(s, o)
                if (paid && u != null) {
                    s.memberCardOf(u)?.let { card ->
                        card.points -= o.pointsEarned
                        card.transactions.add(CardTxn().apply {
                            id = s.newId(); type = "redeem"; amount = -o.pointsEarned.toDouble(); invoice_no = o.orderNo
                            store_id = "online"; store_name = "Online store"; date = s.now()
                        })
                    }
                }
                o.status = "CANCELLED"; o.cancelledAt = s.now(); o.paymentStatus = if (paid) "Refunded" else "Cancelled"
                u?.let { s.notify(it, "Order", "Order ${o.orderNo} cancelled", o.cancelReason ?: "Your order has been cancelled.", o) }
            }
            else -> throw IllegalArgumentException("unknown status $status")
        }
    }

    /** A blank e-mail or phone (the old checkout sends none) is the user's own, as a payment call takes it. */
    private fun prepare(c: Call): Reply {
        val u = c.user()
        val o = c.store.ownOrder(u, c.requireField("order_id"))
        place(c, u, o, c.requireField("shipping_address_id"), c.field("billing_address_id"), c.field("shipping_method"),
            c.field("tax_id"), c.field("email")?.takeIf { it.isNotBlank() } ?: u.email, c.field("phone")?.takeIf { it.isNotBlank() } ?: u.phone)
        return Reply.ok(Pricing.bag(c, o))
    }

    /** OrderModel.MyOrder */
    fun myOrder(c: Call, o: Order): Map<String, Any?> {
        val s = c.store
        expireIfDue(s, o)
        val bag = Pricing.bag(c, o)
        @Suppress("UNCHECKED_CAST")
        val sum = bag["summary"] as Map<String, Any?>
        val total = sum["total"] as Double
        val vat = Math.round(total * 7.0 / 107.0 * 100) / 100.0
        return obj(
            "_id" to o.id, "order_status" to o.status, "user_id" to o.userId, "lines" to bag, "order_no" to o.orderNo,
            "order_date" to s.iso(o.placedAt ?: o.created),
            "shipped_date" to o.shippedAt?.let { s.iso(it) }, "payment_date" to o.paidAt?.let { s.iso(it) },
            "delivered_date" to o.deliveredAt?.let { s.iso(it) }, "packed_date" to o.packedAt?.let { s.iso(it) },
            "discount_amount" to sum["total_discount"], "tax_amount" to vat, "total" to total,
            "total_before_discount" to sum["retail_price"], "total_before_tax" to total - vat,
            "store_name" to "Online",
            "payment" to obj("_id" to o.paymentId, "payment_status" to o.paymentStatus, "payment_type" to o.paymentType,
                "marked_card" to o.maskedCard, "card_holder_name" to o.cardHolder),
            "shipping_address" to o.shippingAddress, "billing_address" to o.billingAddress,
            "invoice_file" to if (o.paidAt != null) "${c.baseUrl}/invoices/${o.orderNo}.pdf" else null,
            "tracking_number" to o.trackingNo, "shipping_partner_name" to if (o.trackingNo != null) Pricing.shippingMethod(s, o)?.name else null,
            "tax_id" to o.taxId, "cancel_date" to o.cancelledAt?.let { s.iso(it) }, "cancel_reason" to o.cancelReason,
            "cancel_remarks" to o.cancelRemarks, "coupon_applied" to o.coupons.firstOrNull(),
            "shipping_method" to o.shippingMethod,
            "expire_in" to if (o.status == "UNPAID") o.expiresAt?.let { maxOf(0L, it - s.now()) / 1000 } else null
        )
    }

    /** An offline (store) purchase of the user's member card, in the MyOrder shape. */
    fun offlineOrder(c: Call, u: User, t: CardTxn): Map<String, Any?> {
        val s = c.store
        val total = t.total ?: 0.0
        return obj(
            "_id" to t.id, "order_status" to "DELIVERED", "user_id" to u.id, "order_no" to t.invoice_no,
            "order_date" to s.iso(t.date), "delivered_date" to s.iso(t.date), "payment_date" to s.iso(t.date),
            "total" to total, "tax_amount" to Math.round(total * 7.0 / 107.0 * 100) / 100.0, "store_name" to t.store_name,
            // the detail's summary: one total, no discounts (a till's receipt), the points it earned
            "lines" to obj("summary" to obj("quantity" to t.quantity, "retail_price" to total, "promotion_discount" to 0.0,
                "subtotal" to total, "total" to total, "point_earn" to t.amount.toInt())),
            "payment" to obj("_id" to t.id, "payment_status" to "Complete", "payment_type" to "Store")
        )
    }

    private fun placed(s: Store, u: User) = s.orders.values.filter { it.userId == u.id && !it.isOpen }.onEach { expireIfDue(s, it) }

    fun counts(s: Store, u: User): Map<String, Any?> {
        val list = placed(s, u)
        fun n(st: String) = list.count { it.status == st }
        return obj("unpaid" to n("UNPAID"), "ordered" to n("ORDERED"), "processing" to n("PROCESSING"),
            "inTransit" to n("IN-TRANSIT"), "delivered" to n("DELIVERED"), "cancelled" to n("CANCELLED"), "other" to 0)
    }

    private fun list(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val offset = c.qInt("offset") ?: 0
        val limit = c.qInt("limit") ?: 10
        val status = c.q("status")?.let { norm(it) }
        val orders: List<Map<String, Any?>> = if (c.q("source") == "offline") {
            val card = s.memberCardOf(u)
            (card?.transactions ?: emptyList()).filter { it.type == "earn" && it.store_id != "online" && it.invoice_no != null }
                .sortedByDescending { it.date }.map { offlineOrder(c, u, it) }
        } else {
            placed(s, u).filter { o -> (status == null || norm(o.status) == status) && (c.q("order_id") == null || o.id == c.q("order_id") || o.orderNo == c.q("order_id")) }
                .sortedByDescending { it.placedAt ?: it.created }.map { myOrder(c, it) }
        }
        return Reply.ok(obj("orders" to orders.drop(offset).take(limit), "count" to counts(s, u)))
    }

    private fun tracking(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val no = c.q("order_no") ?: failed("order_no is required", 10001)
        val o = s.ownOrder(u, no)
        if (o.isOpen) failed("Order not found", 11001)
        val steps = listOf(
            Triple("ORDERED", "Order received", o.paidAt),
            Triple("PROCESSING", "Packing your order", o.packedAt),
            Triple("IN-TRANSIT", "Handed to ${Pricing.shippingMethod(s, o)?.name ?: "the courier"}", o.shippedAt),
            Triple("DELIVERED", "Delivered", o.deliveredAt)
        )
        val dateFmt = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val timeFmt = SimpleDateFormat("HH:mm", Locale.US)
        val current = if (o.status == "UNPAID") "UNPAID" else o.status
        return Reply.ok(obj(
            "tracking_statuses" to steps.map { (st, detail, at) ->
                obj("status" to st, "detail" to detail, "date" to at?.let { dateFmt.format(Date(it)) },
                    "time" to at?.let { timeFmt.format(Date(it)) }, "is_current_state" to (st == current))
            },
            "current_state" to current,
            "trackings" to (o.trackingNo?.let { listOf(obj("url" to "${c.baseUrl}/tracking/$it", "tracking_no" to it)) } ?: emptyList<Any>())
        ))
    }

    /** Cancel an order with a reason (the path segment is the app's cancel action name). */
    private fun cancel(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val o = s.ownOrder(u, c.json.str("order_id"))
        val reason = c.json.str("reason")?.takeIf { it.isNotBlank() } ?: failed("Please choose a reason", 10001)
        expireIfDue(s, o)
        if (o.status !in setOf("UNPAID", "ORDERED")) failed("This order can no longer be cancelled", 11003)
        o.cancelReason = reason; o.cancelRemarks = c.json.str("remarks")
        moveTo(s, o, "CANCELLED")
        return Reply.ok(null)
    }
}
