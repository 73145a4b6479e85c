// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// the catalogue (product lists with filters, sorting and paging, their count and filter options,
// product and SKU detail, categories, brands, brand page and brand promotions, shop by brand).
package shopapi

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object CatalogueRoutes {

    fun register(r: Router) {
        r.get("/v10/products") { c -> products(c) }
        r.get("/v10/products/count") { c -> c.userIfToken(); Reply.ok(obj("count" to filter(c, c.query).size)) }
        r.get("/v10/products/filters") { c -> c.userIfToken(); Reply.ok(facets(c, filter(c, c.query))) }
        r.get("/v10/product/{product_id}") { c -> productDetail(c) }
        r.get("/v10/product/sku/{sku_id}") { c -> skuDetail(c) }
        r.get("/v10/product/shopbybrand") { c -> shopByBrand(c) }
        r.get("/v10/category/full") { c -> categories(c) }
        r.get("/v10/brand") { c -> brands(c) }
        r.get("/v10/brand/{brand_id}/page") { c -> brandPage(c) }
        r.get("/v10/brand/{brand_id}/promotions") { c -> brandPromotions(c) }
        r.get("/v10/promotion/{promotion_id}") { c -> promotion(c) }
    }

    /** Calls that send a token get it checked (401 for an unknown or expired one). */
    private fun Call.userIfToken(): User? = if (token != null) user() else null

    private fun ids(v: String?): List<String> = v?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    /** Products matching the query parameters the app sends (ids may be comma-separated lists). */
    fun filter(c: Call, q: Map<String, String>): List<Product> {
        val s = c.store
        fun p(n: String) = q[n]?.takeIf { it.isNotEmpty() && it != "null" }
        var list: List<Product> = s.products.values.toList()
        p("pattern_id")?.let { id ->
            val ids = patternProducts(s, id)
            list = list.filter { it.id in ids }
        }
        p("banner_id")?.let { id ->
            val banner = findById(s.discovery, id) ?: findById(JsonObject().apply { add("x", gson.toJsonTree(s.couponBanners)) }, id)
            if (banner != null) {
                val area = q["area_product_source"]?.toIntOrNull()
                val src = if (area != null) banner.objList("areas").getOrNull(area) ?: banner else banner
                list = applyBannerSource(s, src, list)
            }
        }
        p("notificationannouncement_id")?.let { id ->
            val n = s.notifications.firstOrNull { it.id == id }
            if (n != null) list = applyBannerSource(s, n.extra, list)
        }
        val brands = ids(p("brand_id"))
        if (brands.isNotEmpty()) list = list.filter { it.brand_id in brands }
        val mains = ids(p("main_category_id")).filter { it in s.categories }
        val subs = ids(p("sub_category_id")).filter { it in s.categories }
        val details = ids(p("detail_category_id")).filter { it in s.categories }
        if (mains.isNotEmpty() || subs.isNotEmpty() || details.isNotEmpty()) list = list.filter {
            (mains.isEmpty() || it.main_category_id in mains) && (subs.isEmpty() || it.sub_category_id in subs) &&
                (details.isEmpty() || it.detail_category_id in details)
        }
        ids(p("skin_type")).takeIf { it.isNotEmpty() }?.let { t -> list = list.filter { it.skin_type in t } }
        ids(p("skin_tone")).takeIf { it.isNotEmpty() }?.let { t -> list = list.filter { prod -> prod.skus.any { it.variation in t } } }
        ids(p("finish")).takeIf { it.isNotEmpty() }?.let { t -> list = list.filter { it.formulation in t } }
        ids(p("promotion_types")).takeIf { it.isNotEmpty() }?.let { t ->
            list = list.filter { prod -> prod.skus.any { sku -> s.promotionsOfSku(sku.sku_id).any { it.id in t || it.type in t } } }
        }
        val min = p("min_price")?.toDoubleOrNull()
        val max = p("max_price")?.toDoubleOrNull()
        if (min != null || max != null) list = list.filter { prod ->
            prod.skus.any { val v = ProductViews.price(s, it).selling; (min == null || v >= min) && (max == null || v <= max) }
        }
        val sort = p("sort")
        // A pattern (a home page section) keeps its own order unless a sorting is asked for.
        if (sort == null) p("pattern_id")?.let { id -> val order = patternProducts(s, id); return list.sortedBy { order.indexOf(it.id) } }
        return sort(s, list, sort)
    }

    fun sort(s: Store, list: List<Product>, sort: String?): List<Product> {
        fun minPrice(p: Product) = p.skus.minOfOrNull { ProductViews.price(s, it).selling } ?: 0.0
        fun maxDiscount(p: Product) = p.skus.maxOfOrNull { ProductViews.price(s, it).discountPercent } ?: 0.0
        return when (sort) {
            "newest" -> list.sortedBy { it.created_days_ago }
            "price_low_to_high" -> list.sortedBy { minPrice(it) }
            "price_high_to_low" -> list.sortedByDescending { minPrice(it) }
            "discount_high_to_low" -> list.sortedByDescending { maxDiscount(it) }
            "best_seller", "popular" -> list.sortedByDescending { p -> p.skus.sumOf { it.sold } }
            else -> list
        }
    }

    /** A banner (or area, or announcement) that names its products: product_ids, or brand / category / price fields. */
    fun applyBannerSource(s: Store, src: JsonObject, list: List<Product>): List<Product> {
        var out = list
        val productIds = src.strList("product_ids")
        if (productIds.isNotEmpty()) out = out.filter { it.id in productIds }
        src.str("brand_id")?.let { b -> out = out.filter { it.brand_id == b } }
        src.str("main_category_id")?.let { m -> out = out.filter { it.main_category_id == m } }
        src.str("sub_category_id")?.let { m -> out = out.filter { it.sub_category_id == m } }
        src.str("detail_category_id")?.let { m -> out = out.filter { it.detail_category_id == m } }
        src.str("promotion_types")?.let { t ->
            val ts = ids(t)
            out = out.filter { prod -> prod.skus.any { sku -> s.promotionsOfSku(sku.sku_id).any { it.id in ts || it.type in ts } } }
        }
        return out
    }

    fun patternProducts(s: Store, patternId: String): List<String> =
        s.discovery.getAsJsonObject("patterns")?.getAsJsonObject(patternId)?.strList("product_ids") ?: emptyList()

    /** Finds an object with this "_id" anywhere in the JSON. */
    fun findById(e: JsonElement?, id: String): JsonObject? {
        if (e == null || e.isJsonNull) return null
        if (e.isJsonObject) {
            val o = e.asJsonObject
            if (o.str("_id") == id) return o
            for ((_, v) in o.entrySet()) findById(v, id)?.let { return it }
        } else if (e.isJsonArray) {
            for (v in e.asJsonArray) findById(v, id)?.let { return it }
        }
        return null
    }

    private fun pageTitle(c: Call): String? {
        val s = c.store
        c.q("pattern_id")?.let { id -> s.discovery.getAsJsonObject("patterns")?.getAsJsonObject(id)?.str("title")?.let { return it } }
        c.q("brand_id")?.let { s.brandName(it.split(',').first())?.let { n -> return n } }
        (c.q("detail_category_id") ?: c.q("sub_category_id") ?: c.q("main_category_id"))?.let { s.categoryName(it.split(',').first(), c.thai)?.let { n -> return n } }
        return null
    }

    private fun products(c: Call): Reply {
        c.userIfToken()
        val all = filter(c, c.query)
        val offset = c.qInt("offset") ?: 0
        val limit = c.qInt("limit") ?: 20
        val page = all.drop(offset).take(limit)
        val body = facets(c, all)
        body["products"] = page.map { ProductViews.card(c, it) }
        body["page_title"] = pageTitle(c)
        // The older promotion-products call reads the same body; both read status and data.
        return Reply.ok(body)
    }

    /** ProductsFilter / NewProductsFilter: what the filter sheet can offer for these products. */
    fun facets(c: Call, list: List<Product>): MutableMap<String, Any?> {
        val s = c.store
        fun nameOf(cat: Category) = if (c.thai) cat.name_th ?: cat.name else cat.name
        val brandIds = list.map { it.brand_id }.distinct()
        val prices = list.flatMap { p -> p.skus.map { ProductViews.price(s, it).selling } }
        val promos = list.flatMap { p -> p.skus.flatMap { s.promotionsOfSku(it.sku_id) } }.distinctBy { it.id }
        val mains = list.map { it.main_category_id }.distinct().mapNotNull { s.categories[it] }
        return obj(
            "brands" to brandIds.mapNotNull { s.brands[it] }.map { obj("_id" to it.id, "name" to it.name, "name_th" to it.name_th) },
            "categories" to mains.map { main ->
                val inMain = list.filter { it.main_category_id == main.id }
                obj("_id" to main.id, "name" to nameOf(main), "products" to inMain.size,
                    "child_categories" to inMain.map { it.sub_category_id }.distinct().mapNotNull { s.categories[it] }
                        .map { obj("_id" to it.id, "name" to nameOf(it), "name_th" to it.name_th) },
                    "sub_categories" to inMain.map { it.sub_category_id }.distinct().mapNotNull { s.categories[it] }.map { sub ->
                        val inSub = inMain.filter { it.sub_category_id == sub.id }
                        obj("_id" to sub.id, "name" to nameOf(sub), "products" to inSub.size,
                            "detail_categories" to inSub.map { it.detail_category_id }.distinct().mapNotNull { s.categories[it] }.map { d ->
                                obj("_id" to d.id, "name" to nameOf(d), "products" to inSub.count { it.detail_category_id == d.id })
                            })
                    })
            },
            "skin_type" to list.mapNotNull { it.skin_type }.distinct(),
            "skin_tone" to list.flatMap { p -> p.skus.filter { it.variation_type == "color" && p.main_category_id == "cat-makeup" }.map { it.variation } }.distinct(),
            "price" to if (prices.isEmpty()) null else obj("min" to prices.minOrNull(), "max" to prices.maxOrNull()),
            "finish" to list.mapNotNull { it.formulation }.distinct(),
            "promotion_types" to promos.map { obj("_id" to it.id, "name" to it.name, "name_th" to it.name_th) }
        )
    }

    private fun productDetail(c: Call): Reply {
        c.userIfToken()
        val s = c.store
        val id = c.param("product_id")
        val prod = s.products[id] ?: s.skus[id]?.product ?: failed("Product not found", 10404)
        return Reply.ok(ProductViews.detail(c, prod, s.skus[id]?.sku_id))
    }

    private fun skuDetail(c: Call): Reply {
        val sku = c.store.skus[c.param("sku_id")] ?: failed("Product not found", 10404)
        return Reply.ok(ProductViews.detail(c, sku.product!!, sku.sku_id))
    }

    private fun shopByBrand(c: Call): Reply {
        val s = c.store
        val brand = s.brands[c.q("brand_id") ?: ""] ?: failed("Brand not found", 10404)
        val others = s.products.values.filter { it.brand_id == brand.id && it.id != c.q("product_id") }
        return Reply.ok(obj(
            "products" to others.map { ProductViews.card(c, it) },
            "image" to "${c.baseUrl}/images/${brand.id}_banner.png", "background" to brand.color
        ))
    }

    /** The category tree (CategoryModel.FullCategoryAPI, not wrapped in BaseResponse). */
    private fun categories(c: Call): Reply {
        val s = c.store
        var list = s.products.values.toList()
        c.q("brand_id")?.let { b -> list = list.filter { it.brand_id == b } }
        c.q("main_category_id")?.let { m -> list = list.filter { it.main_category_id == m } }
        c.q("sub_category_id")?.let { m -> list = list.filter { it.sub_category_id == m } }
        c.q("detail_category_id")?.let { m -> list = list.filter { it.detail_category_id == m } }
        return Reply.json(obj("status" to "success", "message" to "success", "categories" to categoryTree(c, list, brandScoped = c.q("brand_id") != null)))
    }

    /** MainCategory list; without a brand every category shows, with one only those holding its products. */
    fun categoryTree(c: Call, list: List<Product>, brandScoped: Boolean): List<Map<String, Any?>> {
        val s = c.store
        fun name(cat: Category) = obj("text" to if (c.thai) cat.name_th ?: cat.name else cat.name)
        fun firstSku(pred: (Product) -> Boolean) = list.firstOrNull(pred)?.skus?.firstOrNull()?.sku_id
        val narrowed = c.q("main_category_id") != null || c.q("sub_category_id") != null || c.q("detail_category_id") != null
        val all = !brandScoped && !narrowed
        return s.categories.values.filter { it.level == "main" && (all || list.any { p -> p.main_category_id == it.id }) }.map { main ->
            obj(
                "_id" to main.id, "name" to name(main), "image" to "${main.id}.png", "sku_id" to firstSku { it.main_category_id == main.id },
                "colors" to obj("top" to (main.color ?: "#f7d9e3").removePrefix("#"), "middle" to "ffffff", "bottom" to "ffffff"),
                "sub_categories" to s.categories.values.filter { it.level == "sub" && it.parent == main.id && (all || list.any { p -> p.sub_category_id == it.id }) }.map { sub ->
                    obj(
                        "_id" to sub.id, "name" to name(sub), "param" to "item", "image" to "${sub.id}.png",
                        "sku_id" to firstSku { it.sub_category_id == sub.id },
                        "detail_categories" to s.categories.values.filter { it.level == "detail" && it.parent == sub.id && (all || list.any { p -> p.detail_category_id == it.id }) }
                            .map { d -> obj("_id" to d.id, "name" to name(d)) }
                    )
                }
            )
        }
    }

    private fun brands(c: Call): Reply {
        val s = c.store
        fun b(br: Brand) = obj("_id" to br.id, "name" to obj("text" to (if (c.thai) br.name_th ?: br.name else br.name)))
        val sold = { br: Brand -> s.products.values.filter { it.brand_id == br.id }.sumOf { p -> p.skus.sumOf { it.sold } } }
        return Reply.ok(obj(
            "popular" to s.brands.values.sortedByDescending { it.popular + sold(it) }.take(3).map { b(it) },
            "brands" to s.brands.values.sortedBy { it.name.lowercase() }.map { b(it) }
        ))
    }

    private fun brandPage(c: Call): Reply {
        c.user()
        val s = c.store
        val brand = s.brands[c.param("brand_id")] ?: failed("Brand not found", 10404)
        val list = s.products.values.filter { it.brand_id == brand.id }
        val banner = obj(
            "id" to brand.id + "-banner", "cols" to 1, "rows" to 1, "active" to true, "brand_id" to brand.id,
            "image" to "${brand.id}_banner.png", "is_product_source" to true
        )
        val menus = arrayListOf(
            obj("id" to "home", "name" to (if (c.thai) "หน้าแรก" else "Home"), "type" to "home", "banner" to listOf(banner)),
            obj("id" to "products", "name" to (if (c.thai) "สินค้า" else "Products"), "type" to "products",
                "categories" to categoryTree(c, list, brandScoped = true))
        )
        if (brandPromotionList(s, brand.id).isNotEmpty())
            menus.add(obj("id" to "promotions", "name" to (if (c.thai) "โปรโมชัน" else "Promotions"), "type" to "promotions"))
        s.discovery.getAsJsonObject("brand_schedules")?.getAsJsonObject(brand.id)?.let { sch ->
            menus.add(obj("id" to sch.str("schedule_id"), "name" to sch.str("name"), "type" to "schedule", "schedule_id" to sch.str("schedule_id")))
        }
        return Reply.ok(obj("name" to brand.name, "menus" to menus))
    }

    fun brandPromotionList(s: Store, brandId: String): List<Promotion> = s.promotions.values.filter { p ->
        p.brand_id == brandId || p.sku_ids.any { s.skus[it]?.product?.brand_id == brandId }
    }

    private fun brandPromotions(c: Call): Reply {
        c.user()
        val s = c.store
        val brand = s.brands[c.param("brand_id")] ?: failed("Brand not found", 10404)
        return Reply.ok(brandPromotionList(s, brand.id).map { p ->
            val first = p.sku_ids.firstOrNull()
            obj("_id" to p.id, "name" to (if (c.thai) p.name_th ?: p.name else p.name), "description" to p.description,
                "item_count" to p.sku_ids.size, "item_image" to first?.let { "$it.png" }, "sku_id" to first)
        })
    }

    private fun promotion(c: Call): Reply {
        c.user()
        val p = c.store.promotions[c.param("promotion_id")] ?: failed("Promotion not found", 10404)
        return Reply.ok(ProductViews.promotionJson(c, p))
    }
}
