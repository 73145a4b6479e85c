// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// the home page (discovery layouts and menu, trends, promotion page, layout schedules, a brand's
// home), GWP banners, popup banners, the app version check and the shop's information pages.
package shopapi

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object DiscoveryRoutes {

    fun register(r: Router) {
        r.get("/v10/discovery") { c -> discovery(c, null) }
        r.get("/v10/discovery/{brand_id}") { c -> discovery(c, c.param("brand_id")) }
        r.get("/v1/popup") { c -> Reply.ok(activeBanners(c, c.store.discovery.objList("popups"))) }
        r.get("/v10/gwp/{pattern_id}") { c -> gwp(c) }
        r.get("/v10/appversion") { c -> appVersion(c) }
        r.get("/pages/{slug}") { c -> webPage(c) }
        for (slug in listOf("about", "contact", "faq", "ourstore", "termsandpolicies", "privacypolicy"))
            r.get("/$slug") { c -> infoPage(c, slug) }
    }

    /**
     * The shop's information pages that the account menu opens in a web view (about us, contact,
     * FAQ, our stores, terms, privacy policy), in the language asked (`?language=th...` Thai, else
     * English), from the seed's info_pages.
     */
    private fun infoPage(c: Call, slug: String): Reply {
        val lang = if (c.q("language")?.lowercase()?.startsWith("th") == true) "th" else "en"
        val p = c.store.discovery.getAsJsonObject("info_pages")?.getAsJsonObject(slug)?.getAsJsonObject(lang)
            ?: return Reply.html("<!doctype html><html><body><h1>Page not found</h1></body></html>", 404)
        return Reply.html("<!doctype html><html lang=\"$lang\"><head><meta charset=\"utf-8\"><title>${p.str("title")}</title></head>" +
            "<body style=\"font-family:sans-serif;padding:16px\"><h1>${p.str("title")}</h1>${p.str("body")}</body></html>")
    }

    /** A web page that a banner links to (the seed's web_pages), opened in the app's web view. */
    private fun webPage(c: Call): Reply {
        val p = c.store.discovery.getAsJsonObject("web_pages")?.getAsJsonObject(c.param("slug"))
            ?: return Reply.html("<!doctype html><html><body><h1>Page not found</h1></body></html>", 404)
        return Reply.html("<!doctype html><html><head><meta charset=\"utf-8\"><title>${p.str("title")}</title></head>" +
            "<body style=\"font-family:sans-serif;padding:16px\">${p.str("body")}</body></html>")
    }

    /**
     * A page of layouts: the home page, a layout schedule (schedule_id), a named page such as
     * "promotion" (the path segment), or a brand's home (a brand id in the path). The app counts
     * pages from 0: page 0 holds every layout, later pages are empty and end its paging.
     */
    private fun discovery(c: Call, slug: String?): Reply {
        val s = c.store
        val d = s.discovery
        val scheduleId = c.q("schedule_id")
        val page: JsonObject = when {
            scheduleId != null -> d.getAsJsonObject("schedules")?.getAsJsonObject(scheduleId) ?: failed("Layout schedule not found", 10404)
            slug == null -> d.getAsJsonObject("home") ?: JsonObject()
            d.getAsJsonObject("pages")?.has(slug) == true -> d.getAsJsonObject("pages").getAsJsonObject(slug)
            s.brands.containsKey(slug) -> brandHome(c, s.brands.getValue(slug))
            else -> failed("Page not found", 10404)
        }
        val pageNo = c.qInt("page") ?: 0
        val layouts = if (pageNo == 0) page.objList("layouts").map { expandLayout(c, it) }.filter { it != null } else emptyList()
        return Reply.ok(obj(
            "pages" to 1,
            "layouts" to layouts,
            "menu" to page.get("menu")?.let { obj("list" to it) },
            "trends" to trends(s).mapIndexed { i, t -> obj("title" to t, "order" to i + 1) },
            "tabs" to page.get("tabs"),
            "page_title" to (page.str("page_title"))
        ))
    }

    /** A brand's home page, made from its products when the seed has no layouts for it. */
    private fun brandHome(c: Call, b: Brand): JsonObject {
        c.store.discovery.getAsJsonObject("brands")?.getAsJsonObject(b.id)?.let { return it }
        val ids = c.store.products.values.filter { it.brand_id == b.id }.map { it.id }
        val page = JsonObject()
        page.addProperty("page_title", b.name)
        val layouts = JsonArray()
        layouts.add(gson.toJsonTree(obj("_id" to b.id + "-slide", "order" to 1, "type" to "main_sliding_banner", "cols" to 1,
            "data" to listOf(obj("cols" to 1, "rows" to 1)),
            "banners" to listOf(obj("_id" to b.id + "-banner", "brand_id" to b.id, "image" to "${b.id}_banner.png", "text_color" to "#FFFFFF")))))
        layouts.add(gson.toJsonTree(obj("_id" to b.id + "-products", "order" to 2, "type" to "single", "header" to true,
            "main_title" to b.name, "sub_title" to "All products", "cols" to 4, "is_view_more" to false,
            "data" to ids.map { obj("type" to "product", "cols" to 2, "rows" to 1, "product_id" to it) })))
        page.add("layouts", layouts)
        return page
    }

    /** Top searched keywords first, then the seed's trends. */
    fun trends(s: Store): List<String> {
        val searched = s.searchCounts.entries.sortedByDescending { it.value }.map { it.key }
        return (searched + s.trendSeed).distinctBy { it.lowercase() }.take(10)
    }

    /** A seed layout with its product references made into product cards and its banners' times made current. */
    private fun expandLayout(c: Call, seed: JsonObject): JsonElement? {
        val s = c.store
        val l = seed.deepCopy()
        l.strList("product_ids").takeIf { it.isNotEmpty() }?.let { ids ->
            l.add("products", gson.toJsonTree(ids.mapNotNull { s.products[it] }.map { ProductViews.card(c, it) }))
            l.remove("product_ids")
        }
        if (l.str("type") == "product_carousel" && !l.has("products")) {
            l.str("pattern_id")?.let { pid ->
                l.add("products", gson.toJsonTree(CatalogueRoutes.patternProducts(s, pid).mapNotNull { s.products[it] }.map { ProductViews.card(c, it) }))
            }
        }
        l.getAsJsonArray("banners")?.let { l.add("banners", gson.toJsonTree(activeBanners(c, it.map { e -> e.asJsonObject }))) }
        l.getAsJsonArray("data")?.let { data ->
            val out = JsonArray()
            for (e in data) {
                val item = e.asJsonObject.deepCopy()
                val pid = item.str("product_id")
                if (pid != null) {
                    val prod = s.products[pid] ?: continue
                    item.add("product", gson.toJsonTree(ProductViews.card(c, prod)))
                    item.remove("product_id")
                }
                item.getAsJsonObject("banner")?.let { b -> item.add("banner", withTimes(s, b)) }
                out.add(item)
            }
            l.add("data", out)
        }
        if (l.str("type") == "flashsale" && s.activeFlashSale() == null && s.flashSales.none { it.from > s.now() }) return null
        return l
    }

    /**
     * from_hours / to_hours in the seed become from_date / to_date; a banner past its to_date is left out.
     * A link to one of this server's pages ("/pages/...") becomes a full URL.
     */
    fun activeBanners(c: Call, banners: List<JsonObject>): List<JsonObject> =
        banners.map { withTimes(c.store, it).apply { str("link")?.takeIf { l -> l.startsWith("/") }?.let { l -> addProperty("link", c.baseUrl + l) } } }.filter { b ->
            val to = b.get("to_date")?.asLong
            val from = b.get("from_date")?.asLong
            (to == null || to > c.store.now()) && (from == null || from <= c.store.now())
        }

    private fun withTimes(s: Store, seed: JsonObject): JsonObject {
        val b = seed.deepCopy()
        b.get("from_hours")?.asDouble?.let { b.addProperty("from_date", s.now() + (it * 3600_000).toLong()); b.remove("from_hours") }
        b.get("to_hours")?.asDouble?.let { b.addProperty("to_date", s.now() + (it * 3600_000).toLong()); b.remove("to_hours") }
        return b
    }

    private fun gwp(c: Call): Reply {
        val p = c.store.discovery.getAsJsonObject("patterns")?.getAsJsonObject(c.param("pattern_id"))
            ?: failed("Pattern not found", 10404)
        return Reply.ok(obj("banners" to activeBanners(c, p.objList("banners"))))
    }

    /** Compares the app's Version header ("3.2.4 (1340)") with the latest version of the seed. */
    private fun appVersion(c: Call): Reply {
        c.user()
        val v = c.store.appVersion
        val current = (c.header("Version") ?: "0").substringBefore(' ')
        val needs = compareVersions(current, v.latest) < 0
        if (!needs) return Reply.ok(obj("is_needs_update" to false, "version" to v.latest, "url" to v.url))
        val forced = compareVersions(current, v.minimum) < 0
        return Reply.ok(obj(
            "is_needs_update" to true, "version" to v.latest, "url" to v.url,
            "message" to (if (c.thai) v.message_th ?: v.message else v.message).replace("{version}", v.latest),
            "buttons" to obj(
                "yes" to obj("label" to (if (c.thai) "อัปเดต" else "Update"), "url" to v.url),
                "no" to if (forced) null else obj("label" to (if (c.thai) "ภายหลัง" else "Later"), "url" to null)
            )
        ))
    }

    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }
}
