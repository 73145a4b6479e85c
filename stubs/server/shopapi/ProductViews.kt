// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// the shapes a product, a SKU and a promotion take in the app's models (ProductModel.ProductDetail,
// DiscoveryModel.Product, ProductModel.Promotions ...), computed from the catalogue, stock,
// flash sales and promotions. Shared by the catalogue, search, flash sale, bag and order routes.
package shopapi

import kotlin.math.roundToInt

/** What a SKU sells for now: its price, the flash-sale price when one is running, and the discount. */
class SkuPrice(val price: Double, val selling: Double, val flash: FlashSale?, val flashItem: FlashSaleItem?) {
    val discountAmount: Double get() = price - selling
    val discountPercent: Double get() = if (price <= 0.0) 0.0 else (100.0 * discountAmount / price).roundToInt().toDouble()
}

object ProductViews {

    fun price(s: Store, sku: Sku): SkuPrice {
        val f = s.flashItem(sku.sku_id)
        return if (f != null) SkuPrice(sku.price, f.second.price, f.first, f.second) else SkuPrice(sku.price, sku.price, null, null)
    }

    /** Units that can be bought now (flash-sale units are capped by what is left of the flash quantity). */
    fun availableQty(s: Store, sku: Sku): Int {
        val p = price(s, sku)
        val left = p.flashItem?.let { it.quantity - it.sold } ?: Int.MAX_VALUE
        return maxOf(0, minOf(sku.stock, left))
    }

    /** The API calls a shade (colour) variation "other" and a size variation "size". */
    fun variationType(sku: Sku) = if (sku.variation_type == "color") "other" else sku.variation_type

    fun imageUrl(c: Call, sku: Sku) = "${c.baseUrl}/images/${sku.sku_id}.png"
    fun variationImageUrl(c: Call, sku: Sku) = "${c.baseUrl}/images/${sku.sku_id}_swatch.png"

    fun productName(c: Call, p: Product) = if (c.thai) p.name_th ?: p.name else p.name
    /** A size variation holds the amount only ("30"); the app adds the weight unit, as this does for names. */
    fun variationDisplay(sku: Sku) = if (sku.variation_type == "size") "${sku.variation} ${sku.weight_unit}" else sku.variation
    fun skuName(c: Call, sku: Sku) = sku.name ?: (productName(c, sku.product!!) + " " + variationDisplay(sku)).trim()

    /** The promotion badge the product cards show. */
    fun badge(c: Call, promo: Promotion?): Map<String, Any?>? {
        promo ?: return null
        return obj(
            "type" to promo.type, "name" to (if (c.thai) promo.name_th ?: promo.name else promo.name),
            "buy" to promo.items_needed.toString(),
            "discount_amount" to promo.thresholds.firstOrNull()?.discount_amount,
            "display" to (promo.badge ?: promo.name), "display_data" to promo.display_data, "display_data_th" to promo.display_data_th,
            "display_images" to promo.gift_sku_ids.mapNotNull { c.store.skus[it] }.map { g ->
                obj("sku_id" to g.sku_id, "image" to "${g.sku_id}.png", "image_url" to imageUrl(c, g))
            }
        )
    }

    fun flashFields(c: Call, sku: Sku): Map<String, Any?> {
        val p = price(c.store, sku)
        val fs = p.flash ?: return obj("is_flash_sale" to false)
        return obj(
            "is_flash_sale" to true, "flash_sale_id" to fs.id,
            "from_date" to c.store.iso(fs.from), "to_date" to c.store.iso(fs.to),
            "start_in" to maxOf(0L, fs.from - c.store.now()) / 1000, "end_in" to maxOf(0L, fs.to - c.store.now()) / 1000,
            "tag_image" to "${c.baseUrl}/images/flashsale_tag.png", "logo" to "${c.baseUrl}/images/flashsale_logo.png",
            "flashsale_background" to "flashsale_background.png", "countdown_tag_light_mode" to true
        )
    }

