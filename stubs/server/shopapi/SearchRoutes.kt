// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// search (suggestions by keyword, keyword results with paging, recent searches, trends).
package shopapi

object SearchRoutes {

    const val RECENT_LIMIT = 10

    fun register(r: Router) {
        r.get("/v10/search") { c -> search(c) }
        r.get("/v10/products/keyword") { c -> keyword(c) }
        r.post("/v10/search/add") { c -> addRecent(c) }
        r.get("/v10/search/recent") { c -> recent(c) }
        r.get("/v1/trend") { c ->
            Reply.ok(obj(
                "trends" to DiscoveryRoutes.trends(c.store).mapIndexed { i, t -> obj("title" to t, "order" to i + 1) },
                "updated" to c.store.isoLocal(c.store.now())
            ))
        }
    }

    /** Products whose name, brand, categories or shades hold every word of the keyword. */
    fun matches(c: Call, keyword: String): List<Product> {
        val s = c.store
        val words = keyword.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        return s.products.values.filter { p ->
            val text = listOfNotNull(
                p.name, p.name_th, s.brands[p.brand_id]?.name, s.brands[p.brand_id]?.name_th,
                s.categories[p.main_category_id]?.name, s.categories[p.sub_category_id]?.name, s.categories[p.detail_category_id]?.name,
                s.categories[p.detail_category_id]?.name_th, p.skus.joinToString(" ") { it.variation + " " + it.sku_id }
            ).joinToString(" ").lowercase()
            words.all { text.contains(it) }
        }
    }

    private fun search(c: Call): Reply {
        val s = c.store
        val keyword = c.q("search")?.trim() ?: ""
        val forType = c.q("for")
        val limit = c.qInt("limit") ?: 30
        val offset = c.qInt("offset") ?: 0
        val lower = keyword.lowercase()
        val brands = if (forType == null || forType == "brand")
            s.brands.values.filter { lower.isNotEmpty() && (it.name.lowercase().contains(lower) || it.name_th?.contains(keyword) == true) }
        else emptyList()
        val products = if (forType == null || forType == "product") matches(c, keyword) else emptyList()
        val details = if (forType == null) s.categories.values.filter { cat ->
            cat.level == "detail" && lower.isNotEmpty() && (cat.name.lowercase().contains(lower) || cat.name_th?.contains(keyword) == true)
        } else emptyList()
        val firstSub = products.firstOrNull()?.sub_category_id
        return Reply.ok(obj(
            "brands" to brands.map { obj("_id" to it.id, "name" to obj("text" to (if (c.thai) it.name_th ?: it.name else it.name)), "is_active" to 1) },
            "products" to products.drop(offset).take(limit).map { ProductViews.detail(c, it) },
            "sub_category_id" to firstSub, "sub_category_name" to s.categoryName(firstSub, c.thai),
            "unit" to products.size.toString(),
            "details" to details.map { d ->
                val sub = s.categories[d.parent ?: ""]
                obj("_id" to d.id, "name" to obj("text" to (if (c.thai) d.name_th ?: d.name else d.name)),
                    "sub_category_id" to sub?.id, "main_category_id" to sub?.parent)
            },
            "is_favorite" to "false"
        ))
    }

    private fun keyword(c: Call): Reply {
        c.user()
        val s = c.store
        val keyword = c.q("search")?.trim() ?: ""
        var list = matches(c, keyword)
        c.q("brand_id")?.let { b -> val ids = b.split(','); list = list.filter { it.brand_id in ids } }
        c.q("promotion_types")?.let { t ->
            val ts = t.split(',')
            list = list.filter { p -> p.skus.any { sku -> s.promotionsOfSku(sku.sku_id).any { it.id in ts || it.type in ts } } }
        }
        val offset = c.qInt("offset") ?: 0
        val limit = c.qInt("limit") ?: 20
        if (offset == 0 && keyword.isNotEmpty()) count(s, keyword)
        return Reply.ok(obj("products" to list.drop(offset).take(limit).map { ProductViews.detail(c, it) }, "counts" to list.size))
    }

    private fun count(s: Store, keyword: String) {
        val k = keyword.trim()
        val existing = s.searchCounts.keys.firstOrNull { it.equals(k, true) } ?: k
        s.searchCounts[existing] = (s.searchCounts[existing] ?: 0) + 1
    }

    private fun addRecent(c: Call): Reply {
        val u = c.user()
        val word = c.json.str("word")?.trim()?.takeIf { it.isNotEmpty() } ?: failed("word is required", 10001)
        val type = c.json.str("type")
        u.recentSearches.removeAll { (it["search"] as String).equals(word, true) && it["type"] == type }
        u.recentSearches.add(0, obj("search" to word, "user_id" to u.id, "type" to type,
            "brand_id" to c.json.str("brand_id"), "sku_id" to c.json.str("sku_id")))
        while (u.recentSearches.size > RECENT_LIMIT) u.recentSearches.removeAt(u.recentSearches.size - 1)
        count(c.store, word)
        return Reply.ok(null)
    }

    private fun recent(c: Call): Reply = Reply.ok(c.user().recentSearches)
}
