package com.tallaro.th.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ProductModel {
    /**
     * Gson fills this; every parameter has a default, so a no-arg constructor exists and keys
     * absent from the JSON keep these defaults, though an explicit JSON null still replaces them.
     * amount, isSelected, position and limit are vars in equals and hashCode, so changing them
     * breaks lookups in hash-based collections.
     */
    data class Promotions(
        @SerializedName("display_images")
        val images: ArrayList<String>? = null,
        val id: String? = null,
        val quantity: String? = null,
        val name: String? = null,
        val type: String? = CommonConstants.NONE,
        val buy: String? = "0",
        val offer: String? = "1",
        var amount: Double? = CommonConstants.ZERO,
        val price: Double? = 0.0,
        val percent: Double? = 0.0,
        val time: TimeStampHelper? = null,
        @SerializedName("potential_needed")
        val potential: ArrayList<PotentialNeeded>? = null,
        val display: String? = null,
        @SerializedName("display_data")
        val displayData: String? = null,
        @SerializedName("display_data_th")
        val displayDataTH: String? = null,
        var isSelected: Boolean? = false,
        @SerializedName("background")
        val backgroundFirst: String? = null,
        @SerializedName("background_image")
        val backgroundImage: String? = null,
        @SerializedName("background_cashback")
        val backgroundLast: String? = null,
        val other: OtherPromotion? = null,
        @SerializedName("sku_detail")
        val skuDetail: Sku? = null,
        @SerializedName("type_exception")
        val typeException: String? = null,
        var position: Int? = 0,
        @SerializedName("ref_limit")
        val refLimit: String? = null,
        var limit: Int? = 0,
        @SerializedName("display_name_promotion_main")
        val displayNameMain: String? = null,
        @SerializedName("display_background_main")
        val displayBackgroundMain: String? = null,
        override val viewType: String = CommonConstants.PRODUCT_VIEW_TYPE
    ) : UtilityModel.ViewType

    /**
     * Every field is a val, so unlike Promotions nothing here changes after parsing.
     */
    data class OtherPromotion(
        val id: String? = null,
        val buy: String? = "0",
        val offer: String? = "1",
        val type: String? = CommonConstants.NONE,
        val name: String? = "",
        val percent: Double? = CommonConstants.ZERO_DOUBLE,
        @SerializedName("background_image")
        val backgroundImage: String? = null,
        val amount: Double? = 0.0,
        @SerializedName("display_images")
        val displayImages: ArrayList<DisplayImages>? = null,
        val display: String? = null,
        @SerializedName("display_img_url")
        val displayImgUrl: String? = null,
        val time: TimeStampHelper? = null,
        val limit: Int? = 0,
        @SerializedName("offer_limit")
        val offerLimit: String? = null,
        val position: Int? = 0,
        @SerializedName("background")
        val backgroundFirst: String? = null,
        @SerializedName("background_cashback")
        val backgroundLast: String? = null,
    )


    data class SkuPromotionInfo(
        val detail: ArrayList<DetailPromotionInfo>? = null,
        val other: ArrayList<OtherPromotionInfo>? = null,
    )

    /**
     * With no defaults there is no no-arg constructor, so Gson skips the constructor and any key
     * missing from the JSON stays null.
     */
    data class PromotionBadge(
        val type: String?,
        val name: String?,
        val buy: String?,
        @SerializedName("discount_amount")
        val discountAmount: Double?,
        val display: String?,
        @SerializedName("display_data")
        val displayData: String?,
        @SerializedName("display_data_th")
        val displayDataTH: String?,
        @SerializedName("display_images")
        val displayImages: ArrayList<DisplayImages>?
    )

    /**
     * Like PromotionBadge, keys missing from the JSON are left null.
     */
    data class DisplayImages(
        @SerializedName("sku_id")
        val skuId: String?,
        val image: String?,
        @SerializedName("image_url")
        val imageUrl: String?
    )

    /**
     * position and limit default to null here, not 0 as in Promotions; all fields are mutable and
     * change equals and hashCode.
     */
    data class SkuDetailParam(
        var skuId: String? = null,
        var quantity: Int? = 0,
        var isFree : Boolean? = false,
        var isChangeQuantity : Boolean? = false,
        var promotionId : String? = null,
        var position : Int? = null,
        var limit : Int? = null
    )

    data class SuggestionPromotionMain(
        var promotions : Promotions?,
        var needed : ArrayList<PotentialNeeded>?,
        var isCheck : Boolean = false
    )
}
