// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// the bag's totals. It prices an order's lines (flash-sale prices; promotions: "200" buy N get M
// free, "500" buy and get a free gift, "510" buy and choose free gifts (one set of gifts for
// each set bought, none until chosen), "700" spend-threshold discount; coupons and cash vouchers;
// shipping) into the BagModel shape the app reads. Discounts are negative numbers, as the app shows them.
package shopapi

import kotlin.math.floor
import kotlin.math.min

object Pricing {

    /** One priced line. */
    private class Priced(val line: Line, val sku: Sku, val unit: Double, var selling: Double) {
        var discount = 0.0          // positive here; written negative
        var available = true
        var availableQty = 0
        var promotion: Promotion? = null
        var flash: FlashSale? = null
        val gross get() = unit * line.qty
        val total get() = maxOf(0.0, gross - discount)
    }

    class Totals(val retail: Double, val promotion: Double, val subtotal: Double, val coupon: Double, val voucher: Double,
                 val shippingFee: Double, val shippingDiscount: Double, val total: Double, val quantity: Int)

    private fun r2(v: Double) = Math.round(v * 100) / 100.0

    /** A discount as the app shows it: negative, and never -0.0 (which Double.equals tells from 0.0). */
    private fun neg(v: Double) = if (v == 0.0) 0.0 else -r2(v)

    fun shippingMethod(s: Store, order: Order): ShippingMethodSeed? =
        s.shippingMethods.firstOrNull { it.id == order.shippingMethod } ?: s.shippingMethods.firstOrNull()

    /** The discount a coupon gives on this subtotal (positive), or an error message when it can't be used. */
    fun couponValue(s: Store, cp: Coupon, eligible: Double, shippingFee: Double): Pair<Double, String?> {
        if (!CouponRoutes.isLive(s, cp)) return 0.0 to "This coupon has expired"
        if (eligible <= 0.0) return 0.0 to "This coupon can't be used with the items in your bag"
        if (eligible < cp.minimum_amount) return 0.0 to "Spend at least ฿${cp.minimum_amount.toInt()} to use this coupon"
        val v = when (cp.discount_type) {
            "percent" -> min(eligible * cp.discount_percent / 100.0, cp.maximum_discount ?: Double.MAX_VALUE)
            "shipping" -> shippingFee
            else -> min(cp.discount_amount, eligible)
        }
        return r2(v) to null
    }

    /** Prices an open order now, or returns the frozen snapshot of a placed one (with its live status). */
    fun bag(c: Call, order: Order, includeUnavailable: Boolean = true): MutableMap<String, Any?> {
        val snap = order.snapshot
        if (snap != null) {
            val m = LinkedHashMap(snap)
            m["order_status"] = order.status
            m["expire_in"] = order.expiresAt?.let { if (order.status == "UNPAID") maxOf(0L, it - c.store.now()) / 1000 else null }
            return m
        }
        return compute(c, order, includeUnavailable).first
    }

    fun totals(c: Call, order: Order): Totals = compute(c, order, true).second

