// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// sign-in and sign-up (guest login, e-mail / phone / social login and sign-up, OTP verify and
// resend, member-card match, refresh token, forget / reset / change password, user lookups).
package shopapi

object AuthRoutes {

    private val emailRegex = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun register(r: Router) {
        r.get("/v1/guest/login") { c -> guestLogin(c) }
        r.post("/v10/user/refresh_token") { c -> refreshToken(c) }
        r.get("/v10/user/email") { c -> lookup(c, c.store.findUserByEmail(c.q("email"))) }
        r.get("/v10/user/phone") { c -> lookup(c, c.store.findUserByPhone(c.q("phone"))) }
        r.post("/v10/user/login") { c -> login(c, c.json.str("email"), null) }
        r.post("/v10/user/login/phone") { c -> login(c, null, c.json.str("phone")) }
        r.post("/v10/user/signup/email") { c -> signUp(c, c.json.str("email"), null) }
        r.post("/v10/user/signup/phone") { c -> signUp(c, null, c.json.str("phone")) }
        r.post("/v10/user") { c -> socialSignUp(c) }
        r.post("/v10/user/verify") { c -> verify(c) }
        r.post("/v10/user/resend_otp") { c -> resendOtp(c) }
        r.post("/v10/user/ignore_member_card") { c -> ignoreMemberCard(c) }
        r.post("/v10/user/forget_password") { c -> forgetPassword(c) }
        r.post("/v10/user/reset_password") { c -> resetPassword(c) }
        r.post("/v10/user/change_password") { c -> changePassword(c) }
    }

    /** A new guest user with its token (the splash screen's first call). */
    private fun guestLogin(c: Call): Reply {
        val s = c.store
        val u = User(s.newId())
        u.roles = "Guest"; u.firstname = "Guest"
        s.users[u.id] = u
        return Reply.ok(userJson(s, u, s.issueToken(u)))
    }

    /** A known token (expired or not) gets a new one; the data is the user with it. */
    private fun refreshToken(c: Call): Reply {
        val s = c.store
        val old = s.tokens[c.token ?: ""] ?: failed("Invalid token", 10013)
        val u = s.users[old.userId]?.takeIf { it.mergedInto == null } ?: failed("Invalid token", 10013)
        // The old token stays known (its own expiry unchanged): calls racing with this refresh can refresh too.
        return Reply.ok(userJson(s, u, s.issueToken(u)))
    }

    /** The unwrapped UserModelAPI: status "success" with the user when the address is registered, else "failed". */
    private fun lookup(c: Call, u: User?): Reply =
        if (u != null && u.verified) Reply.json(obj("status" to "success", "message" to "success", "data" to userJson(c.store, u, null)))
        else Reply.json(obj("status" to "failed", "message" to "User not found"))

    private fun login(c: Call, email: String?, phone: String?): Reply {
        val s = c.store
        // A token sent but unknown or expired gets 401, which the app answers with a refresh.
        val caller = if (c.token != null) c.user() else null
        val password = c.json.str("password") ?: ""
        if (email.isNullOrBlank() && phone.isNullOrBlank()) failed("Please enter your e-mail or phone number", 10001)
        val u = (if (email != null) s.findUserByEmail(email) else s.findUserByPhone(phone))
            ?: failed(if (email != null) "This e-mail is not registered" else "This phone number is not registered", 10004)
        if (u.password != password) httpError(400, "Bad Request")
        if (!u.verified) {
            val otp = s.issueOtp(email ?: phone!!, if (email != null) "email" else "phone", "signup", u.id)
            failed("Please verify your account with the code we sent", 10005, userJson(s, u, null, verifyKey = otp.key))
        }
        if (caller != null && caller.isGuest) BagRoutes.mergeCarts(s, caller, u)
        val token = s.issueToken(u)
        return Reply.ok(withCardMatch(s, u, token))
    }

    /** Adds member_card_matched and a verify key when an offline member card has this user's e-mail or phone. */
    fun withCardMatch(s: Store, u: User, token: String?): Map<String, Any?> {
        if (u.memberCardId == null) {
            val card = s.unlinkedCardFor(u.email, u.phone)
            if (card != null && card.id !in u.ignoredCards) {
                val byEmail = u.email != null && card.email?.equals(u.email, true) == true
                val target = if (byEmail) card.email!! else card.phone!!
                val otp = s.issueOtp(target, if (byEmail) "email" else "phone", "member_card", u.id, card.id)
                return userJson(s, u, token, matched = if (byEmail) "Email" else "Phone", verifyKey = otp.key)
            }
        }
        return userJson(s, u, token)
    }

