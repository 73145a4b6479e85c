// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// the shopping bag (read it, add / update / remove items, change a SKU, the bag item count,
// checkout check, buy now, an order's bag by id and its status and expiry).
package shopapi

object BagRoutes {

    fun register(r: Router) {
        r.get("/v10/order") { c -> getBag(c) }
        r.get("/v10/order/bag_item_count") { c ->
            val u = c.user()
            Reply.ok(obj("count" to c.store.cartFor(u).lines.filter { !it.gift }.sumOf { it.qty }))
        }
        r.post("/v10/order/add") { c -> add(c, c.store.cartFor(c.user()), absolute = c.json.bool("is_shopping_bag") == true) }
        r.post("/v10/order/update") { c -> add(c, c.store.cartFor(c.user()), absolute = true) }
        r.post("/v10/order/add/buynow") { c -> buyNow(c) }
        r.post("/v1/orders/change_sku") { c -> changeSku(c) }
        r.get("/v10/order/{order_id}") { c ->
            val o = c.store.ownOrder(c.user(), c.param("order_id"))
            Reply.ok(Pricing.bag(c, o))
        }
        r.get("/v10/order/status/{order_id}") { c ->
            val o = c.store.ownOrder(c.user(), c.param("order_id"))
            OrderRoutes.expireIfDue(c.store, o)
            Reply.ok(Pricing.bag(c, o))
        }
        r.get("/v10/order/check_expired/{order_id}") { c ->
            val s = c.store
            val o = s.ownOrder(c.user(), c.param("order_id"))
            OrderRoutes.expireIfDue(s, o)
            if (o.status == "CANCELLED" && o.cancelReason == "expired") failed("Order expired", 11015)
            Reply.ok(obj("expire_in" to o.expiresAt?.let { maxOf(0L, it - s.now()) / 1000 }))
        }
    }

    /** The bag; with checkout=true it is also checked for checkout (empty, or items out of stock). */
    private fun getBag(c: Call): Reply {
        val u = c.user()
        val cart = c.store.cartFor(u)
        val checkout = c.qBool("checkout")
        val bag = Pricing.bag(c, cart, includeUnavailable = checkout || c.q("include_unavailable") != "false")
        if (checkout) {
            if (cart.lines.none { !it.gift }) failed("Your bag is empty", 10016)
            @Suppress("UNCHECKED_CAST")
            if ((bag["out_of_stock"] as List<Any>).isNotEmpty())
                failed("Some items in your bag are out of stock. Please remove them to continue.", 10009, bag)
            // A bag that passes the check names no out_of_stock (the app reads a present list as "out of stock").
            bag.remove("out_of_stock")
        }
        return Reply.ok(bag)
    }

