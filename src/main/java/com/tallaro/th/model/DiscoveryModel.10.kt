package com.tallaro.th.model

class DiscoveryModel {

    data class SectionMultipleAreaClickableBanner(
            var banners: Banner? = null,
            var pageTitle: String? = null,
            val col: Int,
            val row: Int,
            var type: Int
    ) : UtilityModel.ViewType {

        /**
         * Declared in the body, so equals, hashCode, copy and toString ignore these four fields.
         */
        var mainTitle: String? = null
        var subTitle: String? = null
        var patternId: String? = null
        var isViewMore: Boolean? = null
        /**
         * Returns the type passed in, so one class can back several view types.
         */
        override fun viewType(): Int {
            return type
        }
    }

    data class SectionGridContent(var mainCols: Int = 1,
                                  var contents: ArrayList<GridContent>? = null,
                                  var type: Int) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return type
        }
    }

    data class GridContent(val content: Content?,
                           val col: Int,
                           val row: Int)

    data class GridBanner(val banner: Banner?,
                          val col: Int,
                          val row: Int)

    data class SectionFlashSale(
            var logo: String?,
            /*
            * titleImageUrl and bodyImageUrl are built by appending
            * titleBackground and bodyBackground to the service base URL
            * */
            var titleBackground: String?,
            var bodyBackground: String?,
            var products: ArrayList<Product>?,
            val startIn: Long?,
            val endIn: Long?,
            var theme: Int = 0,
            var type: Int) : UtilityModel.ViewType {
        override fun viewType(): Int {
            return type
        }

        /**
         * A null titleBackground is written into the URL as the text "null"; the getter rebuilds
         * the string on every read.
         */
        val titleImageUrl: String get() = "https://cdn.example/service/1242/$titleBackground"
        val bodyImageUrl: String get() = "https://cdn.example/service/1242/$bodyBackground"
    }


}
