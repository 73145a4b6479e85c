/*
 * Wraps the product, filter, brand, search and bag endpoints of ProductsAPI and SearchAPI, turning
 * each into an asynchronous Retrofit call that reports back through either a pair of
 * MutableLiveData objects or a Kotlin callback. Every request builds its service proxy from the
 * inherited retrofit() and sends the shared contentType, platform, acceptLanguage and version
 * values, and only methods that take a token add a Bearer header. Callback-style methods that
 * carry a token answer a token-expired signal by asking authenticationRepository to reset the
 * token. On a successful reset they hand the new token, the original arguments and the caller's
 * callback to callMe inside a dedicated helper object. Results arrive later, so callers must not
 * expect any data when a method returns.
 */
package com.tallaro.th.repository

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.BrandPageModel.BrandPageMMainData
import com.tallaro.th.model.CategoryModel
import com.tallaro.th.model.CategoryModel.FullCategoryAPI
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.ProductModel.BrandPromotion
import com.tallaro.th.model.ProductModel.ItemsAddToBag
import com.tallaro.th.model.ProductModel.ProductDetail
import com.tallaro.th.model.ProductModel.Promotions
import com.tallaro.th.model.ProductModel.ShopByBrandModel
import com.tallaro.th.model.SearchModel.RecentSearch
import com.tallaro.th.model.SearchModel.RecentSearchAdd
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.model.UtilityModel.CountProduct
import com.tallaro.th.model.UtilityModel.NewProductsFilter
import com.tallaro.th.model.UtilityModel.ProductsFilter
import com.tallaro.th.retrofit.ProductsAPI
import com.tallaro.th.retrofit.SearchAPI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AddToBagCallback
import unnamed.BrandPageMenuCallback
import unnamed.BrandPromotionByIdCallback
import unnamed.BrandPromotionCallback
import unnamed.BuyNowCallback
import unnamed.CountProductCallback
import unnamed.FilterCallbackLambda
import unnamed.GetProductDetailLambda
import unnamed.ProductsFilterRetryCallback
import unnamed.RecentSearchAddCallbackLambda
import unnamed.RecentSearchRetryCallback

/**
 * Holds the Context both for the base class and for getContext; the helper objects built in the
 * expiry branches receive this instance alongside the refreshed token.
 */
class ProductsRepository(private val context : Context) : BaseRepository(context) {

    /**
     * Built per repository from the same Context and used only inside tokenExpire branches, for
     * resetToken and the callMe hand-off; the LiveData methods and the token-free requests never
     * touch it.
     */
    val authenticationRepository = AuthenticationRepository(context)

    /**
     * LiveData form of the product listing: BaseResponseInterface is only told which two LiveData
     * objects to post to, and this method itself adds no token refresh, unlike
     * newProductsCallBack.
     */
    fun newProducts(
        token : String,
        productLiveData : MutableLiveData<ProductsFilter>,
        errorLiveData : MutableLiveData<String>,
        filter: ProductFilterModel)
    {
        // All arguments are positional, so their order must match v2Products exactly: five header
        // values, then sort, category ids from main to detail, brand, skin type and tone, the
        // price range, type, paging by limit and offset, and the pattern, banner, area-source and
        // announcement ids copied straight from the filter.
        retrofit().create(ProductsAPI::class.java).v2Products(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            filter.sort,
            filter.mainCategoryId,
            filter.subCategoryId,
            filter.detailCategoryId,
            filter.brandId,
            filter.skinType,
            filter.skinTone,
            filter.startPrice,
            filter.endPrice,
            filter.type,
            filter.limit,
            filter.offset,
            filter.patternid,
            filter.bannerId,
            filter.areaProductSource,
            filter.notificationannouncementId
        ).enqueue(object : BaseResponseInterface<ProductsFilter>{
            override fun getLiveData(): MutableLiveData<ProductsFilter> { return productLiveData }
            override fun getErrorLiveData(): MutableLiveData<String> { return errorLiveData }
        })
    }

