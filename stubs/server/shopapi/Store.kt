// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// the state it keeps in memory (catalogue, users and tokens, bags and orders, coupons, addresses,
// cards, points, notifications, OTPs) and the loading of that state from stubs/server/seed.json.
package shopapi

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// ---- seed shapes (read by Gson from seed.json; also the live catalogue) ----

class Brand {
    var id = ""; var name = ""; var name_th: String? = null; var color = "#333333"; var popular = 0
    var description: String? = null
}

class Category {
    var id = ""; var name = ""; var name_th: String? = null
    /** "main", "sub" or "detail". */
    var level = "main"; var parent: String? = null; var color: String? = null
}

class Sku {
    var sku_id = ""; var name: String? = null; var variation = ""; var variation_type = "color"
    var size = 0.0; var weight_unit = "ml"; var price = 0.0; var stock = 0; var limit_per_order = 5
    var color = "#cccccc"; var sold = 0
    @Transient var product: Product? = null
}

class Product {
    var id = ""; var name = ""; var name_th: String? = null; var brand_id = ""
    var main_category_id = ""; var sub_category_id = ""; var detail_category_id = ""
    var description: String? = null; var description_th: String? = null
    var how_to_use: String? = null; var ingredients: String? = null; var whats_in_the_box: String? = null
    var skin_type: String? = null; var skin_concerns: List<String> = emptyList(); var benefits: List<String> = emptyList()
    var formulation: String? = null; var age: String? = null
    /** Days since it came in (smaller is newer: "newest" sorting). */
    var created_days_ago = 0; var is_hot = 0
    var skus: MutableList<Sku> = ArrayList()
}

class Threshold { var criteria = 0.0; var discount_percent: Double? = null; var discount_amount: Double? = null; var type = "amount" }

class Promotion {
    var id = ""; var name = ""; var name_th: String? = null; var description = ""; var type = ""
    var brand_id: String? = null; var sku_ids: List<String> = emptyList(); var gift_sku_ids: List<String> = emptyList()
    var items_needed = 1; var free_needed = 0; var gifts_needed = 0
    var thresholds: List<Threshold> = emptyList(); var deal_price: Double? = null
    var display_data: String? = null; var display_data_th: String? = null
    var badge: String? = null
}

class Coupon {
    var id = ""; var code = ""; var name = ""; var name_th: String? = null
    var description: String? = null; var description_th: String? = null
    /** "coupon" (My coupons, applied to the bag) or "voucher" (a cash voucher code). */
    var kind = "coupon"
    /** "amount", "percent" or "shipping" (free shipping). */
    var discount_type = "amount"
    var discount_amount = 0.0; var discount_percent = 0.0; var maximum_discount: Double? = null
    var minimum_amount = 0.0; var start_days = -30; var end_days = 30
    var collectable = true; var available_qty = 1000; var collected_qty = 0; var used_qty = 0
    var brand_id: String? = null; var is_use_with_other = 1
    var terms: String? = null; var terms_th: String? = null; var image: String? = null
    var banner_type: String? = null; var banner_brand_id: String? = null; var banner_pattern_id: String? = null
    var banner_product_id: String? = null
}

class FlashSaleItem { var sku_id = ""; var price = 0.0; var quantity = 0; var sold = 0 }

class FlashSale {
    var id = ""; var starts_in_hours = 0.0; var hours = 1.0
    var items: MutableList<FlashSaleItem> = ArrayList()
    @Transient var from = 0L
    @Transient var to = 0L
}

class ShippingMethodSeed { var id = ""; var name = ""; var name_th: String? = null; var description = ""; var price = 0.0; var free_over: Double? = null }
class PaymentMethodSeed { var id = ""; var name = ""; var merchant = "" }
class AppVersionSeed { var latest = "1.0.0"; var minimum = "1.0.0"; var url = ""; var message = ""; var message_th: String? = null }

