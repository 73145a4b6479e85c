// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// the user's addresses (list, create, update, delete, default shipping and billing) checked
// against the Thai address master data (provinces, districts, sub-districts, postcodes), which
// /v1/address_master serves as the rows the app keeps in Room.
package shopapi

object AddressRoutes {

    fun register(r: Router) {
        r.get("/v1/address") { c -> Reply.ok(c.user().addresses) }
        r.post("/v1/address") { c -> create(c) }
        r.post("/v1/address/{address_id}") { c -> update(c) }
        r.delete("/v1/address/{address_id}") { c -> delete(c) }
        r.get("/v1/address_master") { c -> Reply.ok(masterRows(c.store)) }
    }

    /** EntityAddressMasterData rows: one per sub-district. */
    fun masterRows(s: Store): List<Map<String, Any?>> = s.provinces.flatMap { p ->
        p.districts.flatMap { d ->
            d.subdistricts.map { t ->
                obj("_id" to t.id, "tambon_id" to t.id, "tambon_th" to t.th, "tambon_en" to t.en, "postcode" to t.postcode,
                    "district_id" to d.id, "district_th" to d.th, "district_en" to d.en,
                    "province_id" to p.id, "province_th" to p.th, "province_en" to p.en)
            }
        }
    }

    private val required = listOf(
        "receiver_first_name" to "first name", "receiver_last_name" to "last name", "phone" to "phone number",
        "address1" to "address", "province" to "province", "district" to "district", "subdistrict" to "sub-district",
        "postal_code" to "postcode"
    )

    /** Reads and checks an address body; names are matched in Thai or English and both are stored. */
    private fun read(c: Call, into: MutableMap<String, Any?>) {
        val s = c.store
        val b = c.json
        for ((k, v) in b.entrySet()) if (k != "_id" && k != "user_id") into[k] = if (v.isJsonNull) null else if (v.isJsonPrimitive) {
            val p = v.asJsonPrimitive
            if (p.isBoolean) p.asBoolean else p.asString
        } else gson.fromJson(v, Any::class.java)
        val missing = required.filter { (k, _) -> (into[k] as? String).isNullOrBlank() }.map { it.second }
        if (missing.isNotEmpty()) failed("Please fill in your " + missing.joinToString(", "), 10001)
        val phoneDigits = (into["phone"] as String).count { it.isDigit() }
        if (phoneDigits !in 9..10) failed("Please check the phone number", 10001)
        fun same(a: String, vararg names: String) = names.any { it.equals(a.trim(), ignoreCase = true) }
        val prov = s.provinces.firstOrNull { same(into["province"] as String, it.th, it.en, it.id) }
        val dist = prov?.districts?.firstOrNull { same(into["district"] as String, it.th, it.en, it.id) }
        val sub = dist?.subdistricts?.firstOrNull { same(into["subdistrict"] as String, it.th, it.en, it.id) }
        if (prov == null || dist == null || sub == null) failed("Please check the province, district and sub-district", 10030)
        if (sub.postcode != (into["postal_code"] as String).trim()) failed("The postcode doesn't match the sub-district", 10031)
        into["province"] = prov.th; into["district"] = dist.th; into["subdistrict"] = sub.th
        into["province_en"] = prov.en; into["district_en"] = dist.en; into["subdistrict_en"] = sub.en
        if (into["country"] == null) into["country"] = "Thailand"
        if (into["type"] == null) into["type"] = "Home"
        if (into["shipping_address"] !is Boolean) into["shipping_address"] = into["shipping_address"]?.toString() == "true"
        if (into["billing_address"] !is Boolean) into["billing_address"] = into["billing_address"]?.toString() == "true"
        val tax = into["tax_id"] as? String
        if (!tax.isNullOrEmpty() && tax.count { it.isDigit() } != 13) failed("A tax ID has 13 digits", 10001)
    }

    /** Only one default shipping and one default billing address; the first address is both. */
    private fun defaults(u: User, changed: MutableMap<String, Any?>?) {
        if (changed != null && changed["shipping_address"] == true) u.addresses.filter { it !== changed }.forEach { it["shipping_address"] = false }
        if (changed != null && changed["billing_address"] == true) u.addresses.filter { it !== changed }.forEach { it["billing_address"] = false }
        if (u.addresses.isNotEmpty()) {
            if (u.addresses.none { it["shipping_address"] == true }) u.addresses[0]["shipping_address"] = true
            if (u.addresses.none { it["billing_address"] == true }) u.addresses[0]["billing_address"] = true
        }
    }

    private fun create(c: Call): Reply {
        val u = c.user()
        val a = linkedMapOf<String, Any?>()
        read(c, a)
        a["_id"] = c.store.newId(); a["user_id"] = u.id
        u.addresses.add(a)
        defaults(u, a)
        return Reply.ok(u.addresses)
    }

    private fun update(c: Call): Reply {
        val u = c.user()
        val a = u.addresses.firstOrNull { it["_id"] == c.param("address_id") } ?: failed("Address not found", 10032)
        val copy = LinkedHashMap(a)
        read(c, copy)
        a.putAll(copy)
        defaults(u, a)
        return Reply.ok(a)
    }

    private fun delete(c: Call): Reply {
        val u = c.user()
        val a = u.addresses.firstOrNull { it["_id"] == c.param("address_id") } ?: failed("Address not found", 10032)
        u.addresses.remove(a)
        defaults(u, null)
        return Reply.ok(u.addresses)
    }
}
