/*
 * Declares the catalogue endpoints as a Retrofit service: category trees, brands, trends, product
 * and SKU detail, brand pages and promotions, filtered product listings with counts and facet
 * filters, and the two calls that put items in the bag. Each method returns an unsent Call built
 * by Retrofit, and nothing is requested until the caller executes or enqueues it. Headers are
 * passed explicitly, but which ones and in what order varies, so positional arguments must follow
 * each signature. The listing, count and filter methods share the same query names, and most
 * optional ones default to null so Retrofit leaves them out of the URL.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.model.BagModel
import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.model.CategoryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths start with a slash, so they resolve against the host of the base URL and ignore any path
 * it carries.
 */
interface ProductsAPI {
    /**
     * The ItemsAddToBag object is serialized as the request body by the converter the Retrofit
     * instance is built with. The updated bag comes back as BagModel.
     */
    @POST("/v10/order/add/buynow")
    fun buyNow(
        @Header("Content-Type") content_type: String,
        @Header("Authorization") token: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body orderProductDetail: ProductModel.ItemsAddToBag
    ): Call<BaseResponse<BagModel>>

    /**
     * Sends no Content-Type or Authorization header, and its response is decoded straight into
     * CategoryModel.FullCategoryAPI with no BaseResponse wrapper. Each id is nullable, and null
     * ids are left off the query, so passing only brand_id "b1" yields
     * /v10/category/full?brand_id=b1.
     */
    @GET("/v10/category/full")
    fun mainCategory(
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("brand_id") brand_id: String?,
        @Query("main_category_id") main_category_id: String?,
        @Query("sub_category_id") sub_category_id: String?,
        @Query("detail_category_id") detail_category_id: String?
    ): Call<CategoryModel.FullCategoryAPI>

    /**
     * Needs only the four non-auth headers; the brand list arrives as ProductModel.ProductBrand
     * inside the wrapper.
     */
    @GET("/v10/brand")
    fun getProductBrands(
        @Header("Content-Type") content_type: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ): Call<BaseResponse<ProductModel.ProductBrand>>

    /**
     * Same header set as getProductBrands, returning ProductModel.ProductTrend.
     */
    @GET("/v1/trend")
    fun getTrend(
        @Header("Content-Type") content_type: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ): Call<BaseResponse<ProductModel.ProductTrend>>

    /**
     * token is nullable, and Retrofit omits a header whose value is null, so this call can go out
     * without Authorization. The client platform is sent twice: once in the Platform header and
     * again in the platform query parameter taken from platformdd.
     */
    @GET("/v10/product/{product_id}")
    fun getProductDetail(
        @Header("Content-Type") content_type: String,
        @Header("Authorization") token: String?,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("product_id") product_id: String,
        @Query("platform") platformdd: String
    ): Call<BaseResponse<ProductModel.ProductDetail>>

    /**
     * The argument named product_id fills the {sku_id} segment, so "s1" yields
     * /v10/product/sku/s1. The response uses the same ProductDetail type as getProductDetail.
     */
    @GET("/v10/product/sku/{sku_id}")
    fun getSkuDetail(
        @Header("Content-Type") content_type: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("sku_id") product_id: String
    ): Call<BaseResponse<ProductModel.ProductDetail>>

    /**
     * Both ids are required, non-null query values, so the URL always carries brand_id and
     * product_id.
     */
    @GET("/v10/product/shopbybrand")
    fun getShopByBrand(
        @Header("Content-Type") content_type: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("brand_id") brand_id: String,
        @Query("product_id") product_id: String
    ): Call<BaseResponse<ProductModel.ShopByBrandModel>>

    /**
     * Authorization comes before Content-Type here, as in the two promotion calls below, which is
     * the reverse of the order used elsewhere in this interface.
     */
    @GET("/v10/brand/{brand_id}/page")
    fun getBrandPageMenu(
        @Header("Authorization") token: String,
        @Header("Content-Type") contentType: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("brand_id") brand_id: String
    ): Call<BaseResponse<BrandPageModel.BrandPageMMainData>>

    /**
     * Looks up a single promotion by id placed in the path and decodes it as
     * ProductModel.Promotions.
     */
    @GET("/v10/promotion/{promotion_id}")
    fun getBrandPromotionById(
        @Header("Authorization") token: String,
        @Header("Content-Type") contentType: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("promotion_id") promotion_id: String
    ): Call<BaseResponse<ProductModel.Promotions>>

    /**
     * Returns the brand's promotions as a list, with brand_id taken from the path.
     */
    @GET("/v10/brand/{brand_id}/promotions")
    fun getBrandPromotions(
        @Header("Authorization") token: String,
        @Header("Content-Type") contentType: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("brand_id") brand_id: String
    ): Call<BaseResponse<ArrayList<ProductModel.BrandPromotion>>>