    /**
     * Adds the items to an open order. [absolute]: quantities are the new quantities (the bag's
     * plus / minus / remove); otherwise they are added (negative removes). A gift of a free-gift
     * promotion replaces that promotion's chosen gift.
     */
    fun add(c: Call, order: Order, absolute: Boolean): Reply {
        val s = c.store
        val b = c.json
        val items = b.objList("items")
        if (items.isEmpty()) failed("Please choose a product", 10001)
        val promoId = b.str("promotion_id")?.takeIf { s.promotions.containsKey(it) }
        val promo = promoId?.let { s.promotions[it] }
        val flashId = b.str("flash_sale_id")
        var giftsCleared = false
        for (it in items) {
            val skuId = it.str("sku_id") ?: failed("Product not found", 10404)
            val sku = s.skus[skuId] ?: failed("Product not found", 10404)
            val qty = it.int("quantity") ?: 0
            if (promo != null && skuId in promo.gift_sku_ids) {
                // The gifts of one request replace the promotion's chosen gifts; "510" takes each
                // gift's quantity (the shopper picks several), "500" its one set.
                if (!giftsCleared) order.lines.removeAll { l -> l.gift && l.promotionId == promo.id }
                giftsCleared = true
                if (qty > 0) {
                    if (ProductViews.availableQty(s, sku) <= 0) failed("This gift is out of stock", 10003, Pricing.bag(c, order))
                    order.lines.add(Line(s.newId(), skuId, if (promo.type == "510") qty else maxOf(1, promo.gifts_needed), promo.id, null, true))
                }
                continue
            }
            // From the bag's edit sheet (absolute, one item) a SKU not in the bag, of a product
            // that is, is that line's variation changed: the line takes the new SKU.
            val line = order.lines.firstOrNull { l -> !l.gift && l.skuId == skuId }
                ?: order.lines.takeIf { absolute && items.size == 1 }?.firstOrNull { l -> !l.gift && s.skus[l.skuId]?.product == sku.product }
            val newQty = if (absolute) qty else (line?.qty ?: 0) + qty
            if (newQty <= 0) { line?.let { l -> order.lines.remove(l) }; continue }
            val available = ProductViews.availableQty(s, sku)
            if (available <= 0) failed("Sorry, this item is out of stock", 10003, Pricing.bag(c, order))
            if (newQty > sku.limit_per_order) failed("You can buy up to ${sku.limit_per_order} pieces of this item", 10003, Pricing.bag(c, order))
            if (newQty > available) failed("Only $available left in stock", 10003, Pricing.bag(c, order))
            if (line == null) order.lines.add(Line(s.newId(), skuId, newQty, promoId, flashId, false))
            else { line.skuId = skuId; line.qty = newQty; if (promoId != null) line.promotionId = promoId; if (flashId != null) line.flashSaleId = flashId }
        }
        // A free gift stays only while its promotion has items in the order.
        order.lines.removeAll { g -> g.gift && order.lines.none { !it.gift && g.promotionId in s.promotionsOfSku(it.skuId).map { p -> p.id } } }
        // The answer to an add names out_of_stock only when some line is (the app reads a present list as "out of stock").
        return Reply.ok(Pricing.bag(c, order).also { if ((it["out_of_stock"] as List<*>).isEmpty()) it.remove("out_of_stock") })
    }

    /** A buy-now order of just these items (the bag is left as it is). */
    private fun buyNow(c: Call): Reply {
        val s = c.store
        val u = c.user()
        s.orders.values.filter { it.userId == u.id && it.status == "BUYNOW" }.map { it.id }.forEach { s.orders.remove(it) }
        val o = s.newOrder(u, "BUYNOW")
        return try {
            add(c, o, absolute = true)
        } catch (e: ApiError) {
            s.orders.remove(o.id); throw e
        }
    }

    /** Swaps a bag line to another SKU of the same product (edit variation). */
    private fun changeSku(c: Call): Reply {
        val s = c.store
        val cart = s.cartFor(c.user())
        val current = c.requireField("current_sku")
        val newSku = s.skus[c.requireField("new_sku")] ?: failed("Product not found", 10404)
        val qty = c.field("quantity")?.toIntOrNull() ?: failed("quantity is required", 10001)
        val line = cart.lines.firstOrNull { !it.gift && it.skuId == current } ?: failed("This item is not in your bag", 10017)
        if (s.skus[current]?.product != newSku.product) failed("Please choose a variation of the same product", 10001)
        val other = cart.lines.firstOrNull { !it.gift && it.skuId == newSku.sku_id && it !== line }
        val total = qty + (other?.qty ?: 0)
        val available = ProductViews.availableQty(s, newSku)
        if (available <= 0) failed("Sorry, this item is out of stock", 10003, Pricing.bag(c, cart))
        if (total > minOf(available, newSku.limit_per_order)) failed("Only ${minOf(available, newSku.limit_per_order)} can be added", 10003, Pricing.bag(c, cart))
        other?.let { cart.lines.remove(it) }
        line.skuId = newSku.sku_id; line.qty = total
        return Reply.ok(Pricing.bag(c, cart))
    }

    /** At sign-in the guest's bag moves into the member's bag. */
    fun mergeCarts(s: Store, from: User, to: User) {
        val src = s.orders.values.firstOrNull { it.userId == from.id && it.status == "CART" } ?: return
        val dst = s.cartFor(to)
        for (l in src.lines) {
            val same = dst.lines.firstOrNull { !it.gift && !l.gift && it.skuId == l.skuId }
            if (same != null) same.qty = minOf(same.qty + l.qty, s.skus[l.skuId]?.limit_per_order ?: same.qty + l.qty)
            else if (!l.gift || dst.lines.none { it.gift && it.promotionId == l.promotionId }) dst.lines.add(Line(s.newId(), l.skuId, l.qty, l.promotionId, l.flashSaleId, l.gift))
        }
        s.orders.remove(src.id)
    }
}
