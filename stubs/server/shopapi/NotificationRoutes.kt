// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// notifications (the user's order notifications and the shop's announcements, by menu, with
// unread dots; reading a page marks it read) and an order's detail by id for a notification.
package shopapi

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NotificationRoutes {

    val menus = listOf("Order" to "คำสั่งซื้อ", "Promotion" to "โปรโมชัน", "Coupon" to "คูปอง", "Community" to "คอมมูนิตี้")

    fun register(r: Router) {
        r.get("/v10/notifications") { c -> list(c) }
    }

    /** The user's own notifications and the announcements for everyone, newest first. */
    fun visible(s: Store, u: User): List<Notification> =
        s.notifications.filter { (it.userId == null || it.userId == u.id) && it.date <= s.now() }.sortedByDescending { it.date }

    private fun list(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val filter = c.q("filter") ?: "Order"
        val all = visible(s, u)
        val page = all.filter { it.type.equals(filter, true) }.drop(c.qInt("offset") ?: 0).take(c.qInt("limit") ?: 20)
        val body = obj(
            "notifications" to page.map { n ->
                val m = obj(
                    "is_noti" to (n.id !in u.readNotifications), "is_active" to true, "is_deleted" to false,
                    "_id" to n.id, "name" to n.name, "detail" to n.detail, "type" to n.type,
                    "from_date" to s.iso(n.date), "to_date" to null, "order_id" to n.orderId, "order_no" to n.orderNo,
                    "user_id" to n.userId, "updated" to n.date,
                    "noti_date" to SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(n.date)) // the row shows it as it comes
                )
                // Announcements carry where a tap goes (brand, category, product, layout, link, products).
                for (k in listOf("image_url", "brand_id", "main_category_id", "sub_category_id", "detail_category_id", "product_id",
                        "layout_schedule_id", "link", "layout_pattern_id", "flashsale_id", "sort", "promotion_types",
                        "is_coupon_banner", "is_flashsale_banner", "is_product_source")) {
                    n.extra.get(k)?.takeIf { !it.isJsonNull }?.let { v -> m[k] = if (v.isJsonPrimitive && v.asJsonPrimitive.isBoolean) v.asBoolean else v.asString }
                }
                n.extra.get("min_price")?.let { m["min_price"] = it.asInt }
                n.extra.get("max_price")?.let { m["max_price"] = it.asInt }
                if (n.extra.has("product_ids")) m["notificationannouncement_id"] = n.id
                m
            },
            "menus" to menus.map { (f, th) ->
                obj("filter" to f, "name" to (if (c.thai) th else f), "is_noti" to all.any { it.type.equals(f, true) && it.id !in u.readNotifications })
            }
        )
        page.forEach { u.readNotifications.add(it.id) }
        return Reply.ok(body)
    }
}