    /**
     * Sends the same request as newProducts but reports as (data, message); data is null both on a
     * server error and on a failed refresh, so callers should test data rather than message.
     */
    fun newProductsCallBack(token: String, filter: ProductFilterModel, callback: (ProductsFilter?, String?) -> Unit){
        retrofit().create(ProductsAPI::class.java).v2Products(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            filter.sort,
            filter.mainCategoryId,
            filter.subCategoryId,
            filter.detailCategoryId,
            filter.brandId,
            filter.skinType,
            filter.skinTone,
            filter.startPrice,
            filter.endPrice,
            filter.type,
            filter.limit,
            filter.offset,
            filter.patternid,
            filter.bannerId,
            filter.areaProductSource,
            filter.notificationannouncementId
        ).enqueue(object : ControllerResponseInterface<UtilityModel.ProductsFilter>{
            override fun success(result: ProductsFilter?, status: Int?, message: String?) { callback(result, message) }
            // The parsed error body is discarded; only the message reaches the caller.
            override fun error(errorBody : ProductsFilter?, status : Int?, message: String?) { callback(null,message) }
            // resetToken(token) reports a possibly new token s and a status string. Only status
            // "success" with a non-null s goes on, and callMe then receives a
            // ProductsFilterRetryCallback holding this repository, s, the same filter and the
            // caller's callback. Any other outcome ends with callback(null, status), so the
            // refresh status text takes the place of an error message.
            override fun tokenExpire() {
                authenticationRepository.resetToken(token) { s, status ->
                    if(status ==  "success"){
                        if(s != null){
                            authenticationRepository.callMe(s, ProductsFilterRetryCallback(this@ProductsRepository,s, filter, callback))
                        }else{
                            callback(null,status)
                        }
                    }else{
                        callback(null,status)
                    }
                }
            }
        })
    }

    /**
     * Fetches one product by id. The literal "mobile" is sent in the slot after productId on every
     * call, and expiry follows the same reset-then-callMe sequence as newProductsCallBack.
     */
    fun getProductDetail(token : String, productId : String, callback: (ProductDetail?, String?) -> Unit) {
        retrofit().create(ProductsAPI::class.java).getProductDetail(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            productId,
            "mobile"
        ).enqueue(object : ControllerResponseInterface<ProductDetail> {
            override fun success(result: ProductDetail?, status : Int? , message: String?) { callback(result, message) }
            override fun error(errorBody: ProductDetail?, status: Int?, message: String?) { callback(null, message) }
            override fun tokenExpire() {
                authenticationRepository.resetToken(token) { s, status ->
                    if(status ==  "success"){
                        // s is the refreshed token; the helper gets s and productId, so the
                        // expired token is not carried forward.
                        if(s != null){
                            authenticationRepository.callMe(s, GetProductDetailLambda(this@ProductsRepository, s, productId, callback))
                        }else{
                            callback(null,status)
                        }
                    }else{
                        callback(null,status)
                    }
                }
            }
        })
    }

    /**
     * LiveData form of the filter-options request. It passes null in the announcement-id position
     * and sends no area source, whereas getFilterCallback forwards both values.
     */
    fun getFilter(
        token : String,
        liveData: MutableLiveData<NewProductsFilter>,
        errorLiveData : MutableLiveData<String>,
        brandId: String?,
        mainCategoryId: String?,
        subCategoryId: String?,
        detailCategoryId: String?,
        promotionTypes: String?,
        patternId : String?,
        bannerId: String?
    ){
        retrofit().create(ProductsAPI::class.java).v2ProductsFilters(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            brandId,
            mainCategoryId,
            subCategoryId,
            detailCategoryId,
            promotionTypes,
            patternId,
            bannerId,
            null
        ).enqueue(object : BaseResponseInterface<NewProductsFilter>{
            override fun getLiveData(): MutableLiveData<NewProductsFilter> { return liveData }
            override fun getErrorLiveData(): MutableLiveData<String> { return errorLiveData }
        })
    }

