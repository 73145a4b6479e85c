/*
 * Holds a bag item count that Gson reads from the JSON key named count.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

data class BagItemCountModel(
        @SerializedName("count")
        val count: Int)