class SubDistrict { var id = ""; var en = ""; var th = ""; var postcode = "" }
class District { var id = ""; var en = ""; var th = ""; var subdistricts: List<SubDistrict> = emptyList() }
class Province { var id = ""; var en = ""; var th = ""; var districts: List<District> = emptyList() }

class CardTxn {
    var id = ""; var type = "earn"; var amount = 0.0; var days_ago = 0; var invoice_no: String? = null
    var store_id: String? = null; var store_name: String? = null; var total: Double? = null; var quantity: Int? = null
    @Transient var date = 0L
}

/** A member card, also the offline (store) one of a person who has no online account yet. */
class MemberCard {
    var id = ""; var card_no = ""; var firstname: String? = null; var lastname: String? = null
    var email: String? = null; var phone: String? = null; var dob: String? = null
    var points = 0.0; var tier = "Classic"
    var transactions: MutableList<CardTxn> = ArrayList()
    var user_id: String? = null
}

class CardSeed {
    var id = ""; var holder_name = ""; var bank = ""; var card_name = "VISA"; var masked_card = ""
    var exp_month = "12"; var exp_year = "2030"; var default_card = false
}

class UserSeed {
    var id = ""; var email: String? = null; var phone: String? = null; var password = ""
    var firstname: String? = null; var lastname: String? = null; var nickname: String? = null
    var gender: String? = null; var dob: String? = null; var country_code: String? = "+66"; var country_code_name: String? = "TH"
    var member_card_id: String? = null
    var addresses: List<JsonObject> = emptyList()
    var cards: List<CardSeed> = emptyList()
}

// ---- live state ----

class User(val id: String) {
    var email: String? = null; var phone: String? = null; var password: String? = null
    var firstname: String? = null; var lastname: String? = null; var nickname: String? = null
    var gender: String? = null; var dob: String? = null; var image: String? = null
    var roles = "Member"; var verified = true
    var countryCode: String? = "+66"; var countryCodeName: String? = "TH"
    var memberCardId: String? = null
    var facebook: String? = null; var google: String? = null; var line: String? = null
    var isNew = false; var allowMarketing: Boolean? = null
    var mergedInto: String? = null
    val ignoredCards = HashSet<String>()
    /** Coupon code -> order id it was used on (null while unused). */
    val collected = LinkedHashMap<String, String?>()
    val addresses = ArrayList<MutableMap<String, Any?>>()
    val cards = ArrayList<StoredCard>()
    val recentSearches = ArrayList<MutableMap<String, Any?>>()
    val readNotifications = HashSet<String>()
    /** Emails and phones this user proved by OTP (check/verify_otp), which allows merging with them. */
    val provenContacts = HashSet<String>()
    val isGuest get() = roles == "Guest"
}

class StoredCard(val id: String) {
    var holderName = ""; var bank = ""; var cardName = "VISA"; var maskedCard = ""
    var expMonth = "12"; var expYear = "2030"; var isDefault = false
}

class Token(val token: String, val userId: String, var expiresAt: Long)

class Otp(
    val key: String, val target: String, val channel: String, var code: String,
    val purpose: String, val userId: String?, val cardId: String?, var expiresAt: Long
) { var used = false }

class Line(val id: String, var skuId: String, var qty: Int, var promotionId: String?, var flashSaleId: String?, val gift: Boolean)