    /**
     * Every id is nullable and forwarded unchanged, null included; the callback receives (data,
     * message), with null data on error or on a failed refresh.
     */
    fun getFilterCallback(
        token: String,
        brandId: String?,
        mainCategoryId: String?,
        subCategoryId: String?,
        detailCategoryId: String?,
        promotionTypes: String?,
        patternId : String?,
        bannerId: String?,
        notificationannouncementId : String?,
        areaProductSource : String?,
        callback: (NewProductsFilter?, String?) -> Unit
    ){
        // areaProductSource is converted with toInt() while the arguments are built. Null stays
        // null and "3" becomes 3, but a non-numeric string throws NumberFormatException in the
        // caller's thread, so nothing is enqueued and the callback never runs.
        retrofit().create(ProductsAPI::class.java).v2ProductsFilters(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            brandId,
            mainCategoryId,
            subCategoryId,
            detailCategoryId,
            promotionTypes,
            patternId,
            bannerId,
            notificationannouncementId,
            areaProductSource?.toInt()
        ).enqueue(object : ControllerResponseInterface<NewProductsFilter>{
            override fun success(result: NewProductsFilter?, status: Int?, message: String?) { callback(result, message) }
            override fun error(errorBody: NewProductsFilter?, status: Int?, message: String?) { callback(null, message) }
            // The FilterCallbackLambda built below receives every filter argument, with
            // areaProductSource still in its original String form, plus the caller's callback.
            override fun tokenExpire() {
                authenticationRepository.resetToken(token) { s, status ->
                    if(status ==  "success"){
                        if(s != null){
                            authenticationRepository.callMe(s, FilterCallbackLambda(this@ProductsRepository, s, brandId, mainCategoryId, subCategoryId, detailCategoryId, promotionTypes, patternId, bannerId, notificationannouncementId, areaProductSource,callback))
                        }else{
                            callback(null,status)
                        }
                    }else{
                        callback(null,status)
                    }
                }
            }
        })
    }

    /**
     * Brand list fetched without a token: no Authorization header is sent and tokenExpire is
     * empty, so if the controller reports expiry here the callback is not invoked at all.
     */
    fun getBrand(callback: (ProductModel.ProductBrand?, String?) -> Unit) {
        retrofit().create(ProductsAPI::class.java).getProductBrands(contentType, platform, acceptLanguage, version)
            .enqueue(object : ControllerResponseInterface<ProductModel.ProductBrand> {
                override fun success(data: ProductModel.ProductBrand?, status: Int?, message: String?) { callback(data, message) }
                override fun error(errorBody: ProductModel.ProductBrand?, status: Int?, message: String?) {
                    callback(null, message)
                }
                override fun tokenExpire() { }
            })
    }

    /**
     * Same token-free shape as getBrand, parsed into ProductTrend; an expiry report likewise
     * produces no callback.
     */
    fun getTrend(callback: (ProductModel.ProductTrend?, String?) -> Unit) {
        retrofit().create(ProductsAPI::class.java).getTrend(contentType, platform, acceptLanguage, version)
            .enqueue(object : ControllerResponseInterface<ProductModel.ProductTrend> {
                override fun success(data: ProductModel.ProductTrend?, status: Int?, message: String?) { callback(data, message) }
                override fun error(errorBody: ProductModel.ProductTrend?, status: Int?, message: String?) {
                    callback(null, message)
                }
                override fun tokenExpire() { }
            })
    }

    /**
     * Looks up by SKU id but parses into the same ProductDetail type that getProductDetail uses,
     * with no token and no expiry handling.
     */
    fun getSku(skuId : String, callback: (ProductModel.ProductDetail?, String?) -> Unit) {
        retrofit().create(ProductsAPI::class.java).getSkuDetail(
            contentType,
            platform,
            acceptLanguage,
            version,
            skuId).enqueue(object : ControllerResponseInterface<ProductModel.ProductDetail>{
            override fun success(data: ProductModel.ProductDetail?, status: Int?, message: String?) { callback(data,message) }
            override fun error(errorBody: ProductModel.ProductDetail?, status: Int?, message: String?) {callback(null,message)}
            override fun tokenExpire() { }
        })
    }

