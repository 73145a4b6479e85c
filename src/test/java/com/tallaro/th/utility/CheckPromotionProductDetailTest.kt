package com.tallaro.th.utility

import org.junit.Assert.assertEquals
import org.junit.Test

class CheckPromotionProductDetailTest {
    /**
     * For every promotion type, the add-to-bag answer names the same design group as
     * groupPromotionDesign (group 0 as no group), "420" alone is group letter B, and the two
     * related-promotion requests and unknown types get no answer.
     */
    @Test
    fun theAddToBagGroupAgreesWithTheDesignGroup() {
        val check = CheckPromotionProductDetail()
        val types = listOf("100", "101", "102", "200", "201", "210", "211", "220", "221", "230", "231", "300", "301",
            "310", "311", "320", "321", "420", "500", "501", "510", "511", "600", "601", "700", "701", "710", "711",
            "800", "801", "810", "811")
        for (type in types) {
            val answers = ArrayList<Pair<Int?, String?>>()
            check.checkPromotionType(type, CheckPromotionProductDetail.TYPE_ADD_TO_BAG_RESPONSE) { code, group -> answers.add(code to group) }
            val design = check.groupPromotionDesign(type)
            val expected = if (design == 0) null to null else design to (if (type == "420") "B" else "A")
            assertEquals(type, listOf(expected), answers)
            check.checkPromotionType(type, CheckPromotionProductDetail.TYPE_POP_UP_RELATED_PROMOTION_RESPONSE) { _, _ -> answers.add(null to "popup") }
            check.checkPromotionType(type, CheckPromotionProductDetail.TYPE_RELATED_PROMOTION_LIST_RESPONSE) { _, _ -> answers.add(null to "list") }
            assertEquals(type, 1, answers.size)
        }
        check.checkPromotionType("999", CheckPromotionProductDetail.TYPE_ADD_TO_BAG_RESPONSE) { _, _ -> throw AssertionError("999 answered") }
        assertEquals(0, check.groupPromotionDesign("999"))
    }
}