class Order(val id: String, val orderNo: String, var userId: String) {
    val lines = ArrayList<Line>()
    val coupons = ArrayList<String>()
    val vouchers = ArrayList<String>()
    /** CART (the bag), BUYNOW (a buy-now draft), then UNPAID, ORDERED, PROCESSING, IN-TRANSIT, DELIVERED, CANCELLED. */
    var status = "CART"
    /** What the order was before it was placed (CART or BUYNOW), to go back to when its payment is cancelled. */
    var openStatus = "CART"
    var shippingMethod: String? = null
    var shippingAddress: Map<String, Any?>? = null
    var billingAddress: Map<String, Any?>? = null
    var taxId: String? = null; var email: String? = null; var phone: String? = null
    var paymentType: String? = null; var paymentStatus: String? = null
    var paymentId: String? = null; var maskedCard: String? = null; var cardHolder: String? = null
    var qrRef: String? = null
    var created = 0L; var placedAt: Long? = null; var paidAt: Long? = null; var packedAt: Long? = null
    var shippedAt: Long? = null; var deliveredAt: Long? = null; var cancelledAt: Long? = null
    var cancelReason: String? = null; var cancelRemarks: String? = null
    var expiresAt: Long? = null
    var trackingNo: String? = null
    /** The priced bag frozen when the order was placed. */
    var snapshot: MutableMap<String, Any?>? = null
    var pointsEarned = 0
    var lineSeq = 0
    val isOpen get() = status == "CART" || status == "BUYNOW"
}

class Notification(val id: String) {
    var userId: String? = null
    var type = "Order"; var name = ""; var detail = ""; var date = 0L
    var orderId: String? = null; var orderNo: String? = null
    var extra: JsonObject = JsonObject()
}

/** The whole state, seeded from seed.json; every route reads and changes it under its lock. */
class Store(seed: JsonObject) {
    private val random = SecureRandom()
    private var seq = 0L

    /** Shifted by tests (ShopApiServer.advanceTime) to reach expiry times without waiting. */
    var clockOffset = 0L
    fun now(): Long = System.currentTimeMillis() + clockOffset

    /** When the seed was loaded: the seed's relative days and hours count from here. */
    val seededAt: Long = System.currentTimeMillis()

    var tokenTtlMillis = 24L * 3600 * 1000
    var otpTtlMillis = 5L * 60 * 1000
    var orderPaymentWindowMillis = 15L * 60 * 1000

    val brands = LinkedHashMap<String, Brand>()
    val categories = LinkedHashMap<String, Category>()
    val products = LinkedHashMap<String, Product>()
    val skus = LinkedHashMap<String, Sku>()
    val promotions = LinkedHashMap<String, Promotion>()
    val coupons = LinkedHashMap<String, Coupon>()
    val flashSales = ArrayList<FlashSale>()
    val shippingMethods = ArrayList<ShippingMethodSeed>()
    val paymentMethods = ArrayList<PaymentMethodSeed>()
    var appVersion = AppVersionSeed()
    val provinces = ArrayList<Province>()
    val memberCards = LinkedHashMap<String, MemberCard>()
    val discovery: JsonObject
    val couponBanners: List<JsonObject>
    val trendSeed = ArrayList<String>()
    val searchCounts = LinkedHashMap<String, Int>()

    val users = LinkedHashMap<String, User>()
    val tokens = HashMap<String, Token>()
    val otps = ArrayList<Otp>()
    val orders = LinkedHashMap<String, Order>()
    val notifications = ArrayList<Notification>()
    val images = HashMap<String, Pair<String, ByteArray>>()

