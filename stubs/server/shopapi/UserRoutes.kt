// Stand-in for the shop's HTTP API, written for this project's tests and start command:
// the signed-in user (user/me read and update, profile image upload, guest details).
package shopapi

object UserRoutes {

    fun register(r: Router) {
        r.get("/v10/user/me") { c -> val u = c.user(); Reply.ok(userJson(c.store, u, c.token)) }
        r.post("/v10/user/me") { c -> updateMe(c) }
        r.post("/v1/image/profile") { c -> uploadImage(c) }
        r.post("/v10/guest/me") { c -> updateGuest(c) }
        r.post("/v1/guest/me") { c -> checkoutGuest(c) }
    }

    /** Profile fields only; e-mail and phone change through the OTP flow (user/update/{type}). */
    private fun updateMe(c: Call): Reply {
        val u = c.user()
        val b = c.json
        if (b.has("firstname")) {
            val first = b.str("firstname")?.trim()
            if (first.isNullOrEmpty()) failed("Please enter your first name", 10001)
            u.firstname = first
        }
        if (b.has("lastname")) u.lastname = b.str("lastname")?.trim()
        if (b.has("user_nickname") || b.has("nickname")) u.nickname = b.str("nickname") ?: b.str("user_nickname")
        if (b.has("gender")) u.gender = b.str("gender")
        if (b.has("dob")) {
            val dob = b.str("dob")
            if (dob != null && dob.isNotEmpty() && !Regex("^\\d{4}-\\d{2}-\\d{2}.*|^\\d{2}/\\d{2}/\\d{4}$").matches(dob))
                failed("Wrong birthday format", 10001)
            u.dob = dob
        }
        if (b.has("image")) u.image = b.str("image")
        // Linking or unlinking a social account (account settings) sends its id or null.
        if (b.has("facebook")) u.facebook = b.str("facebook")
        if (b.has("google")) u.google = b.str("google")
        if (b.has("line")) u.line = b.str("line")
        if (b.has("country_code")) u.countryCode = b.str("country_code")
        if (b.has("country_code_name")) u.countryCodeName = b.str("country_code_name")
        c.store.memberCardOf(u)?.let { it.firstname = u.firstname; it.lastname = u.lastname }
        return Reply.ok(userJson(c.store, u, c.token))
    }

    /** Stores the uploaded picture; the data is its URL on this server, which also becomes the user's image. */
    private fun uploadImage(c: Call): Reply {
        val u = c.user()
        val part = c.parts.firstOrNull { it.bytes.isNotEmpty() } ?: failed("Please choose a picture", 10001)
        val type = part.contentType ?: "image/jpeg"
        val ext = when {
            type.contains("png") -> "png"
            type.contains("gif") -> "gif"
            else -> "jpg"
        }
        val name = "profile/${u.id}-${c.store.newId().takeLast(6)}.$ext"
        c.store.images[name] = type to part.bytes
        u.image = "${c.baseUrl}/images/$name"
        return Reply.ok(u.image)
    }

    private fun updateGuest(c: Call): Reply {
        val u = c.user()
        applyGuest(c, u)
        return Reply.ok(userJson(c.store, u, c.token))
    }

    /** Guest checkout details; the answer is the UserResponse shape. */
    private fun checkoutGuest(c: Call): Reply {
        val u = c.user()
        applyGuest(c, u)
        return Reply.ok(userJson(c.store, u, c.token))
    }

    private fun applyGuest(c: Call, u: User) {
        val b = c.json
        val email = b.str("email")?.trim()
        if (email != null && email.isNotEmpty() && !Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email))
            failed("Wrong e-mail format", 10001)
        b.str("firstname")?.let { u.firstname = it }
        b.str("lastname")?.let { u.lastname = it }
        if (!email.isNullOrEmpty()) u.email = email
        b.str("phone")?.let { u.phone = it }
        b.str("country_code")?.let { u.countryCode = it }
        b.str("country_code_name")?.let { u.countryCodeName = it }
    }
}