    private fun compute(c: Call, order: Order, includeUnavailable: Boolean): Pair<MutableMap<String, Any?>, Totals> {
        val s = c.store
        val priced = order.lines.mapNotNull { l ->
            val sku = s.skus[l.skuId] ?: return@mapNotNull null
            val p = ProductViews.price(s, sku)
            Priced(l, sku, sku.price, if (l.gift) 0.0 else p.selling).also {
                it.availableQty = ProductViews.availableQty(s, sku)
                it.available = it.availableQty > 0
                if (!l.gift && p.flash != null) { it.flash = p.flash; it.discount = (p.price - p.selling) * l.qty }
                if (l.gift) it.discount = sku.price * l.qty
            }
        }
        val live = priced.filter { it.available }
        val outOfStock = priced.filter { !it.available && !it.line.gift }

        // Assign each available, paid line to one promotion.
        for (p in live.filter { !it.line.gift && it.flash == null }) {
            val promos = s.promotionsOfSku(p.sku.sku_id)
            p.promotion = promos.firstOrNull { it.id == p.line.promotionId } ?: promos.firstOrNull()
        }
        val active = ArrayList<Map<String, Any?>>()
        val potential = LinkedHashMap<String, MutableList<Map<String, Any?>>>()
        val inActive = HashSet<Priced>()
        val freeGifts = ArrayList<Priced>()
        var incomplete = 0 // free-gift promotions met whose gifts are still to be chosen
        val byPromo = live.filter { it.promotion != null }.groupBy { it.promotion!! }
        for ((promo, group) in byPromo) {
            val qty = group.sumOf { it.line.qty }
            val sum = group.sumOf { it.selling * it.line.qty }
            var met = false
            var neededMap: Map<String, Any?>? = null
            var giftsToChoose: List<Map<String, Any?>>? = null
            when (promo.type) {
                "200" -> {
                    val sets = qty / maxOf(1, promo.items_needed)
                    if (sets >= 1) {
                        met = true
                        var free = sets * promo.free_needed
                        // The cheapest units go free.
                        val units = group.flatMap { g -> List(g.line.qty) { g } }.sortedBy { it.selling }
                        for (u in units) { if (free-- <= 0) break; u.discount += u.selling }
                    } else neededMap = needed(c, promo, qty, promo.items_needed - qty, gift = false, group = group)
                }
                "500", "510" -> {
                    if (qty >= promo.items_needed) {
                        met = true
                        val chosen = live.filter { it.line.gift && it.line.promotionId == promo.id }
                        if (chosen.isEmpty() && promo.type == "510") { // the shopper chooses the gifts (the suggestion popup's gift page)
                            incomplete++
                            giftsToChoose = activeNeeded(c, promo, group, emptyList())
                        }
                        else if (chosen.isEmpty()) {
                            // No gift chosen yet: the first one in stock is given.
                            promo.gift_sku_ids.mapNotNull { s.skus[it] }.firstOrNull { ProductViews.availableQty(s, it) > 0 }?.let { g ->
                                val line = Line("gift-" + promo.id, g.sku_id, giftsAllowed(promo, qty), promo.id, null, true)
                                freeGifts.add(Priced(line, g, g.price, 0.0).also { it.discount = g.price * line.qty; it.availableQty = ProductViews.availableQty(s, g) })
                            }
                        } else freeGifts.addAll(chosen)
                    } else neededMap = needed(c, promo, qty, promo.items_needed - qty, gift = true)
                }
                "700" -> {
                    val best = promo.thresholds.filter { sum >= it.criteria }.maxByOrNull { it.criteria }
                    if (best != null) {
                        met = true
                        val off = best.discount_amount ?: (sum * (best.discount_percent ?: 0.0) / 100.0)
                        group.forEach { g -> g.discount += r2(off * (g.selling * g.line.qty) / sum) }
                    } else {
                        val next = promo.thresholds.minByOrNull { it.criteria }
                        neededMap = needed(c, promo, qty, 0, gift = false, amountShort = (next?.criteria ?: 0.0) - sum, group = group)
                    }
                }
            }
            if (met) {
                inActive.addAll(group)
                val gifts = freeGifts.filter { it.line.promotionId == promo.id }
                active.add(obj(
                    "promotion" to obj("_id" to promo.id, "name" to (if (c.thai) promo.name_th ?: promo.name else promo.name),
                        "description" to promo.description, "type" to promo.type,
                        "thresholds" to promo.thresholds.map { obj("criteria" to it.criteria.toInt(), "discount_percent" to it.discount_percent, "discount_amount" to it.discount_amount, "type" to it.type) },
                        "deal_price" to promo.deal_price, "needed" to activeNeeded(c, promo, group, gifts)),
                    "items" to (group + gifts)
                ))
            }
            if (neededMap != null || giftsToChoose != null) {
                for (g in group) potential.getOrPut(g.sku.sku_id) { ArrayList() }.add(obj(
                    "_id" to promo.id, "name" to promo.name, "description" to promo.description,
                    "have" to group, "needed" to (giftsToChoose ?: listOf(neededMap)), "promotion" to ProductViews.promotionJson(c, promo),
                    "isAvailable" to true
                ))
            }
        }
        // Promotions a normal line could join (shown as suggestions) though none of its group is in the bag yet.
        val paidLive = live.filter { !it.line.gift }
        val normal = paidLive.filter { it !in inActive && it.flash == null }
        val flash = paidLive.filter { it.flash != null }

        // Totals.
        val allGifts = freeGifts.filter { it.available }
        val retail = r2(paidLive.sumOf { it.gross } + allGifts.sumOf { it.gross })
        val promoDiscount = r2(paidLive.sumOf { it.discount } + allGifts.sumOf { it.discount })
        val subtotal = r2(retail - promoDiscount)
        val method = shippingMethod(s, order)
        val baseFee = if (paidLive.isEmpty()) 0.0 else method?.let { m -> if (m.free_over != null && subtotal >= m.free_over!!) 0.0 else m.price } ?: 0.0

        var couponDiscount = 0.0
        var shippingDiscount = 0.0
        val validCoupons = ArrayList<String>()
        for (code in order.coupons) {
            val cp = s.coupons[code] ?: continue
            val eligible = if (cp.brand_id == null) subtotal else paidLive.filter { it.sku.product!!.brand_id == cp.brand_id }.sumOf { it.total }
            val (v, err) = couponValue(s, cp, eligible, baseFee)
            if (err != null) continue
            validCoupons.add(code)
            if (cp.discount_type == "shipping") shippingDiscount += v else couponDiscount += v
        }
        couponDiscount = min(couponDiscount, subtotal)
        var voucherDiscount = 0.0
        for (code in order.vouchers) {
            val cp = s.coupons[code] ?: continue
            val (v, err) = couponValue(s, cp, subtotal - couponDiscount - voucherDiscount, baseFee)
            if (err == null) voucherDiscount += v
        }
        val total = r2(maxOf(0.0, subtotal - couponDiscount - voucherDiscount) + baseFee - shippingDiscount)
        val quantity = paidLive.sumOf { it.line.qty }
        val freeOver = method?.free_over
        val summary = obj(
            "retail_price" to retail, "promotion_discount" to neg(promoDiscount), "voucher_discount" to neg(voucherDiscount),
            "subtotal" to subtotal, "shipping_fee" to baseFee, "point_earn" to floor(total / 25.0).toInt(),
            "total" to total, "quantity" to quantity, "required_otp" to false,
            "free_shipping_shop_more" to freeOver?.let { maxOf(0.0, r2(it - subtotal)) }, "free_shipping_threshole" to freeOver,
            "promo_code" to neg(couponDiscount), "coupon_discount" to neg(couponDiscount), "shipping_discount" to neg(shippingDiscount),
            "cash_voucher" to neg(voucherDiscount), "total_discount" to neg(promoDiscount + couponDiscount + voucherDiscount + shippingDiscount)
        )
        var lineNo = 0
        fun item(p: Priced) = itemJson(c, p.line, p.sku, p.unit, p.discount, p.total, p.available, p.availableQty, p.promotion ?: s.promotions[p.line.promotionId ?: ""], p.flash, ++lineNo, order)
        fun items(list: List<Priced>) = list.map { item(it) }

        val bag = obj(
            "_id" to order.id, "order_no" to order.orderNo,
            "normal" to items(normal),
            "active" to active.map { a -> LinkedHashMap(a).also { @Suppress("UNCHECKED_CAST") run { it["items"] = items(a["items"] as List<Priced>) } } },
            "potential" to potential.mapValues { (_, list) -> list.map { m -> LinkedHashMap(m).also { @Suppress("UNCHECKED_CAST") run { it["have"] = items(m["have"] as List<Priced>) } } } },
            "out_of_stock" to if (includeUnavailable) items(outOfStock) else emptyList<Any>(),
            "summary" to summary,
            "required_otp" to false,
            "flashsale" to items(flash),
            "shipping_methods" to s.shippingMethods.sortedBy { if (it.id == method?.id) 0 else 1 }.map {
                obj("id" to it.id, "name" to (if (c.thai) it.name_th ?: it.name else it.name), "description" to it.description)
            },
            "total_coupon_applied" to validCoupons.size,
            "voucher_applied" to ArrayList(order.vouchers),
            // Gifts of coupon codes (the app heads each with its code); no seed coupon gives one.
            // A promotion's gifts are in its group in "active".
            "free_gifts" to emptyList<Any>(),
            "expire_in" to null,
            "email" to (order.email ?: s.users[order.userId]?.email), "phone" to (order.phone ?: s.users[order.userId]?.phone),
            "atome_description" to "Pay in 3 interest-free instalments of ฿" + String.format("%.2f", total / 3),
            "order_status" to order.status,
            "incomplete_promotion" to incomplete
        )
        return bag to Totals(retail, neg(promoDiscount), subtotal, neg(couponDiscount), neg(voucherDiscount), baseFee, neg(shippingDiscount), total, quantity)
    }

