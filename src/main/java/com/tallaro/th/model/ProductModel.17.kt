package com.tallaro.th.model

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

class ProductModel {
    /**
     * viewType returns whatever type the caller passes in.
     */
    data class ProductSuggestion(
            var productSuggestionDetail: ProductSuggestionDetail?,
            var quantity: Int?,
            var promotionType: String?,
            var promotionId: String?,
            var groupId: Int?,
            var groupNeeded: Int?,
            var freeNeeded: Int?,
            var itemsNeeded: Int?,
            var itemsHave: Int?,
            var type: Int
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return type
        }
    }

    data class TitleProductSuggestion(
        var content: String?,
        var type: Int
    ) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return type
        }
    }

    data class ProductTrendAPI(
        var status: String? = null,
        var data: ProductTrend? = null,
        var message: String? = null
    )

    data class ProductTrend(
        var trends: ArrayList<Trend>?,
        var updated: String?
    )

    data class Trend(
        var title: String?,
        var order: Int?
    ) : UtilityModel.ViewType {
        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it and every Trend
         * reports 5.
         */
        var type = 5

        override fun viewType(): Int {
            return type
        }
    }


    data class SectionTrendUpdate(
            var formatTime: String?,
            var type: Int = 4) : UtilityModel.ViewType {

        @SuppressLint("SimpleDateFormat")
        fun getTimeTrend(): String? {
            var lastUpdate: String? = null
            formatTime?.let {
                // No zone in the pattern, so parsing and formatting both use the device's default
                // time zone.
                val defaultDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                val newDateFormat = SimpleDateFormat("dd.MM.yyyy")
                // Throws ParseException when the text does not match the pattern, so malformed
                // input escapes this method. A null formatTime returns null.
                val date = defaultDateFormat.parse(it)
                lastUpdate = newDateFormat.format(date?.time ?: 0L)
            }

            return lastUpdate
        }

        override fun viewType(): Int {
            return type
        }
    }


}