    /**
     * Every filter defaults to null and is dropped when null. min_price and max_price are typed
     * Number and written with toString, so start_price 100 and end_price 99.5 produce
     * min_price=100&max_price=99.5, while a Double 100.0 would give min_price=100.0.
     */
    @GET("/v10/products/count")
    fun getCountProduct(
        @Header("Content-Type") content_type: String,
        @Header("Authorization") token: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("main_category_id") main_category_id: String? = null,
        @Query("sub_category_id") sub_category_id: String? = null,
        @Query("detail_category_id") detail_category_id: String? = null,
        @Query("brand_id") brand_id: String? = null,
        @Query("skin_type") skin_type: String? = null,
        @Query("skin_tone") skin_tone: String? = null,
        @Query("min_price") start_price: Number? = null,
        @Query("max_price") end_price: Number? = null,
        @Query("promotion_types") promotion_types: String? = null,
        @Query("pattern_id") pattern_id: String? = null
    ): Call<BaseResponse<UtilityModel.CountProduct>>

    /**
     * Hits the same /v10/products route as v2Products but decodes into
     * UtilityModel.ProductsFilterCallback, not a BaseResponse. It has no pattern_id, banner_id or
     * area_product_source parameters.
     */
    @GET("/v10/products")
    fun getPromotionProduct(
        @Header("Content-Type") content_type: String,
        @Header("Authorization") token: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("offset") offset: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("main_category_id") main_category_id: String? = null,
        @Query("sub_category_id") sub_category_id: String? = null,
        @Query("detail_category_id") detail_category_id: String? = null,
        @Query("brand_id") brand_id: String? = null,
        @Query("skin_type") skin_type: String? = null,
        @Query("skin_tone") skin_tone: String? = null,
        @Query("min_price") start_price: Number? = null,
        @Query("max_price") end_price: Number? = null,
        @Query("limit") limit: Int? = null,
        @Query("promotion_types") promotion_types: String? = null
    ): Call<UtilityModel.ProductsFilterCallback>

    /**
     * Query parameters appear in declaration order and null ones are skipped: sort "a", brand_id
     * "b1", limit 20 and offset 40 give /v10/products?sort=a&brand_id=b1&limit=20&offset=40.
     * offset and limit page through the results.
     */
    @GET("/v10/products")
    fun v2Products(
        @Header("Content-Type") content_type: String,
        @Header("Authorization") token: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("sort") sort: String? = null,
        @Query("main_category_id") main_category_id: String? = null,
        @Query("sub_category_id") sub_category_id: String? = null,
        @Query("detail_category_id") detail_category_id: String? = null,
        @Query("brand_id") brand_id: String? = null,
        @Query("skin_type") skin_type: String? = null,
        @Query("skin_tone") skin_tone: String? = null,
        @Query("min_price") start_price: Number? = null,
        @Query("max_price") end_price: Number? = null,
        @Query("promotion_types") promotion_types: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("pattern_id") pattern_id: String? = null,
        @Query("banner_id") banner_id: String? = null,
        @Query("area_product_source") area_product_source: Int? = null,
        @Query("notificationannouncement_id") notificationannouncement_id: String? = null
    ): Call<BaseResponse<UtilityModel.ProductsFilter>>

    /**
     * notificationannouncement_id has no default, so every caller must pass it explicitly, even as
     * null; a null value is still left off the URL. The facet data comes back as
     * UtilityModel.NewProductsFilter.
     */
    @GET("/v10/products/filters")
    fun v2ProductsFilters(
        @Header("Content-Type") content_type: String,
        @Header("Authorization") token: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Query("brand_id") brand_id: String? = null,
        @Query("main_category_id") main_category_id: String? = null,
        @Query("sub_category_id") sub_category_id: String? = null,
        @Query("detail_category_id") detail_category_id: String? = null,
        @Query("promotion_types") promotion_types: String? = null,
        @Query("pattern_id") pattern_id: String? = null,
        @Query("banner_id") banner_id: String? = null,
        @Query("notificationannouncement_id") notificationannouncement_id: String?,
        @Query("area_product_source") area_product_source: Int? = null
    ): Call<BaseResponse<UtilityModel.NewProductsFilter>>

    /**
     * Takes the same body type and returns the same BagModel as buyNow, but posts to
     * /v10/order/add instead of the buy-now route.
     */
    @POST("/v10/order/add")
    fun addToBagV2(
        @Header("Content-Type") content_type: String, @Header("Authorization") token: String,
        @Header("Platform") platform: String, @Header("Language") language: String, @Header("Version") version: String,
        @Body orderProductDetail: ProductModel.ItemsAddToBag): Call<BaseResponse<BagModel>>
}