    /**
     * Counts products matching a filter. Only the narrowing fields are sent, while sort, limit,
     * offset, bannerId, areaProductSource and notificationannouncementId are left out, so a
     * ProductFilterModel prepared for a listing page can be passed here unchanged.
     */
    fun getCountProduct(token : String, filter: ProductFilterModel, callback: (UtilityModel.CountProduct?, String?) -> Unit){
        retrofit().create(ProductsAPI::class.java).getCountProduct(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            filter.mainCategoryId,
            filter.subCategoryId,
            filter.detailCategoryId,
            filter.brandId,
            filter.skinType,
            filter.skinTone,
            filter.startPrice,
            filter.endPrice,
            filter.type,
            filter.patternid
        ).enqueue(object : ControllerResponseInterface<UtilityModel.CountProduct>{
            override fun success(result: CountProduct?, status: Int?, message: String?) { callback(result, message) }
            override fun error(errorBody: CountProduct?, status: Int?, message: String?) { callback(null, message) }
            override fun tokenExpire() {
                authenticationRepository.resetToken(token) { s, status ->
                    if(status ==  "success"){
                        if(s != null){
                            // CountProductCallback receives the whole filter object, not only the
                            // fields sent above.
                            authenticationRepository.callMe(s, CountProductCallback(this@ProductsRepository,s, filter, callback))
                        }else{
                            callback(null,status)
                        }
                    }else{
                        callback(null,status)
                    }
                }
            }
        })
    }

    // Brand menu
    fun getBrandPageMenu(token: String, brandId: String, callback: (String?, BrandPageMMainData?) -> Unit) {
        // In this request and the two promotion requests below, the Bearer header comes first and
        // contentType second, the reverse of the product calls; the order must match the matching
        // ProductsAPI parameter lists. The callback here also takes (message, data) instead of
        // (data, message).
        retrofit().create(ProductsAPI::class.java).getBrandPageMenu(
            "Bearer $token",
            contentType,
            platform,
            acceptLanguage,
            version,
            brandId
        ).enqueue(object : ControllerResponseInterface<BrandPageMMainData> {
            override fun success(data: BrandPageMMainData?, status: Int?, message: String?) { callback(message,data) }
            override fun error(errorBody: BrandPageMMainData?, status: Int?, message: String?) { callback(message, null) }
            // On a failed refresh the status string lands in the first, message, position and data
            // is null, following this method's reversed callback order.
            override fun tokenExpire() {
                authenticationRepository.resetToken(token) { s, status ->
                    if(status ==  "success"){
                        if(s != null){
                            authenticationRepository.callMe(s, BrandPageMenuCallback(this@ProductsRepository,s, brandId, callback))
                        }else{
                            callback(status,null)
                        }
                    }else{
                        callback(status,null)
                    }
                }
            }
        })
    }

    // Brand promotions
    fun getBrandPromotion(token: String, brandId: String, callback: (String?, ArrayList<BrandPromotion>?) -> Unit) {
        // Returns a brand's promotions as a list. On error or a failed refresh the list is null
        // rather than empty, so callers can tell "no answer" from "no promotions".
        retrofit().create(ProductsAPI::class.java).getBrandPromotions(
            "Bearer $token",
            contentType,
            platform,
            acceptLanguage,
            version,
            brandId
        ).enqueue(object : ControllerResponseInterface<ArrayList<BrandPromotion>> {
            override fun success(data: ArrayList<BrandPromotion>?, status: Int?, message: String?) { callback(message,data) }
            override fun error(errorBody: ArrayList<BrandPromotion>?, status: Int?, message: String?) { callback(message, null) }
            override fun tokenExpire() {
                authenticationRepository.resetToken(token) { s, status ->
                    if(status ==  "success"){
                        if(s != null){
                            // BrandPromotionCallback gets the refreshed token and the same
                            // brandId, with the (message, list) callback.
                            authenticationRepository.callMe(s, BrandPromotionCallback(this@ProductsRepository,s, brandId, callback))
                        }else{
                            callback(status,null)
                        }
                    }else{
                        callback(status,null)
                    }
                }
            }
        })
    }

    // Single brand promotion
    fun getBrandPromotionById(token: String, promotionId: String, callback: (String?, Promotions?) -> Unit) {
        // Fetches a single Promotions object by promotionId; its expiry helper is given
        // promotionId rather than a brand id.
        retrofit().create(ProductsAPI::class.java).getBrandPromotionById(
            "Bearer $token",
            contentType,
            platform,
            acceptLanguage,
            version,
            promotionId
        ).enqueue(object : ControllerResponseInterface<Promotions> {
            override fun success(data: Promotions?, status: Int?, message: String?) { callback(message,data) }
            override fun error(errorBody: Promotions?, status: Int?, message: String?) { callback(message, null) }
            override fun tokenExpire() {
                authenticationRepository.resetToken(token) { s, status ->
                    if(status ==  "success"){
                        if(s != null){
                            authenticationRepository.callMe(s, BrandPromotionByIdCallback(this@ProductsRepository,s, promotionId, callback))
                        }else{
                            callback(status,null)
                        }
                    }else{
                        callback(status,null)
                    }
                }
            }
        })
    }

