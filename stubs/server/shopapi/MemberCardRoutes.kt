// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// the member card (points history, a purchase by invoice number) and the account / member card
// merge flow (check an e-mail or phone, verify it by OTP, resend, change e-mail or phone, merge
// accounts, merge member cards, check a social account).
package shopapi

/**
 * Serves the member card routes and the contact-check and merge flow from the shared Store, which
 * every handler reads and changes in place. A contact check classifies the address and issues an
 * OTP with a statusCode of 16000, 16001 or 16002. Verifying that OTP, or checking a social account
 * that other accounts own, adds an entry to the signed-in user's provenContacts. mergeUsers and
 * mergeCards accept other accounts or offline cards only when they match such an entry, so the
 * check and verify calls must come before a merge.
 */
object MemberCardRoutes {

    fun register(r: Router) {
        r.get("/v1/royalty_point_transaction") { c -> points(c) }
        r.get("/v10/order_by_invoice/{invoice_no}") { c -> byInvoice(c) }
        r.get("/v10/user/check/{comm_type}/{comm_id}") { c -> check(c) }
        r.get("/v10/user/check/social/{media_type}/{id}") { c -> checkSocial(c) }
        r.post("/v10/user/check/verify_otp") { c -> verifyContact(c) }
        r.post("/v10/otp/resend") { c -> resend(c) }
        r.post("/v10/user/update/{type}") { c -> updateContact(c) }
        r.post("/v10/user/merge_user") { c -> mergeUsers(c) }
        r.post("/v10/user/merge_card") { c -> mergeCards(c) }
    }

    /** The member card's point transactions, newest first; the type as the app reads it ("Earn", "Redeem", "Adjustment"). */
    private fun points(c: Call): Reply {
        val s = c.store
        val card = s.memberCardOf(c.user()) ?: return Reply.ok(emptyList<Any>())
        return Reply.ok(card.transactions.sortedByDescending { it.date }.map { t ->
            obj("_id" to t.id, "amount" to t.amount, "date" to s.iso(t.date), "expiration_date" to s.iso(t.date + 365L * 86_400_000),
                "invoice_no" to t.invoice_no, "store_id" to t.store_name, "type" to t.type.replaceFirstChar { it.uppercase() })
        })
    }

    private fun byInvoice(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val no = c.param("invoice_no")
        s.orders.values.firstOrNull { it.userId == u.id && it.orderNo == no && !it.isOpen }?.let { return Reply.ok(OrderRoutes.myOrder(c, it)) }
        val t = s.memberCardOf(u)?.transactions?.firstOrNull { it.invoice_no == no && it.store_id != "online" } ?: failed("Order not found", 11001)
        return Reply.ok(OrderRoutes.offlineOrder(c, u, t))
    }

    private fun member(c: Call): User {
        val u = c.user()
        if (u.isGuest) failed("Please sign in first", 10015)
        return u
    }

    private fun others(s: Store, u: User, type: String, value: String): List<User> = s.users.values.filter {
        it !== u && it.mergedInto == null && !it.isGuest && it.verified &&
            (if (type == "email") it.email?.equals(value, true) == true else s.samePhone(it.phone, value))
    }

    private fun cards(s: Store, type: String, value: String): List<MemberCard> = s.memberCards.values.filter {
        it.user_id == null && (if (type == "email") it.email?.equals(value, true) == true else s.samePhone(it.phone, value))
    }

    /**
     * 16000: the address is free (an OTP goes to it for the change); 16001: another account has it
     * (merge accounts); 16002: an offline member card has it (merge member cards).
     */
    private fun check(c: Call): Reply {
        val s = c.store
        val u = member(c)
        val type = c.param("comm_type").let { if (it.contains("mail")) "email" else "phone" }
        val value = c.param("comm_id").trim()
        if (type == "email" && !Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(value)) failed("Wrong e-mail format", 10001)
        if (type == "phone" && value.count { it.isDigit() } !in 9..11) failed("Wrong phone number format", 10001)
        if ((type == "email" && u.email.equals(value, true)) || (type == "phone" && s.samePhone(u.phone, value)))
            failed(if (type == "email") "This is already your e-mail" else "This is already your phone number", 16003)
        val code = when {
            others(s, u, type, value).isNotEmpty() -> 16001
            cards(s, type, value).isNotEmpty() -> 16002
            else -> 16000
        }
        val otp = s.issueOtp(value, type, if (code == 16000) "update" else "check", u.id)
        return Reply.ok(obj("type" to type, "verify_key" to otp.key), statusCode = code)
    }