    /** ProductModel.ProductDetailSKU */
    fun detailSku(c: Call, sku: Sku): MutableMap<String, Any?> {
        val s = c.store
        val p = price(s, sku)
        val promos = s.promotionsOfSku(sku.sku_id)
        val m = obj(
            "sku_id" to sku.sku_id, "price" to sku.price, "size" to sku.size, "variation" to sku.variation,
            "weight_unit" to sku.weight_unit, "image" to "${sku.sku_id}.png", "variation_image" to "${sku.sku_id}_swatch.png",
            "gallery" to emptyList<String>(),
            "discount_percent" to p.discountPercent, "discount_amount" to p.discountAmount, "discount" to p.discountAmount,
            "variation_type" to ProductViews.variationType(sku), "available" to (availableQty(s, sku) > 0),
            "available_qty" to availableQty(s, sku).toString(),
            "promotions" to promos.map { promotionJson(c, it) },
            "promotion_badge" to badge(c, promos.firstOrNull()),
            "name" to skuName(c, sku),
            "promotion_id" to promos.firstOrNull()?.id,
            "variation_image_url" to variationImageUrl(c, sku), "image_url" to imageUrl(c, sku),
            "limit_per_order" to sku.limit_per_order, "limit_order" to sku.limit_per_order.toString(),
            "total" to p.selling, "selling_price" to p.selling
        )
        m.putAll(flashFields(c, sku))
        return m
    }

    /** ProductModel.ProductDetail; [firstSku] is put first (the SKU asked for by /v10/product/sku). */
    fun detail(c: Call, prod: Product, firstSku: String? = null): MutableMap<String, Any?> {
        val skus = prod.skus.sortedBy { if (it.sku_id == firstSku) 0 else 1 }
        return obj(
            "_id" to prod.id, "product_id" to prod.id, "age" to prod.age, "brand_id" to prod.brand_id,
            "brand_name" to c.store.brandName(prod.brand_id),
            "description" to obj("text" to (if (c.thai) prod.description_th ?: prod.description else prod.description),
                "whats_in_the_box" to prod.whats_in_the_box?.let { obj("text" to it) }),
            "how_to_use" to obj("text" to prod.how_to_use), "ingredients" to obj("text" to prod.ingredients),
            "whats_in_the_box" to prod.whats_in_the_box?.let { obj("text" to it) },
            "main_category_id" to prod.main_category_id, "main_category_name" to c.store.categoryName(prod.main_category_id, c.thai),
            "sub_category_id" to prod.sub_category_id, "sub_category_name" to c.store.categoryName(prod.sub_category_id, c.thai),
            "detail_category_id" to prod.detail_category_id, "detail_category_name" to c.store.categoryName(prod.detail_category_id, c.thai),
            "formulation" to prod.formulation, "is_active" to 1, "name" to productName(c, prod),
            "skin_concerns" to prod.skin_concerns, "skin_type" to prod.skin_type,
            "skus" to skus.map { detailSku(c, it) }
        )
    }

    /** DiscoveryModel.SKU */
    fun cardSku(c: Call, sku: Sku): MutableMap<String, Any?> {
        val s = c.store
        val p = price(s, sku)
        val promos = s.promotionsOfSku(sku.sku_id)
        val qty = availableQty(s, sku)
        val total = p.selling
        val vat = Math.round(total * 7.0 / 107.0 * 100) / 100.0
        return obj(
            "_id" to sku.sku_id, "sku_id" to sku.sku_id, "product_id" to sku.product!!.id, "name" to skuName(c, sku),
            "variation" to sku.variation, "price" to sku.price, "discount_price" to p.selling, "discount" to p.discountAmount,
            "total" to total, "vat_amount" to vat, "subtotal" to total - vat, "size" to sku.size,
            "variation_type" to ProductViews.variationType(sku), "image" to "${sku.sku_id}.png", "variation_image" to "${sku.sku_id}_swatch.png",
            "gallery" to emptyList<String>(), "promotion_badge" to badge(c, promos.firstOrNull()), "weight_unit" to sku.weight_unit,
            "discount_amount" to p.discountAmount, "discount_percent" to p.discountPercent,
            "sold" to (p.flashItem?.sold ?: sku.sold), "available_qty" to qty,
            "sold_percent" to p.flashItem?.let { String.format("%.0f%%", 100.0 * it.sold / maxOf(1, it.quantity)) },
            "variation_display" to variationDisplay(sku), "limit_per_order" to sku.limit_per_order,
            "image_url" to imageUrl(c, sku), "selling_price" to p.selling
        )
    }