    init {
        fun <T> list(name: String, cls: Class<T>): List<T> =
            seed.objList(name).map { gson.fromJson(it, cls) }
        list("brands", Brand::class.java).forEach { brands[it.id] = it }
        list("categories", Category::class.java).forEach { categories[it.id] = it }
        list("products", Product::class.java).forEach { p ->
            products[p.id] = p
            p.skus.forEach { s -> s.product = p; skus[s.sku_id] = s }
        }
        list("promotions", Promotion::class.java).forEach { promotions[it.id] = it }
        list("coupons", Coupon::class.java).forEach { coupons[it.code.uppercase()] = it }
        list("flash_sales", FlashSale::class.java).forEach { fs ->
            // Periods are written relative to the start of the server, so they stay current.
            fs.from = now() + (fs.starts_in_hours * 3600_000).toLong()
            fs.to = fs.from + (fs.hours * 3600_000).toLong()
            flashSales.add(fs)
        }
        shippingMethods.addAll(list("shipping_methods", ShippingMethodSeed::class.java))
        paymentMethods.addAll(list("payment_methods", PaymentMethodSeed::class.java))
        seed.getAsJsonObject("app_version")?.let { appVersion = gson.fromJson(it, AppVersionSeed::class.java) }
        provinces.addAll(list("address_master", Province::class.java))
        list("member_cards", MemberCard::class.java).forEach { c ->
            c.transactions.forEach { t -> t.date = now() - t.days_ago * 86_400_000L }
            memberCards[c.id] = c
        }
        discovery = seed.getAsJsonObject("discovery") ?: JsonObject()
        couponBanners = seed.objList("coupon_banners")
        trendSeed.addAll(seed.strList("trends"))
        seed.objList("announcements").forEach { a ->
            val n = Notification(a.str("_id") ?: newId())
            n.type = a.str("type") ?: "Promotion"; n.name = a.str("name") ?: ""; n.detail = a.str("detail") ?: ""
            n.date = now() - (a.int("days_ago") ?: 0) * 86_400_000L
            n.extra = a
            notifications.add(n)
        }
        list("users", UserSeed::class.java).forEach { s ->
            val u = User(s.id)
            u.email = s.email; u.phone = s.phone; u.password = s.password
            u.firstname = s.firstname; u.lastname = s.lastname; u.nickname = s.nickname
            u.gender = s.gender; u.dob = s.dob; u.countryCode = s.country_code; u.countryCodeName = s.country_code_name
            u.memberCardId = s.member_card_id
            s.member_card_id?.let { memberCards[it]?.user_id = u.id }
            s.addresses.forEach { a ->
                @Suppress("UNCHECKED_CAST")
                val m = gson.fromJson(a, LinkedHashMap::class.java) as MutableMap<String, Any?>
                if (m["_id"] == null) m["_id"] = newId()
                m["user_id"] = u.id
                u.addresses.add(m)
            }
            s.cards.forEach { c ->
                val card = StoredCard(c.id.ifEmpty { newId() })
                card.holderName = c.holder_name; card.bank = c.bank; card.cardName = c.card_name
                card.maskedCard = c.masked_card; card.expMonth = c.exp_month; card.expYear = c.exp_year
                card.isDefault = c.default_card
                u.cards.add(card)
            }
            users[u.id] = u
        }
    }

    // ---- ids, codes, dates ----

    /** A 24-hex-digit id, like the real API's. */
    fun newId(): String = String.format("%08x%016x", (now() / 1000).toInt(), ++seq * 7919 + random.nextInt(7000))

    fun newToken(): String {
        val b = ByteArray(24); random.nextBytes(b)
        return b.joinToString("") { String.format("%02x", it) }
    }

    fun newOtpCode(): String = String.format("%06d", random.nextInt(1_000_000))

    private var orderSeq = 0
    fun newOrderNo(): String = "TL" + SimpleDateFormat("yyMMdd", Locale.US).format(Date(now())) + String.format("%05d", ++orderSeq)

