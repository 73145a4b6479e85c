package com.tallaro.th.model

import java.util.ArrayList

class DiscoveryModel {

    data class SectionBannerCarousel(
        val mainTitle: String?,
        val subTitle: String?,
        val topics: ArrayList<Banner>?,

        val pageTitle: String?,
        var type: Int
    ) : UtilityModel.ViewType {
        /**
         * Declared in the body, so equals, hashCode and copy ignore these.
         */
        var isViewMore: Boolean? = null
        var patternId: String? = null

        override fun viewType(): Int {
            return type
        }
    }

    data class BannerGWP(
        val banners: ArrayList<Banner>?
    )

    data class SectionGWP(
        var col: Int?,
        var row: Int?,

        var gwp: ArrayList<Banner>?
    ) : UtilityModel.ViewType {

        override fun viewType(): Int {
            // Fixed whatever the fields hold, unlike SectionBannerCarousel, which reports its
            // mutable type.
            return 12
        }
    }
}