    /** Free gifts a free-gift promotion gives for [qty] items bought: "510" one set per set bought. */
    fun giftsAllowed(promo: Promotion, qty: Int) =
        maxOf(1, promo.gifts_needed) * (if (promo.type == "510") maxOf(1, qty / maxOf(1, promo.items_needed)) else 1)

    /**
     * The groups of a promotion the bag has met (the bag's edit-promotion popup): its items with the
     * quantity of each in the bag, and for a free-gift promotion the gifts with the chosen ones.
     */
    private fun activeNeeded(c: Call, promo: Promotion, group: List<Priced>, gifts: List<Priced>): List<Map<String, Any?>> {
        val s = c.store
        fun items(ids: List<String>, lines: List<Priced>) = ids.mapNotNull { s.skus[it] }.map { sku ->
            LinkedHashMap(potentialItem(c, sku, promo)).also { it["quantity"] = lines.filter { l -> l.sku.sku_id == sku.sku_id }.sumOf { l -> l.line.qty } }
        }
        val qty = group.sumOf { it.line.qty }
        val paid = obj("free_needed" to promo.free_needed, "items_needed" to promo.items_needed, "items_have" to qty, "quantity" to 0,
            "gift" to false, "group_available" to 1, "items" to items(promo.sku_ids, group))
        if (promo.gift_sku_ids.isEmpty()) return listOf(paid)
        return listOf(paid, obj("free_needed" to 0, "items_needed" to maxOf(1, promo.gifts_needed), "items_have" to gifts.sumOf { it.line.qty },
            "quantity" to 0, "gift" to true, "group_available" to 1, "items" to items(promo.gift_sku_ids, gifts)))
    }

