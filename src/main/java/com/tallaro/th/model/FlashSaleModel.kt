/*
 * Gson-mapped holders for flash sale API responses (a banner, time periods with their tabs,
 * product lists), plus row types for a list. Each API wrapper pairs status and message with a data
 * payload. PeriodViews and FlashSaleFilters implement UtilityModel.ViewType by returning their
 * type field, defaulting to 1 and 3, so a list can tell rows apart. The isClick and search flags
 * are declared in class bodies, so equals, hashCode and copy ignore them.
 */
package com.tallaro.th.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Holds no state and only groups the nested classes, which are not inner and need no instance of
 * it.
 */
class FlashSaleModel {
    data class FlashSaleBannerModelAPI(
        val status: String?,
        val data: FlashSaleBanner?,
        val message: String?
    )

    data class FlashSaleBanner(
        val _id: String?,
        @SerializedName("is_active")
        val isActive: String?,
        @SerializedName("from_date")
        val fromDate: String?,
        @SerializedName("to_date")
        val toDate: String?,
        @SerializedName("start_in")
        val startIn: Long?,
        @SerializedName("end_in")
        val endIn: Long?,
        val products: ArrayList<DiscoveryModel.Product>?
    )

    data class FlashSalePeriodModelAPI(
        val status: String?,
        val data: FlashSalePeriod?,
        val message: String?
    )

    data class FlashSalePeriod(
        val periods: ArrayList<Period>?,
        val layout: DiscoveryModel.Discovery?
    )

    /**
     * Unlike FlashSaleBanner, isActive here is an Int, so the two are compared differently.
     */
    data class Period(
        val _id: String?,
        @SerializedName("from_date") val fromDate: String?,
        @SerializedName("to_date") val toDate: String?,
        @SerializedName("start_in") val startIn: Long?,
        @SerializedName("end_in") val endIn: Long?,
        @SerializedName("period_date") val periodDate: String?,
        @SerializedName("period_time") val periodTime: String?,
        @SerializedName("is_active") val isActive: Int?,
        @SerializedName("is_hot") val isHot: Boolean = false,
        val tabs: ArrayList<TabPeriod>?
    )

    data class TabPeriod(
        val id: String?,
        val name: String?,
        @SerializedName("name_th") val nameTh: String?,
        @SerializedName("is_use_icon") val isUseIcon: Boolean?
    )

    data class PeriodViews(
        var periods: ArrayList<PeriodView>?,
        val type: Int = 1
    ) : UtilityModel.ViewType {
        override fun viewType(): Int = type
    }

    data class PeriodView(
        val id: String?,
        val mainText: String?,
        val subText: String?,
        val startIn: Long?,
        val EndIn: Long?,
        val tabs: ArrayList<TabPeriod>?,
        val tagHot: Boolean = false
    ){
        /**
         * Because isClick sits outside the constructor, copy() returns a PeriodView with isClick
         * reset to false.
         */
        var isClick = false
    }

    data class FlashSaleProductModelAPI(
        val status: String?,
        val data: ArrayList<DiscoveryModel.Product>?,
        val message: String?
    )

    data class FlashSaleFilters(
        var flashSaleFilter: ArrayList<FlashSaleFilter>?,
        val type: Int = 3
    ): UtilityModel.ViewType{
        /**
         * Like search below, this is kept out of equals, so two filters rows differing only in
         * these are equal.
         */
        var isClick = false
        var search: String? = null

        override fun viewType(): Int = type
    }

    data class FlashSaleFilter(
        val id: String?,
        val text: String?,
        val image: Boolean = false
    ){
        var isClick = false
    }
}