    /** DiscoveryModel.Product (the product cards of lists, discovery and flash sale). */
    fun card(c: Call, prod: Product, onlySkus: Collection<String>? = null): MutableMap<String, Any?> {
        val s = c.store
        val skus = prod.skus.filter { onlySkus == null || it.sku_id in onlySkus }
        // The card shows the first SKU: an available one first.
        val ordered = skus.sortedBy { if (availableQty(s, it) > 0) 0 else 1 }
        val fs = ordered.firstNotNullOfOrNull { price(s, it).flash }
        return obj(
            "_id" to prod.id, "product_id" to prod.id, "age" to prod.age, "benefits" to prod.benefits,
            "brand_id" to prod.brand_id, "brand_name" to s.brandName(prod.brand_id),
            "description" to obj("text" to prod.description, "en" to prod.description, "th" to prod.description_th),
            "how_to_use" to obj("text" to prod.how_to_use), "ingredients" to obj("text" to prod.ingredients),
            "main_category_id" to prod.main_category_id, "main_category_name" to s.categoryName(prod.main_category_id, c.thai),
            "sub_category_id" to prod.sub_category_id, "sub_category_name" to s.categoryName(prod.sub_category_id, c.thai),
            "detail_category_id" to prod.detail_category_id, "detail_category_name" to s.categoryName(prod.detail_category_id, c.thai),
            "formulation" to prod.formulation, "name" to productName(c, prod),
            "skin_concerns" to prod.skin_concerns, "skin_type" to prod.skin_type,
            "skus" to ordered.map { cardSku(c, it) }, "is_hot" to prod.is_hot,
            "flashsale_promotion_id" to fs?.id
        )
    }

    /** ProductModel.ItemsPromotionProductDetail */
    fun promoItem(c: Call, sku: Sku, promo: Promotion?): Map<String, Any?> {
        val s = c.store
        val p = price(s, sku)
        return obj(
            "_id" to sku.sku_id, "brand_name" to s.brandName(sku.product!!.brand_id), "name" to skuName(c, sku),
            "sku_id" to sku.sku_id, "price" to sku.price, "size" to sku.size, "variation" to sku.variation,
            "weight_unit" to sku.weight_unit, "image" to "${sku.sku_id}.png", "variation_image" to "${sku.sku_id}_swatch.png",
            "items_needed" to promo?.items_needed, "discount_amount" to p.discountAmount, "discount_percent" to p.discountPercent,
            "product_id" to sku.product!!.id, "variation_type" to ProductViews.variationType(sku),
            "available" to (availableQty(s, sku) > 0), "promotionBadge" to badge(c, promo),
            "available_qty" to availableQty(s, sku), "limit_per_order" to sku.limit_per_order,
            "number_of_items_needed" to promo?.items_needed
        )
    }

    /** ProductModel.Promotions */
    fun promotionJson(c: Call, promo: Promotion, main: Boolean = true): Map<String, Any?> {
        val s = c.store
        return obj(
            "_id" to promo.id, "name" to (if (c.thai) promo.name_th ?: promo.name else promo.name), "type" to promo.type,
            "items_needed" to promo.items_needed, "free_needed" to promo.free_needed, "gifts_needed" to promo.gifts_needed,
            "main" to main,
            "items" to promo.sku_ids.mapNotNull { s.skus[it] }.map { promoItem(c, it, promo) },
            "gifts" to promo.gift_sku_ids.mapNotNull { s.skus[it] }.map { promoItem(c, it, promo) },
            "description" to promo.description,
            "thresholds" to promo.thresholds.map {
                obj("criteria" to it.criteria.toInt(), "discount_percent" to it.discount_percent, "discount_amount" to it.discount_amount, "type" to it.type)
            },
            "alert_suffix" to obj("en" to "more to get this deal", "th" to "เพื่อรับโปรโมชันนี้"),
            "deal_price" to promo.deal_price, "promotion_type" to promo.type,
            "display_data" to promo.display_data, "display_data_th" to promo.display_data_th,
            "available" to promo.sku_ids.mapNotNull { s.skus[it] }.any { availableQty(s, it) > 0 }
        )
    }

    /** Model.Variation (a sibling SKU the bag can switch to). */
    fun variation(c: Call, sku: Sku): Map<String, Any?> = obj(
        "_id" to sku.sku_id, "name" to skuName(c, sku), "price" to String.format("%.2f", price(c.store, sku).selling),
        "product_id" to sku.product!!.id, "sku_id" to sku.sku_id, "size" to sku.size, "weight_unit" to sku.weight_unit,
        "variation" to sku.variation, "variation_type" to ProductViews.variationType(sku), "image" to "${sku.sku_id}.png",
        "variation_image" to "${sku.sku_id}_swatch.png", "gallery" to emptyList<String>(),
        "available_qty" to availableQty(c.store, sku), "limit_per_order" to sku.limit_per_order,
        "image_url" to imageUrl(c, sku), "variation_image_url" to variationImageUrl(c, sku)
    )
}
