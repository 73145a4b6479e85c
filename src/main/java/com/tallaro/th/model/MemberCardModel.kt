/*
 * Nests a card API response envelope and its card records.
 */
package com.tallaro.th.model

import java.util.ArrayList
import java.util.Date

class MemberCardModel {

    /**
     * Wraps a status, a message and a nullable list of cards.
     */
    data class MemberCardAPI (
            var status: String? = null,
            var data: ArrayList<MemberCard>? = null,
            var message: String? = null
    )

    /**
     * One card record, with every field nullable.
     */
    data class MemberCard (
            var _id: String? = null,
            var amount: Double? = null,
            var date: Date? = null,
            var expiration_date: Date? = null,
            var invoice_no: String? = null,
            var store_id: String? = null,
            var type: String? = null
    )
}