    private fun found(s: Store, u: User, type: String, value: String): Map<String, Any?> {
        fun cardOf(x: User) = s.memberCardOf(x)
        val rows = ArrayList<Map<String, Any?>>()
        rows.add(obj("_id" to u.id, "email" to u.email, "firstname" to u.firstname, "lastname" to u.lastname, "phone" to u.phone,
            "member_card_no" to cardOf(u)?.card_no, "points" to (cardOf(u)?.points?.toInt() ?: 0), "dob" to u.dob,
            "is_current" to true, "is_online" to true))
        val users = others(s, u, type, value)
        users.forEach { o ->
            rows.add(obj("_id" to o.id, "email" to o.email, "firstname" to o.firstname, "lastname" to o.lastname, "phone" to o.phone,
                "member_card_no" to cardOf(o)?.card_no, "points" to (cardOf(o)?.points?.toInt() ?: 0), "dob" to o.dob,
                "is_current" to false, "is_online" to true))
        }
        val offline = cards(s, type, value)
        offline.forEach { k ->
            rows.add(obj("_id" to k.id, "email" to k.email, "firstname" to k.firstname, "lastname" to k.lastname, "phone" to k.phone,
                "member_card_no" to k.card_no, "points" to k.points.toInt(), "dob" to k.dob, "is_current" to false, "is_online" to false))
        }
        // The app merges accounts for type "user" and member cards for any other type.
        return obj("type" to if (users.isNotEmpty()) "user" else "member_card", "found" to rows,
            "total_points" to rows.sumOf { it["points"] as Int })
    }

    private fun verifyContact(c: Call): Reply {
        val s = c.store
        val u = member(c)
        val b = c.json
        val type = (b.str("comm_type") ?: "").let { if (it.contains("mail")) "email" else "phone" }
        val value = b.str("comm_id")?.trim() ?: failed("comm_id is required", 10001)
        val otp = s.checkOtp(b.str("key"), b.str("code"))
        if (!(otp.target.equals(value, true) || s.samePhone(otp.target, value)) || otp.userId != u.id) failed("Invalid verify key", 10011)
        u.provenContacts.add(value.lowercase())
        return Reply.ok(found(s, u, type, value))
    }

    private fun checkSocial(c: Call): Reply {
        val s = c.store
        val u = member(c)
        val media = c.param("media_type").lowercase()
        val id = c.param("id")
        val owners = s.users.values.filter {
            it !== u && it.mergedInto == null && when (media) { "facebook" -> it.facebook == id; "google" -> it.google == id; else -> it.line == id }
        }
        // The signed-in account comes first (is_current): the merge keeps it and folds the others into it.
        val rows = (listOf(u) + owners).map { o ->
            obj("_id" to o.id, "email" to o.email, "firstname" to o.firstname, "lastname" to o.lastname, "phone" to o.phone,
                "member_card_no" to s.memberCardOf(o)?.card_no, "points" to (s.memberCardOf(o)?.points?.toInt() ?: 0),
                "is_current" to (o === u), "is_online" to true)
        }
        // Proof of the social account is the sign-in the app did with it, so its owners can be merged.
        if (owners.isNotEmpty()) u.provenContacts.add("$media:$id")
        // 15000: no other account has it (the app links it to this one); 15001: other accounts have it (merge accounts).
        return Reply.ok(obj("type" to "user", "found" to rows, "total_points" to rows.sumOf { it["points"] as Int }),
            statusCode = if (owners.isEmpty()) 15000 else 15001)
    }

    private fun resend(c: Call): Reply {
        val s = c.store
        val u = c.user()
        val b = c.json
        val old = s.otpByKey(b.str("key")) ?: failed("Invalid verify key", 10011)
        val target = b.str("email") ?: b.str("phone") ?: old.target
        val channel = when (b.str("send_to")) { "email" -> "email"; "phone" -> "phone"; else -> old.channel }
        old.used = true
        val otp = s.issueOtp(target, channel, old.purpose, old.userId ?: u.id, old.cardId)
        return Reply.ok(obj("verify_key" to otp.key))
    }

