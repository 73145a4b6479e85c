package com.tallaro.th.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Locale

// Nested model classes of ProductModel: section holders for trends and recent
// searches, the shop-by-brand API and its model, the brand detail section, and
// a brand promotion item with its image URL.
// ProductCard is declared elsewhere in ProductModel.
class ProductModel {

    data class SectionTrend(
        var trends: ArrayList<String>,
        var type: Int = 5
    ) : UtilityModel.ViewType {

        override fun viewType(): Int {
            return type
        }
    }

    data class SectionRecentSearch(
        var recentSearch: ArrayList<String>,
        var type: Int = 6
    ) : UtilityModel.ViewType {

        override fun viewType(): Int {
            return type
        }
    }

    data class ShopByBrandAPI(
        val status: String?,
        val message: String?,
        val data: ShopByBrandModel?
    )

    data class ShopByBrandModel(
        val products: ArrayList<DiscoveryModel.Product>?,
        val image: String?,
        val background: String?
    )

    data class ProductDetailSectionShopByBrand(
        var brandId: String? = null,
        var brandName: String? = null,
        var products: ArrayList<ProductCard>? = null,
        var color: String? = null,
        var image: String? = null,
        var type: Int = 0
    ) : UtilityModel.ViewType {

        /**
         * A null image comes back as the text "null", because toString() on a null reference
         * returns "null".
         */
        fun getBackgroundImage(size: Int): String {
            return image.toString()
        }

        // Brand name upper-cased with whitespace encoded as %20
        fun getBrandImage(): String {
            // A null brandName becomes "". Upper-casing follows the device locale, so the same
            // name can map to different file names on different devices.
            val brandImage = (brandName ?: "").toUpperCase(Locale.getDefault())
            // For example, "Eve Boy" gives ".../brands/EVE%20BOY.jpg". Every whitespace character
            // is replaced, not just spaces.
            return "https://cdn.shop.example/brands/" + Regex("\\s").replace(brandImage, "%20") + ".jpg"
        }

        override fun viewType(): Int {
            return type
        }
    }

    data class BrandPromotion(
        @SerializedName("_id")
        val id: String?,
        val name: String?,
        val description: String?,
        @SerializedName("item_count")
        val itemCount: Int?,
        @SerializedName("item_image")
        val itemImage: String?,
        @SerializedName("sku_id")
        val skuId: String?
    ) : UtilityModel.ViewType {

        /**
         * This is declared in the body, so it is left out of equals, hashCode, toString and copy.
         */
        var viewType: Int = 0

        // Main image when itemImage is set, otherwise the sized thumbnail
        fun getImage(size: Int): String {
            // With skuId "A1" and size 300, this gives ".../A1/main/300/<itemImage>" or
            // ".../A1/thumbnail_300_100.png". A null skuId is appended as "null".
            return if (itemImage != null)
                StringBuilder("https://cdn.shop.example/products/")
                    .append(skuId).append("/main/")
                    .append(size).append('/').append(itemImage)
                    .toString()
            else
                StringBuilder("https://cdn.shop.example/products/")
                    .append(skuId).append("/thumbnail_").append(size).append("_100.png")
                    .toString()
        }

        override fun viewType(): Int {
            return viewType
        }
    }
}