    fun iso(time: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))

    /** Local (no zone) form, as the app's trend date parser reads it. */
    fun isoLocal(time: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(Date(time))

    // ---- users and tokens ----

    fun issueToken(user: User): String {
        val t = newToken()
        tokens[t] = Token(t, user.id, now() + tokenTtlMillis)
        return t
    }

    /** The user of a known, unexpired token (a merged-away account's token counts as unknown). */
    fun userForToken(token: String?): User? {
        val t = tokens[token ?: return null] ?: return null
        if (t.expiresAt <= now()) return null
        return users[t.userId]?.takeIf { it.mergedInto == null }
    }

    fun findUserByEmail(email: String?): User? =
        email?.trim()?.lowercase()?.let { e -> users.values.firstOrNull { it.mergedInto == null && !it.isGuest && it.email?.lowercase() == e } }

    fun findUserByPhone(phone: String?): User? =
        phone?.let { p -> users.values.firstOrNull { it.mergedInto == null && !it.isGuest && samePhone(it.phone, p) } }

    fun samePhone(a: String?, b: String?): Boolean {
        if (a == null || b == null) return false
        fun norm(s: String): String {
            val d = s.filter { it.isDigit() }
            return if (d.startsWith("66") && d.length == 11) "0" + d.substring(2) else if (d.length == 9) "0$d" else d
        }
        return norm(a) == norm(b)
    }

    fun memberCardOf(user: User): MemberCard? = user.memberCardId?.let { memberCards[it] }

    /** An unlinked (offline) member card whose email or phone matches. */
    fun unlinkedCardFor(email: String?, phone: String?): MemberCard? = memberCards.values.firstOrNull { c ->
        c.user_id == null && ((email != null && c.email?.equals(email, true) == true) || samePhone(c.phone, phone))
    }

    // ---- OTPs ----

    fun issueOtp(target: String, channel: String, purpose: String, userId: String?, cardId: String? = null): Otp {
        val o = Otp(newToken(), target, channel, newOtpCode(), purpose, userId, cardId, now() + otpTtlMillis)
        otps.add(o)
        return o
    }

    fun otpByKey(key: String?): Otp? = otps.lastOrNull { it.key == key }

    /** Checks an OTP: the failure message and code are the ones the app shows in its dialog. */
    fun checkOtp(key: String?, code: String?): Otp {
        val o = otpByKey(key) ?: failed("Invalid verify key", 10011)
        if (o.used) failed("This code has already been used", 10012)
        if (o.expiresAt <= now()) failed("OTP expired, please request a new code", 10008)
        if (o.code != code?.trim()) failed("Invalid OTP", 10007)
        o.used = true
        return o
    }

    // ---- catalogue helpers ----

    fun brandName(id: String?): String? = brands[id]?.name

    fun activeFlashSale(): FlashSale? = flashSales.firstOrNull { it.from <= now() && now() < it.to }

    /** The active flash-sale item of a SKU that still has flash quantity left. */
    fun flashItem(skuId: String): Pair<FlashSale, FlashSaleItem>? {
        val fs = activeFlashSale() ?: return null
        val item = fs.items.firstOrNull { it.sku_id == skuId && it.sold < it.quantity } ?: return null
        return fs to item
    }

    fun promotionsOfSku(skuId: String): List<Promotion> = promotions.values.filter { skuId in it.sku_ids }

    fun categoryName(id: String?, thai: Boolean): String? = categories[id]?.let { if (thai) it.name_th ?: it.name else it.name }

    // ---- bags and orders ----

    /** The user's shopping bag (an open order), made on first use. */
    fun cartFor(user: User): Order =
        orders.values.firstOrNull { it.userId == user.id && it.status == "CART" } ?: newOrder(user, "CART")

    fun newOrder(user: User, status: String): Order {
        val o = Order(newId(), newOrderNo(), user.id)
        o.status = status; o.created = now()
        o.shippingMethod = shippingMethods.firstOrNull()?.id
        orders[o.id] = o
        return o
    }

    fun ownOrder(user: User, id: String?): Order =
        orders[id ?: ""]?.takeIf { it.userId == user.id } ?: orders.values.firstOrNull { it.userId == user.id && it.orderNo == id }
        ?: failed("Order not found", 11001)

    fun notify(user: User, type: String, name: String, detail: String, order: Order? = null) {
        val n = Notification(newId())
        n.userId = user.id; n.type = type; n.name = name; n.detail = detail; n.date = now()
        n.orderId = order?.id; n.orderNo = order?.orderNo
        notifications.add(n)
    }

    companion object {
        fun load(path: String): Store {
            val f = File(path)
            require(f.isFile) { "seed file not found: ${f.absolutePath} (the server reads it relative to the project root)" }
            return Store(JsonParser.parseString(f.readText()).asJsonObject)
        }
    }
}