    /**
     * Exposes the constructor Context, which the class otherwise keeps private; nothing in this
     * class calls it.
     */
    fun getContext() : Context {
        return context
    }

    /**
     * Reads the recent-search list from SearchAPI rather than ProductsAPI, with the same header
     * set. Expiry uses the same reset-then-callMe path, and its helper needs only the new token
     * and the callback.
     */
    fun getRecentSearch(token: String, callback: (ArrayList<RecentSearch>?, String?) -> Unit) {
        retrofit().create(SearchAPI::class.java).getRecentSearch(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version
        ).enqueue(object : ControllerResponseInterface<ArrayList<RecentSearch>>{
            override fun success(data: ArrayList<RecentSearch>?, status: Int?, message: String?) {
                callback(data, message)
            }
            override fun error(errorBody: ArrayList<RecentSearch>?, status: Int?, message: String?) {
                callback(null, message)
            }
            override fun tokenExpire() {
                authenticationRepository.resetToken(token) { s, status ->
                    if(status ==  "success"){
                        if(s != null){
                            authenticationRepository.callMe(s, RecentSearchRetryCallback(this@ProductsRepository,s, callback))
                        }else{
                            callback(null,status)
                        }
                    }else{
                        callback(null,status)
                    }
                }
            }

        })
    }

    /**
     * Posts a RecentSearchAdd body. The response is typed Any and ignored, so success and error
     * both report only the message, and the callback's argument alone does not show which one
     * occurred.
     */
    fun addRecentSearch(token: String, word : RecentSearchAdd, callback: (String?) -> Unit) {
        retrofit().create(SearchAPI::class.java).addRecentSearch(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            word
        ).enqueue(object : ControllerResponseInterface<Any> {
            override fun error(data : Any?, status: Int?, message: String?) { callback(message) }
            override fun success(result: Any?, status: Int?, message: String?) { callback(message) }
            override fun tokenExpire() {
                authenticationRepository.resetToken(token) { s, status ->
                    if(status ==  "success"){
                        if(s != null){
                            // The same word object goes to the helper with the refreshed token; a
                            // failed refresh calls back with just the status string.
                            authenticationRepository.callMe(s, RecentSearchAddCallbackLambda(this@ProductsRepository,s, word, callback))
                        }else{
                            callback(status)
                        }
                    }else{
                        callback(status)
                    }
                }
            }
        })
    }

    /**
     * Related items for a brand and product pair, fetched without a token; tokenExpire does
     * nothing, so an expiry report produces no callback.
     */
    fun shopByBrand(brandId: String, productId: String, callback: (String?, ShopByBrandModel?) -> Unit) {
        retrofit().create(ProductsAPI::class.java).getShopByBrand(
            contentType,
            platform,
            acceptLanguage,
            version,
            brandId,
            productId
        ).enqueue(object : ControllerResponseInterface<ShopByBrandModel> {
            override fun success(data: ShopByBrandModel?, status: Int?, message: String?) { callback(message, data) }
            override fun error(errorBody: ShopByBrandModel?, status: Int?, message: String?) {
                callback(message,null)
            }
            override fun tokenExpire() {
            }
        })
    }

    fun addToBagV2(token: String, liveData: MutableLiveData<BagModel>, errorLiveData: MutableLiveData<String>, data: ItemsAddToBag){
        // Shows the shared preload view before the request is built. preload is nullable, so with
        // no view set the request still goes ahead without an indicator.
        preload?.visibility = View.VISIBLE
        retrofit<Any>().create(ProductsAPI::class.java).addToBagV2(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            data
        ).enqueue(object : BaseResponseInterface<BagModel>{
            // Success and error are posted to these two LiveData objects by BaseResponseInterface;
            // this method does no token refresh of its own.
            override fun getLiveData(): MutableLiveData<BagModel> { return liveData }
            override fun getErrorLiveData(): MutableLiveData<String> { return errorLiveData }
            // The shared preload view is hidden again once the response arrives
            override fun getProcessingView(): View? { return preload }
        })
    }