    private fun signUp(c: Call, email: String?, phone: String?): Reply {
        val s = c.store
        val password = c.json.str("password") ?: ""
        if (email != null && !emailRegex.matches(email.trim())) failed("Wrong e-mail format", 10001)
        if (email == null && (phone == null || phone.count { it.isDigit() } < 9)) failed("Wrong phone number format", 10001)
        if (password.length < 8) failed("Password must be at least 8 characters", 10001)
        val existing = if (email != null) s.findUserByEmail(email) else s.findUserByPhone(phone)
        if (existing != null && existing.verified)
            failed(if (email != null) "This e-mail is already registered" else "This phone number is already registered", 10002)
        val u = existing ?: User(s.newId()).also { s.users[it.id] = it }
        u.email = email?.trim() ?: u.email; u.phone = phone?.trim() ?: u.phone
        u.password = password; u.verified = false; u.isNew = true; u.roles = "Member"
        val otp = s.issueOtp(email?.trim() ?: phone!!.trim(), if (email != null) "email" else "phone", "signup", u.id)
        return Reply.ok(userJson(s, u, null, verifyKey = otp.key))
    }

    /** Register or sign in with a social account (Google, Facebook, LINE), also the old full register form. */
    private fun socialSignUp(c: Call): Reply {
        val s = c.store
        val b = c.json
        val fb = b.str("facebook"); val google = b.str("google"); val line = b.str("line")
        val email = b.str("email")?.trim()?.takeIf { it.isNotEmpty() }
        var u = s.users.values.firstOrNull {
            it.mergedInto == null && ((fb != null && it.facebook == fb) || (google != null && it.google == google) || (line != null && it.line == line))
        } ?: s.findUserByEmail(email)
        val isNew = u == null
        if (u == null) {
            if (fb == null && google == null && line == null) {
                if (email == null || !emailRegex.matches(email)) failed("Wrong e-mail format", 10001)
                if ((b.str("password") ?: "").length < 8) failed("Password must be at least 8 characters", 10001)
            }
            u = User(s.newId()).also { s.users[it.id] = it }
            u.email = email; u.phone = b.str("phone"); u.password = b.str("password")
            u.firstname = b.str("firstname"); u.lastname = b.str("lastname"); u.nickname = b.str("nickname")
            u.gender = b.str("gender"); u.dob = b.str("dob"); u.image = b.str("image")
            u.countryCode = b.str("country_code") ?: u.countryCode; u.countryCodeName = b.str("country_code_name") ?: u.countryCodeName
            u.allowMarketing = b.bool("allow_send_marketing_mail")
        }
        if (fb != null) u.facebook = fb
        if (google != null) u.google = google
        if (line != null) u.line = line
        u.isNew = isNew
        u.verified = true
        val token = s.issueToken(u)
        val json = withCardMatch(s, u, token)
        // A new member with no offline card to match gets a new member card.
        if (json["member_card_matched"] == null && u.memberCardId == null) { newCard(s, u); return Reply.ok(userJson(s, u, token)) }
        return Reply.ok(json)
    }

    private fun verify(c: Call): Reply {
        val s = c.store
        val otp = s.checkOtp(c.json.str("key"), c.json.str("code"))
        val u = s.users[otp.userId ?: ""] ?: failed("User not found", 10004)
        when (otp.purpose) {
            "signup" -> {
                u.verified = true
                // The proven address also links the offline member card that carries it.
                val card = s.unlinkedCardFor(if (otp.channel == "email") otp.target else null, if (otp.channel == "phone") otp.target else null)
                if (card != null && u.memberCardId == null) linkCard(s, u, card)
                if (u.memberCardId == null) newCard(s, u)
            }
            "member_card" -> s.memberCards[otp.cardId ?: ""]?.let { linkCard(s, u, it) }
            else -> failed("Invalid verify key", 10011)
        }
        return Reply.ok(userJson(s, u, s.issueToken(u)))
    }

    fun linkCard(s: Store, u: User, card: MemberCard) {
        u.memberCardId?.let { old -> s.memberCards[old]?.let { card.points += it.points; it.points = 0.0 } }
        card.user_id = u.id
        u.memberCardId = card.id
        if (u.firstname == null) u.firstname = card.firstname
        if (u.lastname == null) u.lastname = card.lastname
        if (u.dob == null) u.dob = card.dob
    }

