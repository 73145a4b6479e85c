// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// the HTTP plumbing (a tiny router, the request reader, the reply writers, JSON helpers).
package shopapi

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets

/** JSON writer shared by the routes: nulls are left out, as the real API leaves out absent keys. */
val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

/** A JSON object literal: `obj("a" to 1, "b" to null)`; null values are left out when written. */
fun obj(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*pairs)

/** An error the route stops with: [http] is the HTTP code; on 200 the body is `status: failed`. */
class ApiError(val http: Int, val statusCode: Int, override val message: String, val data: Any? = null) :
    RuntimeException(message)

/** Failed answer read by the app's BaseResponse handlers: HTTP 200, status "failed", a code and message. */
fun failed(message: String, statusCode: Int, data: Any? = null): Nothing = throw ApiError(200, statusCode, message, data)

/** A plain HTTP error (e.g. 400 Bad Request, 401 Unauthorized, 404 Not Found); the reason phrase is the JDK's. */
fun httpError(code: Int, message: String): Nothing = throw ApiError(code, code, message)

/** What a route answers. */
class Reply(val code: Int, val contentType: String, val body: ByteArray, val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(value: Any?, code: Int = 200) =
            Reply(code, "application/json; charset=utf-8", gson.toJson(value).toByteArray(StandardCharsets.UTF_8))

        /** The BaseResponse envelope: status, message, statusCode, data. */
        fun ok(data: Any?, message: String = "success", statusCode: Int = 200) =
            json(obj("status" to "success", "message" to message, "statusCode" to statusCode, "data" to data))

        fun html(text: String, code: Int = 200) = Reply(code, "text/html; charset=utf-8", text.toByteArray(StandardCharsets.UTF_8))
        fun png(bytes: ByteArray) = Reply(200, "image/png", bytes)
        fun redirect(location: String) = Reply(302, "text/plain", ByteArray(0), mapOf("Location" to location))
    }
}

/** One multipart part. */
class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray)

/** The request as the routes read it. */
class Call(val exchange: HttpExchange, val server: ShopApiServer, val params: Map<String, String>) {
    val store: Store get() = server.store
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.rawPath
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery ?: "")
    val bodyBytes: ByteArray by lazy { exchange.requestBody.readBytes() }
    val bodyText: String by lazy { String(bodyBytes, StandardCharsets.UTF_8) }
    private val contentType: String get() = exchange.requestHeaders.getFirst("Content-Type") ?: ""

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The app's Language header ("th" or "en"); Thai names are used for "th". */
    val thai: Boolean get() = (header("Language") ?: header("Accept-Language") ?: "").lowercase().startsWith("th")

    fun param(name: String): String = params[name] ?: ""

    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qInt(name: String): Int? = q(name)?.toDoubleOrNull()?.toInt()
    fun qDouble(name: String): Double? = q(name)?.toDoubleOrNull()
    fun qBool(name: String): Boolean = q(name)?.lowercase() == "true"

    /** The body as JSON (an empty object for no body). */
    val json: JsonObject by lazy {
        if (bodyText.isBlank()) JsonObject()
        else try {
            JsonParser.parseString(bodyText).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        } catch (e: Exception) {
            httpError(400, "Bad Request")
        }
    }

    /** Form fields of an x-www-form-urlencoded body (the app's @FormUrlEncoded calls). */
    val form: Map<String, String> by lazy { if (contentType.contains("multipart")) emptyMap() else parseForm(bodyText) }

    fun field(name: String): String? = form[name]?.takeIf { it.isNotEmpty() }
    fun requireField(name: String): String = field(name) ?: failed("$name is required", 10001)

    /** Parts of a multipart/form-data body. */
    val parts: List<Part> by lazy { parseMultipart(contentType, bodyBytes) }

    /** The bearer token; the app sends "Bearer <t>", and one call sends the bare token. */
    val token: String? get() = header("Authorization")?.trim()?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() && it != "null" }

    /** The user of a valid, unexpired token; otherwise HTTP 401, which the app answers with a token refresh. */
    fun user(): User = store.userForToken(token) ?: httpError(401, "Unauthorized")

    /** The user of a valid token, or null (for calls that work with or without one). */
    fun userOrNull(): User? = store.userForToken(token)

    val baseUrl: String get() = server.url
}

fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(name: String): Int? = get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt()
fun JsonObject.bool(name: String): Boolean? = get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString?.lowercase()?.let { it == "true" || it == "1" }
fun JsonObject.strList(name: String): List<String> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { e: JsonElement -> if (e.isJsonNull) null else e.asString } ?: emptyList()
fun JsonObject.objList(name: String): List<JsonObject> =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()

/** Percent-decoding of one URL component ("+" is a space only in forms). */
fun decodeComponent(s: String, plusIsSpace: Boolean): String {
    val out = ByteArrayOutputStream()
    var i = 0
    while (i < s.length) {
        val c = s[i]
        if (c == '%' && i + 2 < s.length) {
            val v = s.substring(i + 1, i + 3).toIntOrNull(16)
            if (v != null) { out.write(v); i += 3; continue }
        }
        if (c == '+' && plusIsSpace) out.write(' '.code)
        else out.write(c.toString().toByteArray(StandardCharsets.UTF_8))
        i++
    }
    return String(out.toByteArray(), StandardCharsets.UTF_8)
}

fun parseForm(s: String): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    if (s.isEmpty()) return map
    for (pair in s.split('&')) {
        if (pair.isEmpty()) continue
        val i = pair.indexOf('=')
        val k = decodeComponent(if (i < 0) pair else pair.substring(0, i), true)
        val v = if (i < 0) "" else decodeComponent(pair.substring(i + 1), true)
        map[k] = v
    }
    return map
}

private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
    outer@ for (i in from..hay.size - needle.size) {
        for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
        return i
    }
    return -1
}

fun parseMultipart(contentType: String, body: ByteArray): List<Part> {
    val boundary = contentType.split(';').map { it.trim() }.firstOrNull { it.startsWith("boundary=") }
        ?.removePrefix("boundary=")?.trim('"') ?: return emptyList()
    val delim = "--$boundary".toByteArray(StandardCharsets.ISO_8859_1)
    val parts = ArrayList<Part>()
    var pos = indexOf(body, delim, 0)
    while (pos >= 0) {
        val start = pos + delim.size
        if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
        if (headerEnd < 0) break
        val headers = String(body, start, headerEnd - start, StandardCharsets.UTF_8).trim().lines()
        val next = indexOf(body, delim, headerEnd + 4)
        if (next < 0) break
        val content = body.copyOfRange(headerEnd + 4, maxOf(headerEnd + 4, next - 2))
        val disposition = headers.firstOrNull { it.lowercase().startsWith("content-disposition") } ?: ""
        fun attr(n: String) = Regex("$n=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
        val type = headers.firstOrNull { it.lowercase().startsWith("content-type") }?.substringAfter(':')?.trim()
        parts.add(Part(attr("name") ?: "", attr("filename"), type, content))
        pos = next
    }
    return parts
}

/** A tiny router: method + path pattern with `{param}` segments; literal segments win over parameters. */
class Router {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply) {
        val paramCount = segments.count { it.startsWith("{") }
    }

    private val routes = ArrayList<Route>()

    fun get(pattern: String, handler: (Call) -> Reply) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> Reply) = add("POST", pattern, handler)
    fun delete(pattern: String, handler: (Call) -> Reply) = add("DELETE", pattern, handler)

    fun add(method: String, pattern: String, handler: (Call) -> Reply) {
        routes.add(Route(method, pattern.trim('/').split('/'), handler))
    }

    /** The matching handler and its path parameters, or null. */
    fun match(method: String, rawPath: String): Pair<(Call) -> Reply, Map<String, String>>? {
        val segs = rawPath.trim('/').split('/').map { decodeComponent(it, false) }
        var best: Pair<Route, Map<String, String>>? = null
        for (r in routes) {
            if (r.method != method || r.segments.size != segs.size) continue
            val params = HashMap<String, String>()
            var ok = true
            for (i in segs.indices) {
                val p = r.segments[i]
                if (p.startsWith("{") && p.endsWith("}")) params[p.substring(1, p.length - 1)] = segs[i]
                else if (p != segs[i]) { ok = false; break }
            }
            if (ok && (best == null || r.paramCount < best.first.paramCount)) best = r to params
        }
        return best?.let { it.first.handler to it.second }
    }
}
