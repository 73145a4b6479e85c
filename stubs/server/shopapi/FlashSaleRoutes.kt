// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// flash sales (the home page's flash sale banner, the periods with their tabs and countdowns,
// a period's products filtered by tab and keyword, with paging). start_in / end_in are in seconds, as the app reads them.
package shopapi

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FlashSaleRoutes {

    fun register(r: Router) {
        r.get("/v1/flashsale/banner") { c -> banner(c) }
        r.get("/v1/flashsale/periods") { c -> periods(c) }
        r.get("/v1/flashsale/products") { c -> products(c) }
    }

    /** Periods not yet over, the running one first. */
    private fun live(s: Store) = s.flashSales.filter { it.to > s.now() }.sortedBy { it.from }

    private fun products(c: Call, fs: FlashSale): List<Map<String, Any?>> {
        val s = c.store
        val bySku = fs.items.mapNotNull { s.skus[it.sku_id] }.groupBy { it.product!! }
        return bySku.map { (p, skus) ->
            val card = ProductViews.card(c, p, skus.map { it.sku_id })
            // Upcoming periods show their flash price too, so the card reads what the sale will cost.
            if (s.activeFlashSale() != fs) {
                @Suppress("UNCHECKED_CAST")
                (card["skus"] as List<MutableMap<String, Any?>>).forEach { sk ->
                    val item = fs.items.first { it.sku_id == sk["sku_id"] }
                    val price = sk["price"] as Double
                    sk["selling_price"] = item.price; sk["discount_amount"] = price - item.price
                    sk["discount_percent"] = Math.round(100.0 * (price - item.price) / price).toDouble()
                    sk["available_qty"] = item.quantity - item.sold
                }
            }
            card["flashsale_promotion_id"] = fs.id
            card
        }
    }

    private fun banner(c: Call): Reply {
        val s = c.store
        val fs = live(s).firstOrNull() ?: failed("No flash sale", 10404)
        return Reply.ok(obj(
            "_id" to fs.id, "is_active" to if (fs.from <= s.now()) "1" else "0",
            "from_date" to s.iso(fs.from), "to_date" to s.iso(fs.to),
            "start_in" to maxOf(0L, fs.from - s.now()) / 1000, "end_in" to maxOf(0L, fs.to - s.now()) / 1000,
            "products" to products(c, fs)
        ))
    }

    /** The main categories of a period's items; the app puts its own "All" tab (filter "all") before them. */
    private fun tabs(c: Call, fs: FlashSale): List<Map<String, Any?>> {
        val s = c.store
        val mains = fs.items.mapNotNull { s.skus[it.sku_id]?.product?.main_category_id }.distinct().mapNotNull { s.categories[it] }
        return mains.map { obj("id" to it.id, "name" to it.name, "name_th" to it.name_th, "is_use_icon" to false) }
    }

    private fun periods(c: Call): Reply {
        val s = c.store
        val dateFmt = SimpleDateFormat("dd MMM", if (c.thai) Locale("th") else Locale.US)
        val timeFmt = SimpleDateFormat("HH:mm", Locale.US)
        val periods = live(s).mapIndexed { i, fs ->
            val running = fs.from <= s.now()
            obj(
                "_id" to fs.id, "from_date" to s.iso(fs.from), "to_date" to s.iso(fs.to),
                "start_in" to maxOf(0L, fs.from - s.now()) / 1000, "end_in" to maxOf(0L, fs.to - s.now()) / 1000,
                "period_date" to dateFmt.format(Date(fs.from)), "period_time" to timeFmt.format(Date(fs.from)),
                "is_active" to if (running) 1 else 0, "is_hot" to (i == 0 && running),
                "tabs" to tabs(c, fs)
            )
        }
        return Reply.ok(obj("periods" to periods, "layout" to s.discovery.get("flashsale_layout")))
    }

    private fun products(c: Call): Reply {
        val s = c.store
        val fs = s.flashSales.firstOrNull { it.id == c.q("flash_sale_id") } ?: failed("Flash sale not found", 10404)
        var list = products(c, fs)
        c.q("filter")?.takeIf { it != "all" }?.let { f -> list = list.filter { it["main_category_id"] == f || it["sub_category_id"] == f } }
        c.q("search")?.let { k ->
            val hits = SearchRoutes.matches(c, k).map { it.id }.toSet()
            list = list.filter { it["product_id"] in hits }
        }
        val offset = c.qInt("offset") ?: 0
        val limit = c.qInt("limit") ?: 20
        return Reply.ok(list.drop(offset).take(limit))
    }
}