    /**
     * Callback form of addToBagV2 with no preload handling. It passes the controller's status Int
     * as a third argument, which is null when the token refresh fails.
     */
    fun addToBagV2Callback(token: String, itemsAddToBag: ItemsAddToBag, callback: (BagModel?, String?, Int?) -> Unit){
        retrofit().create(ProductsAPI::class.java).addToBagV2(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            itemsAddToBag
        ).enqueue(object : ControllerResponseInterface<BagModel>{
            // status is forwarded on success too, so callers can inspect it alongside the
            // BagModel.
            override fun success(result: BagModel?, status: Int?, message: String?) { callback(result, message, status) }
            override fun error(errorBody: BagModel?, status: Int?, message: String?) { callback(null, message,status) }
            override fun tokenExpire() {
                authenticationRepository.resetToken(token) { s, status ->
                    if(status ==  "success"){
                        if(s != null){
                            authenticationRepository.callMe(s, AddToBagCallback(this@ProductsRepository,s, itemsAddToBag, callback))
                        }else{
                            callback(null,status,null)
                        }
                    }else{
                        callback(null,status,null)
                    }
                }
            }
        })
    }

    /**
     * Same request shape and callback contract as addToBagV2Callback, but sent to buyNow, and its
     * expiry helper is a BuyNowCallback carrying the same items.
     */
    fun buyNowCallBack(token: String, items: ItemsAddToBag, callback: (BagModel?, String?, Int?) -> Unit){
        retrofit().create(ProductsAPI::class.java).buyNow(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            items
        ).enqueue(object : ControllerResponseInterface<BagModel>{
            override fun success(result: BagModel?, status: Int?, message: String?) { callback(result, message, status) }
            override fun error(errorBody: BagModel?, status: Int?, message: String?) { callback(null, message,status) }
            override fun tokenExpire() {
                authenticationRepository.resetToken(token) { s, status ->
                    if(status ==  "success"){
                        if(s != null){
                            authenticationRepository.callMe(s, BuyNowCallback(this@ProductsRepository,s, items, callback))
                        }else{
                            callback(null,status,null)
                        }
                    }else{
                        callback(null,status,null)
                    }
                }
            }
        })
    }

    /**
     * Category request that bypasses the controller interfaces. It sends no token and no
     * contentType, only platform, acceptLanguage, version and the four optional ids, and reads the
     * result through a plain Retrofit Callback.
     */
    fun callMainCategory(brandId : String?, mainCategoryId : String?, subCategoryId: String?, detailCategoryId: String?, callback: (ArrayList<CategoryModel.MainCategory>?, String?) -> Unit) {

        retrofit().create(ProductsAPI::class.java).mainCategory(
            platform,
            acceptLanguage,
            version,
            brandId,
            mainCategoryId,
            subCategoryId,
            detailCategoryId
        ).enqueue(object : Callback<FullCategoryAPI> {

            // Network or conversion failure; t.message may be null, in which case the callback
            // receives (null, null).
            override fun onFailure(call: Call<FullCategoryAPI>, t: Throwable) {

                callback(null,t.message)

            }

            override fun onResponse(call: Call<FullCategoryAPI>, response: Response<FullCategoryAPI>) {

                // A 2xx HTTP code alone is not enough, because the body's own status field must
                // also equal "success".
                if(response.isSuccessful){

                    val result = response.body()

                    // A null body makes result?.status null, which fails this check and leads to
                    // callback(null, null).
                    if(result?.status == "success"){

                        // The second argument here is the status string itself, "success", not a
                        // server message as in the other callback methods.
                        callback(result?.categories,result?.status)

                    }else{

                        callback(null,result?.message)

                    }
                }else{
                    // Non-2xx responses report the reason phrase from the HTTP status line, which
                    // can be empty when the server sends none.
                    callback(null, response.message())
                }

            }

        })

    }

}