    private fun updateContact(c: Call): Reply {
        val s = c.store
        val u = member(c)
        val type = c.param("type").let { if (it.contains("mail")) "email" else "phone" }
        val value = (if (type == "email") c.json.str("email") else c.json.str("phone"))?.trim() ?: failed("$type is required", 10001)
        val otp = s.checkOtp(c.json.str("key"), c.json.str("code"))
        if (!(otp.target.equals(value, true) || s.samePhone(otp.target, value)) || otp.userId != u.id) failed("Invalid verify key", 10011)
        if (others(s, u, type, value).isNotEmpty()) failed(if (type == "email") "This e-mail is used by another account" else "This phone number is used by another account", 16001)
        if (type == "email") u.email = value else u.phone = value
        s.memberCardOf(u)?.let { if (type == "email") it.email = value else it.phone = value }
        return Reply.ok(userJson(s, u, c.token))
    }

    private fun proven(s: Store, u: User, other: User): Boolean =
        u.provenContacts.any { p ->
            other.email?.equals(p, true) == true || s.samePhone(other.phone, p) ||
                p == "facebook:${other.facebook}" || p == "google:${other.google}" || p == "line:${other.line}"
        }

    private fun mergeUsers(c: Call): Reply {
        val s = c.store
        val u = member(c)
        val b = c.json
        val primaryId = b.str("primary_id") ?: failed("primary_id is required", 10001)
        val ids = (listOf(primaryId) + b.strList("secondary_ids")).distinct()
        if (u.id !in ids) failed("The current account must be part of the merge", 10033)
        val accounts = ids.map { id -> s.users[id]?.takeIf { it.mergedInto == null } ?: failed("Account not found", 10004) }
        accounts.filter { it !== u }.forEach { if (!proven(s, u, it)) failed("Please verify the account first", 10034) }
        val primary = accounts.first { it.id == primaryId }
        for (o in accounts.filter { it !== primary }) {
            s.orders.values.filter { it.userId == o.id }.forEach { it.userId = primary.id }
            primary.addresses.addAll(o.addresses.onEach { it["user_id"] = primary.id })
            o.cards.forEach { k -> if (primary.cards.none { it.maskedCard == k.maskedCard }) primary.cards.add(k.also { it.isDefault = false }) }
            o.collected.forEach { (k, v) -> if (k !in primary.collected) primary.collected[k] = v }
            val from = s.memberCardOf(o)
            if (from != null) {
                val to = s.memberCardOf(primary) ?: AuthRoutes.newCard(s, primary)
                to.points += from.points; to.transactions.addAll(from.transactions)
                from.points = 0.0; from.transactions.clear()
            }
            if (primary.facebook == null) primary.facebook = o.facebook
            if (primary.google == null) primary.google = o.google
            if (primary.line == null) primary.line = o.line
            o.mergedInto = primary.id
        }
        b.str("primary_email")?.let { primary.email = it }
        b.str("primary_phone")?.let { primary.phone = it }
        val carts = s.orders.values.filter { it.userId == primary.id && it.status == "CART" }
        carts.drop(1).forEach { extra -> carts[0].lines.addAll(extra.lines); s.orders.remove(extra.id) }
        return Reply.ok(userJson(s, primary, if (primary === u) c.token else s.issueToken(primary)))
    }

    private fun mergeCards(c: Call): Reply {
        val s = c.store
        val u = member(c)
        val b = c.json
        val primaryId = b.str("primary_card_id") ?: failed("primary_card_id is required", 10001)
        val ids = (listOf(primaryId) + b.strList("secondary_card_ids")).distinct()
        val mine = s.memberCardOf(u)
        val all = ids.map { id ->
            val k = s.memberCards[id] ?: s.memberCards.values.firstOrNull { it.card_no == id }
                ?: s.users[id]?.let { s.memberCardOf(it) } ?: failed("Member card not found", 10035)
            if (k !== mine && (k.user_id != null || u.provenContacts.none { p -> k.email?.equals(p, true) == true || s.samePhone(k.phone, p) }))
                failed("Please verify the member card first", 10034)
            k
        }
        val primary = all.first()
        for (k in all.drop(1)) {
            if (k === primary) continue
            primary.points += k.points; primary.transactions.addAll(k.transactions)
            k.points = 0.0; k.transactions.clear(); k.user_id = "merged:" + primary.id
        }
        if (mine != null && mine !== primary && mine !in all) {
            primary.points += mine.points; primary.transactions.addAll(mine.transactions)
            mine.points = 0.0; mine.transactions.clear(); mine.user_id = "merged:" + primary.id
        }
        primary.user_id = u.id
        u.memberCardId = primary.id
        b.str("primary_email")?.let { primary.email = it }
        b.str("primary_phone")?.let { primary.phone = it }
        return Reply.ok(userJson(s, u, c.token))
    }
}
