// Stand-in for the shop's HTTP API, written for this project's tests and start command.
// ShopApiServer.start(port) serves every endpoint the app declares in retrofit/*API.kt on
// 127.0.0.1, answering from the in-memory state of Store (seeded from stubs/server/seed.json).
// A test points the app at it with System.setProperty("shop.api.url", server.url).
package shopapi

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class ShopApiServer private constructor(val store: Store, private val http: HttpServer) {

    /** Base URL, e.g. "http://127.0.0.1:41234" (no trailing slash). */
    val url: String = "http://127.0.0.1:${http.address.port}"

    val port: Int get() = http.address.port

    /** "METHOD /path?query" of every request served, oldest first (tests read what the app sent). */
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())

    private val router = Router()
    private val executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "shop-api").apply { isDaemon = true } }

    init {
        AuthRoutes.register(router)
        UserRoutes.register(router)
        CatalogueRoutes.register(router)
        DiscoveryRoutes.register(router)
        SearchRoutes.register(router)
        FlashSaleRoutes.register(router)
        BagRoutes.register(router)
        OrderRoutes.register(router)
        PaymentRoutes.register(router)
        CouponRoutes.register(router)
        AddressRoutes.register(router)
        MemberCardRoutes.register(router)
        NotificationRoutes.register(router)
        router.get("/images/{name}") { c -> image(c.param("name")) }
        router.get("/images/{folder}/{name}") { c -> image(c.param("folder") + "/" + c.param("name")) }

        http.createContext("/") { ex ->
            val line = ex.requestMethod + " " + ex.requestURI.rawPath + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
            requests.add(line)
            val reply: Reply = try {
                val m = router.match(ex.requestMethod.uppercase(), ex.requestURI.rawPath)
                    ?: httpError(404, "Not Found")
                val call = Call(ex, this, m.second)
                synchronized(store) { m.first(call) }
            } catch (e: ApiError) {
                Reply.json(obj("status" to "failed", "message" to e.message, "statusCode" to e.statusCode, "data" to e.data), e.http)
            } catch (e: Exception) {
                e.printStackTrace()
                Reply.json(obj("status" to "failed", "message" to (e.message ?: e.toString()), "statusCode" to 500), 500)
            }
            try {
                reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
                ex.responseHeaders.add("Content-Type", reply.contentType)
                val len = if (reply.body.isEmpty()) -1L else reply.body.size.toLong()
                ex.sendResponseHeaders(reply.code, len)
                if (reply.body.isNotEmpty()) ex.responseBody.use { it.write(reply.body) }
            } finally {
                ex.close()
            }
        }
        http.executor = executor
    }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    // ---- test hooks ----

    /** The last OTP (or password-reset token) the server "sent" to this e-mail address or phone number. */
    fun lastOtp(phoneOrEmail: String): String? = synchronized(store) { lastOtpRecord(phoneOrEmail)?.code }

    /** The verify key that goes with [lastOtp]. */
    fun lastVerifyKey(phoneOrEmail: String): String? = synchronized(store) { lastOtpRecord(phoneOrEmail)?.key }

    private fun lastOtpRecord(target: String): Otp? = store.otps.lastOrNull {
        it.target.equals(target, ignoreCase = true) || store.samePhone(it.target, target)
    }

    /** Moves the server's clock forward (OTP, token, flash sale and payment expiry). */
    fun advanceTime(millis: Long) = synchronized(store) { store.clockOffset += millis }

    /** Makes this token expired (the app then gets HTTP 401 and refreshes it). */
    fun expireToken(token: String) = synchronized(store) { store.tokens[token]?.expiresAt = store.now() - 1 }

    /** Makes every issued token expired. */
    fun expireAllTokens() = synchronized(store) { store.tokens.values.forEach { it.expiresAt = store.now() - 1 } }

    /** Moves a placed order (by id or order number) to a status: ORDERED, PROCESSING, IN-TRANSIT, DELIVERED, CANCELLED. */
    fun setOrderStatus(orderIdOrNo: String, status: String) = synchronized(store) {
        val o = store.orders[orderIdOrNo] ?: store.orders.values.first { it.orderNo == orderIdOrNo }
        OrderRoutes.moveTo(store, o, status.uppercase())
    }

    /** Confirms payment of an UNPAID order, as the bank does after a QR code is paid. */
    fun payOrder(orderIdOrNo: String) = setOrderStatus(orderIdOrNo, "ORDERED")

    /** Sets a SKU's stock (0 makes it out of stock). */
    fun setStock(skuId: String, stock: Int) = synchronized(store) { store.skus.getValue(skuId).stock = stock }

    /** Sets the latest app version that /v10/appversion compares the app's Version header with. */
    fun setLatestAppVersion(version: String) = synchronized(store) { store.appVersion.latest = version }

    // ---- images: uploads, and a plain placeholder for every catalogue picture ----

    private fun image(name: String): Reply {
        store.images[name]?.let { return Reply(200, it.first, it.second) }
        val key = name.substringBeforeLast('.').substringBefore('_')
        val colour = store.skus[key]?.color ?: store.brands[key]?.color
        return Reply.png(placeholderPng(colour ?: "#" + Integer.toHexString((name.hashCode() and 0xffffff) or 0x808080)))
    }

    companion object {
        /** Starts the server on 127.0.0.1 ([port] 0 = any free port), seeded from [seedPath]. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seedPath: String = "stubs/server/seed.json"): ShopApiServer {
            System.setProperty("java.awt.headless", "true")
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = ShopApiServer(Store.load(seedPath), http)
            http.start()
            return server
        }

        /** Runs the server until killed: `ShopApiServer [port]` (used by the start command). */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println("Shop API replacement listening on ${s.url}")
        }

        fun placeholderPng(hex: String, size: Int = 160): ByteArray {
            val img = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
            val c = try { Color.decode(hex) } catch (e: Exception) { Color.LIGHT_GRAY }
            val g = img.createGraphics()
            g.color = c; g.fillRect(0, 0, size, size)
            g.color = c.darker(); g.drawRect(0, 0, size - 1, size - 1)
            g.dispose()
            return pngBytes(img)
        }

        fun qrPng(text: String, size: Int = 300): ByteArray {
            val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
            val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m.get(x, y)) 0x000000 else 0xFFFFFF)
            return pngBytes(img)
        }

        private fun pngBytes(img: BufferedImage): ByteArray {
            val out = ByteArrayOutputStream()
            ImageIO.write(img, "png", out)
            return out.toByteArray()
        }
    }
}
