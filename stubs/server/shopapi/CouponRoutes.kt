// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// coupons and cash vouchers (list with menus and banners, collect, my coupons, collected,
// apply / remove on a bag with validity, minimum spend and one coupon per kind, validate,
// suggestion; cash voucher use and unuse).
package shopapi

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CouponRoutes {

    fun register(r: Router) {
        r.get("/v10/coupons") { c -> coupons(c) }
        r.get("/v10/coupons/my_coupons") { c -> myCoupons(c) }
        r.get("/v10/coupons/collected") { c ->
            val u = c.user()
            Reply.ok(u.collected.filter { (code, used) -> used == null && c.store.coupons[code]?.let { isLive(c.store, it) && it.kind == "coupon" } == true }
                .keys.map { couponJson(c, u, c.store.coupons.getValue(it), null) })
        }
        r.post("/v10/coupon/collect") { c -> collect(c) }
        r.post("/v10/coupon/use") { c ->
            val u = c.user()
            val o = openOrder(c, u, c.json.str("order_id"))
            apply(c, u, o, c.json.strList("codes"))
            Reply.ok(Pricing.bag(c, o))
        }
        r.post("/v10/coupon/unuse") { c ->
            val u = c.user()
            val o = openOrder(c, u, c.json.str("order_id"))
            val codes = c.json.strList("codes").map { it.uppercase() }
            o.coupons.removeAll { it in codes }
            Reply.ok(Pricing.bag(c, o))
        }
        r.post("/v10/coupon/validate") { c -> validate(c) }
        r.post("/v10/coupons/suggestion") { c -> suggestion(c) }
        r.post("/v10/coupon") { c ->
            val u = c.user()
            val o = openOrder(c, u, c.requireField("order_id"))
            apply(c, u, o, listOf(c.requireField("code")))
            @Suppress("UNCHECKED_CAST")
            Reply.ok(Pricing.bag(c, o)["summary"])
        }
        r.post("/v10/coupon/voucher/use") { c -> voucher(c, use = true) }
        r.post("/v10/coupon/voucher/unuse") { c -> voucher(c, use = false) }
    }

    private const val DAY = 86_400_000L

    fun startOf(s: Store, cp: Coupon) = s.seededAt + cp.start_days * DAY
    fun endOf(s: Store, cp: Coupon) = s.seededAt + cp.end_days * DAY
    fun isLive(s: Store, cp: Coupon) = s.now() in startOf(s, cp) until endOf(s, cp)

    private fun openOrder(c: Call, u: User, id: String?): Order {
        val o = c.store.ownOrder(u, id)
        if (!o.isOpen) failed("Coupons can't be changed on a placed order", 10026)
        return o
    }

    /** CouponModel.Coupon for this user ([order] tells whether it can be used on that bag now). */
    fun couponJson(c: Call, u: User, cp: Coupon, order: Order?): Map<String, Any?> {
        val s = c.store
        val fmt = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val end = endOf(s, cp)
        val usedOn = u.collected[cp.code]
        val usable = order?.let { checkUse(c, u, it, cp) == null }
        val minText = if (cp.minimum_amount > 0) "Min. spend ฿${cp.minimum_amount.toInt()}" else "No minimum spend"
        return obj(
            "_id" to cp.id, "name" to cp.name, "name_th" to cp.name_th, "description" to cp.description,
            "description_th" to cp.description_th, "code" to cp.code, "is_use_with_other" to cp.is_use_with_other,
            "apply_to" to if (cp.brand_id != null) "brand" else "all", "brand_id" to cp.brand_id,
            "image" to (cp.image ?: "${cp.id}.png"), "available_qty" to cp.available_qty, "collected_qty" to cp.collected_qty,
            "used_qty" to cp.used_qty, "minimum_requirement" to if (cp.minimum_amount > 0) "amount" else "none",
            "minimum_qty" to 0, "minimum_amount" to cp.minimum_amount.toInt(), "discount_ype" to cp.discount_type,
            "discount_percent" to cp.discount_percent.toInt(), "discount_amount" to cp.discount_amount.toInt(),
            "maximum_discount" to cp.maximum_discount?.toInt(), "eligibility" to "all", "is_active" to 1,
            "terms_and_conditions" to cp.terms, "terms_and_conditions_th" to cp.terms_th,
            "collectable_start" to s.iso(startOf(s, cp)), "collectable_end" to s.iso(end),
            "start" to s.iso(startOf(s, cp)), "end" to s.iso(end),
            "is_collectable" to (cp.collectable && cp.code !in u.collected && cp.collected_qty < cp.available_qty && isLive(s, cp)),
            "is_available" to (cp.collected_qty < cp.available_qty), "is_collected" to (cp.code in u.collected),
            "valid_time" to "Valid until " + fmt.format(Date(end)), "valid_time_th" to "ใช้ได้ถึง " + fmt.format(Date(end)),
            "requirement" to minText, "requirement_th" to if (cp.minimum_amount > 0) "ขั้นต่ำ ฿${cp.minimum_amount.toInt()}" else "ไม่มีขั้นต่ำ",
            "expire_in" to maxOf(0L, (end - s.now()) / 1000), "is_usable" to (usable ?: (usedOn == null && isLive(s, cp))),
            "suggestion" to if (usable == false) order?.let { checkUse(c, u, it, cp) } else null,
            "banner_type" to cp.banner_type, "banner_brand_id" to cp.banner_brand_id, "banner_pattern_id" to cp.banner_pattern_id,
            "banner_product_id" to cp.banner_product_id,
            "is_used" to (usedOn != null), "is_expired" to (s.now() >= end)
        )
    }

    private fun menu(filter: String, name: String, th: String) = obj("filter" to filter, "name" to name, "name_th" to th)

    private fun coupons(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val filter = c.q("filter") ?: "all"
        val list = s.coupons.values.filter { it.kind == "coupon" && it.collectable && isLive(s, it) }.filter {
            when (filter) {
                "discount" -> it.discount_type != "shipping" && it.brand_id == null
                "shipping" -> it.discount_type == "shipping"
                "brand" -> it.brand_id != null
                else -> true
            }
        }
        val offset = c.qInt("offset") ?: 0
        val limit = c.qInt("limit") ?: 10
        return Reply.ok(obj(
            "coupons" to list.drop(offset).take(limit).map { couponJson(c, u, it, null) },
            "menus" to listOf(menu("all", "All", "ทั้งหมด"), menu("discount", "Discount", "ส่วนลด"),
                menu("shipping", "Free shipping", "ส่งฟรี"), menu("brand", "Brand", "แบรนด์")),
            "banners" to DiscoveryRoutes.activeBanners(c, s.couponBanners)
        ))
    }

    private fun myCoupons(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val filter = c.q("filter") ?: "available"
        val mine = u.collected.keys.mapNotNull { s.coupons[it] }.filter { it.kind == "coupon" }
        val list = mine.filter {
            val used = u.collected[it.code] != null
            when (filter) {
                "used" -> used
                "expired" -> !used && !isLive(s, it)
                else -> !used && isLive(s, it)
            }
        }
        val offset = c.qInt("offset") ?: 0
        val limit = c.qInt("limit") ?: 10
        return Reply.ok(obj(
            "coupons" to list.drop(offset).take(limit).map { couponJson(c, u, it, null) },
            "menus" to listOf(menu("available", "Available", "ใช้ได้"), menu("used", "Used", "ใช้แล้ว"), menu("expired", "Expired", "หมดอายุ"))
        ))
    }

    private fun collect(c: Call): Reply {
        val s = c.store
        val u = c.user()
        // an unknown code is a 404, whose reason phrase ("Not Found") the app checks for
        val cp = s.coupons[(c.json.str("code") ?: "").trim().uppercase()]?.takeIf { it.kind == "coupon" }
            ?: httpError(404, "Not Found")
        collectFor(s, u, cp)
        return Reply.ok(couponJson(c, u, cp, null))
    }

    private fun collectFor(s: Store, u: User, cp: Coupon) {
        if (!isLive(s, cp)) failed("This coupon has expired", 10021)
        if (cp.code in u.collected) failed("You have already collected this coupon", 10024)
        if (cp.collected_qty >= cp.available_qty) failed("This coupon is fully collected", 10025)
        u.collected[cp.code] = null
        cp.collected_qty++
    }

    /** Subtotal of the bag lines a coupon applies to (its brand's lines for a brand coupon). */
    private fun eligible(c: Call, o: Order, cp: Coupon): Pair<Double, Double> {
        val bag = Pricing.bag(c, o)
        @Suppress("UNCHECKED_CAST")
        val summary = bag["summary"] as Map<String, Any?>
        val fee = summary["shipping_fee"] as Double
        if (cp.brand_id == null) return (summary["subtotal"] as Double) to fee
        @Suppress("UNCHECKED_CAST")
        val lines = (bag["normal"] as List<Map<String, Any?>>) + (bag["flashsale"] as List<Map<String, Any?>>) +
            (bag["active"] as List<Map<String, Any?>>).flatMap { it["items"] as List<Map<String, Any?>> }
        return lines.filter { it["brand_id"] == cp.brand_id }.sumOf { it["total"] as Double } to fee
    }

    /** Why this coupon can't be used on this bag now, or null. */
    private fun checkUse(c: Call, u: User, o: Order, cp: Coupon): String? {
        if (u.collected[cp.code] != null && u.collected[cp.code] != o.id) return "This coupon has already been used"
        val (sub, fee) = eligible(c, o, cp)
        return Pricing.couponValue(c.store, cp, sub, fee).second
    }

    /** Applies coupon codes to an open order: one discount coupon and one free-shipping coupon at a time. */
    fun apply(c: Call, u: User, o: Order, codes: List<String>) {
        val s = c.store
        if (codes.isEmpty()) failed("Please enter a coupon code", 10001)
        for (raw in codes) {
            val cp = s.coupons[raw.trim().uppercase()]?.takeIf { it.kind == "coupon" } ?: failed("Invalid coupons", 10020)
            if (!isLive(s, cp)) failed("This coupon has expired", 10021)
            checkUse(c, u, o, cp)?.let { failed(it, 10023) }
            if (cp.code !in u.collected) collectFor(s, u, cp)
            replaced(s, o, cp).forEach { o.coupons.remove(it) }
            if (cp.code !in o.coupons) o.coupons.add(cp.code)
        }
    }

    /** Applied coupons that this one replaces: the same kind, or all of them when it can't be used with others. */
    private fun replaced(s: Store, o: Order, cp: Coupon): List<String> = o.coupons.filter { code ->
        val other = s.coupons[code] ?: return@filter true
        code != cp.code && (cp.is_use_with_other == 0 || other.is_use_with_other == 0 ||
            (other.discount_type == "shipping") == (cp.discount_type == "shipping"))
    }

    private fun validate(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val o = openOrder(c, u, c.json.str("order_id"))
        var change = false
        for (raw in c.json.strList("codes")) {
            // an unknown code replaces nothing; coupon/use refuses it ("Invalid coupons")
            val cp = s.coupons[raw.trim().uppercase()]?.takeIf { it.kind == "coupon" } ?: continue
            if (!isLive(s, cp)) failed("This coupon has expired", 10021)
            checkUse(c, u, o, cp)?.let { failed(it, 10023) }
            if (replaced(s, o, cp).isNotEmpty()) change = true
        }
        return Reply.ok(obj("change_coupon" to change))
    }

    private fun suggestion(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val o = s.ownOrder(u, c.json.str("order_id"))
        val applied = o.coupons.mapNotNull { s.coupons[it] }
        val candidates = (u.collected.filter { it.value == null }.keys.mapNotNull { s.coupons[it] } +
            s.coupons.values.filter { it.collectable && it.kind == "coupon" })
            .distinctBy { it.code }.filter { it.kind == "coupon" && isLive(s, it) && it.code !in o.coupons }
        val open = if (o.isOpen) o else null
        val sorted = candidates.sortedBy { if (open != null && checkUse(c, u, open, it) == null) 0 else 1 }
        @Suppress("UNCHECKED_CAST")
        val summary = Pricing.bag(c, o)["summary"] as Map<String, Any?>
        val saved = 0.0 - ((summary["coupon_discount"] as Double) + (summary["shipping_discount"] as Double))
        return Reply.ok(obj(
            "suggest_coupons" to sorted.map { couponJson(c, u, it, open) },
            "applied_coupons" to applied.map { couponJson(c, u, it, open) },
            // the app shows the text followed by the amount
            "total_applied_text" to "You saved",
            "total_applied_text_th" to "ประหยัดไป",
            "total_applied_amount" to "฿" + String.format("%,.2f", saved)
        ))
    }

    private fun voucher(c: Call, use: Boolean): Reply {
        val s = c.store
        val u = c.user()
        val o = openOrder(c, u, c.json.str("order_id"))
        val codes = c.json.strList("codes").map { it.trim().uppercase() }
        if (codes.isEmpty()) failed("Please enter a voucher code", 10001)
        if (use) {
            for (code in codes) {
                val cp = s.coupons[code]?.takeIf { it.kind == "voucher" && isLive(s, it) } ?: failed("Invalid coupons", 10020)
                if (code in o.vouchers) failed("This voucher is already applied", 10027)
                @Suppress("UNCHECKED_CAST")
                val summary = Pricing.bag(c, o)["summary"] as Map<String, Any?>
                val left = (summary["subtotal"] as Double) + (summary["coupon_discount"] as Double) + (summary["voucher_discount"] as Double)
                Pricing.couponValue(s, cp, left, 0.0).second?.let { failed(it, 10023) }
                o.vouchers.add(code)
            }
        } else {
            if (codes.none { it in o.vouchers }) failed("This voucher is not applied", 10028)
            o.vouchers.removeAll { it in codes }
        }
        val bag = Pricing.bag(c, o)
        return Reply.ok(obj("summary" to bag["summary"], "voucher_applied" to o.vouchers, "total_coupon_applied" to bag["total_coupon_applied"],
            "free_gifts" to bag["free_gifts"]))
    }
}
