package com.tallaro.th.model

class DiscoveryModel {
    data class SlideBannerPattern(
        var cols: Int? = 1,
        var rows: Int? = 1,
        var banners: ArrayList<Banner>? = null,
        var backgroundColor: String? = null,
        var backgroundImage: String? = null,
        var pageTitle: String? = null,
        var viewType: Int = 0
    ) :UtilityModel.ViewType{
        /**
         * Properties declared in the body sit outside the data-class constructor, so equals,
         * hashCode, toString and copy() ignore them. Two patterns differing only in these compare
         * equal, and copy() resets them to null.
         */
        var isViewMore: Boolean? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        var patternId: String? = null

        override fun viewType(): Int = viewType
    }

    /**
     * type has no default, so every instance must be given its view type explicitly.
     */
    data class SectionGridBanner(
        var mainCols: Int = 1,
        var banners: ArrayList<GridBanner>? = null,
        var pageTitle: String? = null,
        var type: Int
    ):UtilityModel.ViewType{
        var isViewMore: Boolean? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        var patternId: String? = null

        override fun viewType(): Int = type
    }

    data class SectionGridProductCard(
        var mainCols: Int = 1,
        var cols: Int = 1,
        var product: ArrayList<ProductModel.ProductCard>? = null,
        var type: Int

    ):UtilityModel.ViewType{
        override fun viewType(): Int = type
    }
    data class HeaderDiscovery(
        var type: Int = 0,
        var mainTitle: String? = "",
        var subTitle: String? = "",
        var isViewMore: Boolean? = false
    ):UtilityModel.ViewType{
        /**
         * patternId lies outside the constructor, so copy() drops it and equality ignores it.
         */
        var patternId: String? = null

        override fun viewType(): Int = type
    }



}