    /** Every verified member gets a member card (its number shows as QR and barcode in the app). */
    fun newCard(s: Store, u: User): MemberCard {
        val card = MemberCard()
        card.id = s.newId()
        card.card_no = "TL" + String.format("%07d", s.memberCards.size + 1)
        card.firstname = u.firstname; card.lastname = u.lastname; card.email = u.email; card.phone = u.phone
        card.user_id = u.id
        s.memberCards[card.id] = card
        u.memberCardId = card.id
        return card
    }

    /** A new code for the same verify key. The unwrapped DefaultResponse carries the key as data. */
    private fun resendOtp(c: Call): Reply {
        val s = c.store
        val otp = s.otpByKey(c.json.str("key"))
            ?: return Reply.json(obj("status" to "failed", "message" to "Invalid verify key"))
        otp.code = s.newOtpCode(); otp.used = false; otp.expiresAt = s.now() + s.otpTtlMillis
        return Reply.json(obj("status" to "success", "message" to "A new code has been sent", "data" to otp.key))
    }

    private fun ignoreMemberCard(c: Call): Reply {
        val s = c.store
        val otp = s.otpByKey(c.json.str("key")) ?: failed("Invalid verify key", 10011)
        val u = s.users[otp.userId ?: ""] ?: failed("User not found", 10004)
        otp.cardId?.let { u.ignoredCards.add(it) }
        otp.used = true
        return Reply.ok(userJson(s, u, s.issueToken(u)))
    }

    private fun forgetPassword(c: Call): Reply {
        val s = c.store
        val email = c.json.str("email")?.takeIf { it.isNotBlank() }
        val phone = c.json.str("phone")?.takeIf { it.isNotBlank() }
        val u = (if (email != null) s.findUserByEmail(email) else s.findUserByPhone(phone))
            ?: return Reply.json(obj("status" to "failed", "message" to "User not found"))
        val otp = s.issueOtp(email ?: phone!!, if (email != null) "email" else "phone", "reset", u.id)
        otp.code = s.newToken()
        otp.expiresAt = s.now() + 24L * 3600_000
        return Reply.json(obj("status" to "success", "message" to "We have sent you a link to reset your password", "data" to null))
    }

    private fun resetPassword(c: Call): Reply {
        val s = c.store
        val password = c.json.str("password") ?: ""
        val token = c.json.str("token") ?: ""
        val otp = s.otps.lastOrNull { it.purpose == "reset" && it.code == token } ?: failed("Invalid or expired link", 10014)
        if (otp.used || otp.expiresAt <= s.now()) failed("Invalid or expired link", 10014)
        if (password.length < 8) failed("Password must be at least 8 characters", 10001)
        val u = s.users[otp.userId ?: ""] ?: failed("User not found", 10004)
        otp.used = true
        u.password = password
        return Reply.ok(userJson(s, u, s.issueToken(u)))
    }

    private fun changePassword(c: Call): Reply {
        val s = c.store
        val u = c.user()
        if (u.isGuest) failed("Please sign in first", 10015)
        val current = c.json.str("current_password") ?: ""
        val new = c.json.str("new_password") ?: ""
        if (u.password != current) failed("Your current password is incorrect", 10006)
        if (new.length < 8) failed("Password must be at least 8 characters", 10001)
        u.password = new
        return Reply.ok(userJson(s, u, c.token))
    }
}

/** Whether the user has a notification not yet read (EntityUser.is_noti, the start's notification dot). */
fun hasUnread(s: Store, u: User): Boolean =
    NotificationRoutes.visible(s, u).any { it.id !in u.readNotifications }

/** The user as EntityUser / UserResponse read it. */
fun userJson(s: Store, u: User, token: String?, matched: String? = null, verifyKey: String? = null): MutableMap<String, Any?> {
    val card = s.memberCardOf(u)
    return obj(
        "_id" to u.id,
        "nickname" to u.nickname,
        "firstname" to u.firstname,
        "lastname" to u.lastname,
        "email" to u.email,
        "gender" to u.gender,
        "image" to u.image,
        "dob" to u.dob,
        "phone" to u.phone,
        "member_card_no" to card?.card_no,
        "member_card_point" to card?.points?.let { String.format("%.0f", it) },
        "member_card_tier" to card?.tier,
        "access_token" to token,
        "member_card_matched" to matched,
        "country_code" to u.countryCode,
        "country_code_name" to u.countryCodeName,
        "verify_key" to verifyKey,
        "roles" to u.roles,
        "facebook" to u.facebook,
        "google" to u.google,
        "line" to u.line,
        "collected_coupons" to u.collected.count { (code, used) -> used == null && s.coupons[code]?.let { CouponRoutes.isLive(s, it) } == true },
        "is_new" to u.isNew,
        "is_noti" to hasUnread(s, u)
    )
}
