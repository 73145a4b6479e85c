/*
 * Maps a promotion type code to a design group number. checkPromotionType reports the group
 * through a callback together with a letter, and groupPromotionDesign returns the number directly.
 * For the addToBag request type, each listed code calls back with a number and a letter, or with
 * two nulls when the code has no group. The other two request types match but do nothing, and
 * unlisted codes never call back. For every listed code the callback number equals
 * groupPromotionDesign's value, and the null callbacks line up with its 0s, so both tables must be
 * edited together.
 */
package com.tallaro.th.utility

/**
 * Keeps no state, so one instance can be shared and its two methods called in any order.
 */
class CheckPromotionProductDetail {


    /**
     * The callback runs synchronously and at most once. It runs only when type equals
     * TYPE_ADD_TO_BAG_RESPONSE and promotionType is a listed code, so checkPromotionType("999",
     * TYPE_ADD_TO_BAG_RESPONSE, cb) never calls cb. Matching is exact string equality, so "0100"
     * or " 100" do not match "100".
     */
    fun checkPromotionType(promotionType: String, type: String, callback: (code: Int?, groupText: String?) -> Unit) {
        // This when is a statement with no else, so an unlisted code does nothing. 13 of the 16
        // codes ending in 0 call back with nulls; 420, 510 and 600 are the exceptions. 101 and 102
        // also give nulls.
        when (promotionType) {
            "100" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        // Two nulls here stand for the same case as the 0 that
                        // groupPromotionDesign returns for this code.
                        callback(null, null)
                    }
                    // The popup and list request types are matched only to do nothing. Any other
                    // type string falls through the same way, because the inner when has no else
                    // either.
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "101" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        // Like 100, code 101 has no group and reports two nulls.
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "102" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        // Code 102 completes the 100 series, where every code reports two nulls.
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "200" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "201" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        // First code with a group: 2 with letter A, matching
                        // groupPromotionDesign("201") = 2. Every x01, x11, x21 and x31 code in the
                        // 200 and 300 series gives the same result.
                        callback(2, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "210" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        // Code 210 follows the series rule: the x0 code reports nulls while its x1
                        // partner reports group 2.
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "211" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(2, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "220" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "221" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(2, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "230" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "231" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(2, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "300" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "301" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(2, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "310" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "311" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(2, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "320" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "321" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(2, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "420" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        // Code 420 is the only one that reports letter B, and its number 3 matches
                        // groupPromotionDesign("420").
                        callback(3, "B")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "500" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "501" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        // Codes 501 and 511 share group 4, while 510 between them gets 5, and 500
                        // reports nulls.
                        callback(4, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "510" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        // Code 510 is one of the three codes ending in 0 that still call back.
                        callback(5, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "511" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(4, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "600" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        // Code 600 ends in 0 but still reports 6 with A, while its partner 601
                        // reports 2 rather than 6.
                        callback(6, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "601" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(2, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "700" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "701" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        // Every x01 and x11 code in the 700 and 800 series reports 8 with A, while
                        // their x00 and x10 partners report nulls.
                        callback(8, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "710" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "711" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(8, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "800" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "801" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(8, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "810" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(null, null)
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }
            "811" -> {
                when (type) {
                    TYPE_ADD_TO_BAG_RESPONSE -> {
                        callback(8, "A")
                    }
                    TYPE_POP_UP_RELATED_PROMOTION_RESPONSE -> { }
                    TYPE_RELATED_PROMOTION_LIST_RESPONSE -> { }
                }
            }

        }
    }

    /**
     * Returns 0 both for codes without a group and for any unlisted code, e.g. "201" gives 2,
     * "420" gives 3 and "999" gives 0. Unlike checkPromotionType, it ignores the request type and
     * gives no letter. A code added to one method needs the matching entry in the other, or the
     * two will disagree.
     */
    fun groupPromotionDesign(promotionType: String): Int{
        // The else branch makes this an exhaustive expression, so every input string gets a value
        // and none is treated as an error.
        return when (promotionType) {
            "100"  ->   0
            "101"  ->   0
            "102"  ->   0
            "200"  ->   0
            "201"  ->   2
            "210"  ->   0
            "211"  ->   2
            "220"  ->   0
            "221"  ->   2
            "230"  ->   0
            "231"  ->   2
            "300"  ->   0
            "301"  ->   2
            "310"  ->   0
            "311"  ->   2
            "320"  ->   0
            "321"  ->   2
            "420"  ->   3
            "500"  ->   0
            "501"  ->   4
            "510"  ->   5
            "511"  ->   4
            "600"  ->   6
            "601"  ->   2
            "700"  ->   0
            "701"  ->   8
            "710"  ->   0
            "711"  ->   8
            "800"  ->   0
            "801"  ->   8
            "810"  ->   0
            "811"  ->   8
            else   ->   0
        }
    }

    /**
     * Accepted values for the type argument of checkPromotionType; of the three, only
     * TYPE_ADD_TO_BAG_RESPONSE can lead to a callback.
     */
    companion object{
        /**
         * Compared by string equality, so passing the same literal text has the same effect as
         * passing the constant.
         */
        const val TYPE_ADD_TO_BAG_RESPONSE = "addToBag"
        const val TYPE_POP_UP_RELATED_PROMOTION_RESPONSE = "popUpRelatedPromotion"
        const val TYPE_RELATED_PROMOTION_LIST_RESPONSE = "relatedPromotionList"
    }


}