    /** ProductModel.PotentialNeeded: what is still missing to get a promotion; each item's quantity is how many of it [group] (the bag's lines of the promotion) holds. */
    private fun needed(c: Call, promo: Promotion, have: Int, missing: Int, gift: Boolean, amountShort: Double? = null, group: List<Priced> = emptyList()): Map<String, Any?> {
        val s = c.store
        return obj(
            "free_needed" to promo.free_needed, "items_needed" to promo.items_needed, "items_have" to have,
            "quantity" to maxOf(0, missing), "gift" to gift, "group_available" to 1,
            "amount_needed" to amountShort?.let { r2(maxOf(0.0, it)) },
            "items" to (if (gift) promo.gift_sku_ids else promo.sku_ids).mapNotNull { s.skus[it] }.map { sku ->
                LinkedHashMap(potentialItem(c, sku, promo)).also { it["quantity"] = group.filter { l -> l.sku.sku_id == sku.sku_id }.sumOf { l -> l.line.qty } }
            }
        )
    }

    /** ProductModel.PotentialNeededItems */
    private fun potentialItem(c: Call, sku: Sku, promo: Promotion): Map<String, Any?> {
        val p = ProductViews.price(c.store, sku)
        return obj(
            "_id" to sku.sku_id, "finish" to sku.product!!.formulation, "is_active" to 1, "name" to ProductViews.productName(c, sku.product!!),
            "price" to sku.price, "product_id" to sku.product!!.id, "sku_id" to sku.sku_id, "variation" to sku.variation,
            "available_qty" to ProductViews.availableQty(c.store, sku).toString(), "discount_percent" to p.discountPercent,
            "discount_amount" to p.discountAmount, "unit_price" to sku.price, "brand_id" to sku.product!!.brand_id,
            "brand_name" to c.store.brandName(sku.product!!.brand_id), "detail_category_id" to sku.product!!.detail_category_id,
            "sku_name" to ProductViews.skuName(c, sku), "size" to sku.size, "weight_unit" to sku.weight_unit,
            "image" to "${sku.sku_id}.png", "quantity" to 0, "variation_type" to ProductViews.variationType(sku),
            "variation_image" to "${sku.sku_id}_swatch.png", "available" to (ProductViews.availableQty(c.store, sku) > 0),
            "limit_per_order" to sku.limit_per_order, "image_url" to ProductViews.imageUrl(c, sku),
            "variation_image_url" to ProductViews.variationImageUrl(c, sku), "number_of_items_needed" to promo.items_needed
        )
    }

    /** BagItemModel */
    private fun itemJson(c: Call, l: Line, sku: Sku, unit: Double, discount: Double, total: Double, available: Boolean, availableQty: Int,
                         promo: Promotion?, flash: FlashSale?, lineNo: Int, order: Order): Map<String, Any?> {
        val s = c.store
        val prod = sku.product!!
        val vat = r2(total * 7.0 / 107.0)
        return obj(
            "skin_concerns" to prod.skin_concerns, "_id" to l.id, "brand_id" to prod.brand_id, "brand_name" to s.brandName(prod.brand_id),
            "detail_category_id" to prod.detail_category_id, "name" to ProductViews.productName(c, prod), "product_id" to prod.id,
            "sku_id" to sku.sku_id, "sku_name" to ProductViews.skuName(c, sku), "quantity" to l.qty,
            "unit_price" to unit, "discount_amount" to neg(discount), "promotion_code" to (promo?.id ?: ""),
            "total" to r2(total), "vat_amount" to vat, "subtotal" to r2(total - vat), "line_no" to lineNo,
            "size" to sku.size, "weight_unit" to sku.weight_unit, "variation" to sku.variation, "variation_type" to ProductViews.variationType(sku),
            "free" to if (l.gift) 1 else 0, "image" to "${sku.sku_id}.png", "image_url" to ProductViews.imageUrl(c, sku),
            "variation_image" to "${sku.sku_id}_swatch.png", "gallery" to emptyList<String>(),
            "variation_image_url" to ProductViews.variationImageUrl(c, sku),
            "skus" to prod.skus.map { ProductViews.variation(c, it) },
            "available" to available, "available_qty" to availableQty,
            "available_partial" to (available && l.qty > availableQty),
            "is_flashsale" to (flash != null), "flash_sale_id" to flash?.id,
            "promotion_id" to promo?.id,
            "coupon_code" to order.coupons.firstOrNull(), "coupon_id" to order.coupons.firstOrNull()?.let { s.coupons[it]?.id },
            "display_data" to promo?.display_data, "display_data_th" to promo?.display_data_th,
            "is_received" to l.gift, "is_popup_suggestion" to false,
            "discount_percent" to if (unit * l.qty > 0) Math.round(100.0 * discount / (unit * l.qty)).toDouble() else 0.0
        )
    }
}
