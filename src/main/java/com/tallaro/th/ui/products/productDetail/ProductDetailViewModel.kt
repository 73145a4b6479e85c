/*
 * Product detail screen logic that first reads the stored user to obtain an access token, then
 * forwards product, add-to-bag, buy-now and promotion-saving requests to ProductsRepository,
 * passing the caller's callbacks through. Shop-by-brand results and promotion data are turned into
 * view rows: ProductCard lists, PromotionDetail rows and Criteria rows placed into the left and
 * right lists of a PopupBrandPagePromotionDetail. Both repositories are created per instance and
 * shared by every method. SKU detail works differently: a successful lookup is posted to a
 * LiveData instead of going to the callback.
 */
package com.tallaro.th.ui.products.productDetail

import android.annotation.SuppressLint
import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tallaro.th.R
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.ProductModel.Criteria
import com.tallaro.th.model.ProductModel.ItemsAddToBag
import com.tallaro.th.model.ProductModel.ItemsPromotionProductDetail
import com.tallaro.th.model.ProductModel.ProductCard
import com.tallaro.th.model.ProductModel.ProductDetail
import com.tallaro.th.model.ProductModel.ProductDetailSectionShopByBrand
import com.tallaro.th.model.ProductModel.PromotionDetail
import com.tallaro.th.model.ProductModel.Promotions
import com.tallaro.th.model.ProductModel.Thresholds
import com.tallaro.th.model.UtilityModel.PopupBrandPagePromotionDetail
import com.tallaro.th.model.UtilityModel.ProductsFilter
import com.tallaro.th.model.UtilityModel.ViewType
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.ProductsRepository
import com.tallaro.th.utility.Constants

import unnamed.AccessTokenCallbackLambda
import unnamed.ProductDetailLoadedHandler
import unnamed.PromotionSavingLoadedHandler

class ProductDetailViewModel(application: Application):
    AndroidViewModel(application) {

    /**
     * The Application context lives as long as the process, so holding it here does not keep an
     * Activity alive; it is used to read string resources for the popup rows.
     */
    @SuppressLint("StaticFieldLeak")
    val mApplication: Application = application

    /**
     * One repository instance per ViewModel; every token lookup in this class goes through it.
     */
    private val userRepository = DBUserRepository(application)
    /**
     * Shared by all product requests below, so the preload view set through setRepositoryPreload
     * stays on this instance for later calls.
     */
    private val productsRepository = ProductsRepository(application)

    /**
     * Passes the caller's callback straight to the repository with no token step or mapping.
     */
    fun getUserFromDatabase(callback: (EntityUser) -> Unit) {
        userRepository.getUserById(callback = callback)
    }

    /**
     * Calling with no argument stores null, which clears a view set earlier.
     */
    fun setRepositoryPreload(preload:View? = null){
        productsRepository.preload = preload
    }

    // invoke Product Detail

    var items: MutableLiveData<ArrayList<ViewType>> = MutableLiveData<ArrayList<ViewType>>()

    /**
     * Two-step request: the user record is read to get a token, and only then is the product
     * fetched; ProductDetailLoadedHandler gets the caller's callback, this ViewModel, the optional
     * skuId and the productId, and produces the callback's result.
     */
    @SuppressLint("SimpleDateFormat")
    fun getProductDetail(productId: String, skuId: String?, callback: (error: String?, product: ProductDetail?, isMobileChange: Boolean?, message: String?) -> Unit) {
        userRepository.getUserById(AccessTokenCallbackLambda { token ->
            productsRepository.getProductDetail(token, productId,
                ProductDetailLoadedHandler(callback, this, skuId, productId))
        })
    }

    // invoke addToBag
    fun addToBag(itemsAddToBag: ItemsAddToBag, callback: (BagModel?,String?,Int?)-> Unit){
        // The lambda's argument is the token; the caller's callback gets the repository's
        // BagModel, message and number unchanged.
        userRepository.getUserById(AccessTokenCallbackLambda {
            productsRepository.addToBagV2Callback(it, itemsAddToBag, callback)
        })
    }

    /**
     * Same token-then-request flow as addToBag, but through the repository's buy-now call.
     */
    fun buyNow(itemAddToBag: ItemsAddToBag, callback: (BagModel?, String?,Int?) -> Unit){
        userRepository.getUserById(AccessTokenCallbackLambda {
            productsRepository.buyNowCallBack(it, itemAddToBag, callback)
        })
    }

    /**
     * Unlike the other requests here, this one fetches no token first; it maps the repository's
     * brand products into cards and calls back with the section and the word "success", or with
     * null and the repository's state.
     */
    fun callShopByBrand(brandId:String, productId: String,brandName: String?,callback: (ProductDetailSectionShopByBrand?, String?)-> Unit) {

        // Created before the request, but only filled and handed back on the success branch.
        val shopByBrand = ProductDetailSectionShopByBrand()
        productsRepository.shopByBrand(
            brandId = brandId,
            productId = productId) {
                state, shopByBrandModel ->

            val productCards = arrayListOf<ProductCard>()
            // Only the exact string "success" counts as success; any other state, including an
            // error text, goes to the else branch unchanged.
            when(state) {
                "success"-> {
                    // A null products list gives an empty card list, yet the callback still
                    // reports success with an empty section.
                    shopByBrandModel?.products?.forEach { products ->

                        if((products.skus?.size?:0)>0){
                            // Each card is built from the product and its first SKU only; products
                            // whose SKU list is null or empty were skipped by the size check
                            // above.
                            val productDetailsCard = products.product_id
                            val skuIdCard = products.skus?.get(0)?.sku_id
                            val variationNameCard = products.skus?.get(0)?.name
                            val nameBrand = products.brand_name
                            val sizeCard = products.skus?.get(0)?.size
                            val variationCard = products.skus?.get(0)?.variation
                            val weightUnitCard = products.skus?.get(0)?.weightUnit
                            // The image URL comes from the first SKU's getImageUrl called with
                            // 320, not from a raw image field.
                            val imageCard = products.skus?.get(0)?.getImageUrl(320)
                            val priceCard = products.skus?.get(0)?.price
                            val discountAmountCard = products.skus?.get(0)?.discountAmount
                            val discountPercentCard = products.skus?.get(0)?.discountPercent
                            val salesPriceCard = products.skus?.get(0)?.salePrice()

                            val promotionBadge = products.skus?.get(0)?.promotionBadge
                            val nameMainCa = products.main_category_name

                            val nameSubCa = products.sub_category_name

                            val nameDetailCa = products.detail_category_name

                            // Positional constructor call, so the argument order must match
                            // ProductCard; the seventh and fourteenth arguments are passed as
                            // null.
                            val productCard = ProductCard(productDetailsCard,
                                skuIdCard,
                                variationNameCard,
                                nameBrand,
                                sizeCard,
                                variationCard,
                                null,
                                weightUnitCard,
                                imageCard,
                                priceCard,
                                discountAmountCard,
                                discountPercentCard,
                                salesPriceCard,
                                null,
                                promotionBadge,
                                nameMainCa,
                                nameSubCa,
                                nameDetailCa)

                            productCards.add(productCard)


                        }
                    }

                    // The brand name comes from the caller, while image and background color come
                    // from the response and may be null.
                    shopByBrand.brandId = brandId
                    shopByBrand.brandName = brandName
                    shopByBrand.image = shopByBrandModel?.image
                    shopByBrand.color = shopByBrandModel?.background
                    shopByBrand.products = productCards
                    // Tags the section with view type 12 from the companion constants so it can be
                    // told apart from other detail rows.
                    shopByBrand.type = PRODUCT_DETAIL_SHOP_BY_BRAND

                    callback(shopByBrand,"success")
                }
                else-> {
                    callback(null,state)

                }
            }
        }
    }

    // Popup Brand Promotion Products Saving
    fun getPromotionProductSaving(page: Int,brandId: String,promotionId: String,callback: (PopupBrandPagePromotionDetail?, String?) -> Unit) {
        // The filter is built inside the token callback, so nothing is requested until the user
        // record has been read.
        userRepository.getUserById(AccessTokenCallbackLambda { token ->
            val productFilter = ProductFilterModel()
            // Results are asked for in the "discount_high_to_low" order; the promotion id is sent
            // as the filter's type.
            productFilter.sort = "discount_high_to_low"
            productFilter.brandId = brandId
            productFilter.type = promotionId
            productFilter.limit = 10
            // Fixed pages of 10: page 0 gives offset 0, page 3 gives offset 30, and a negative
            // page also falls back to offset 0.
            productFilter.offset = if(page>0) page * 10  else 0
            productFilter.page = page

            productsRepository.newProductsCallBack(
                token,
                productFilter,
                PromotionSavingLoadedHandler(callback, this, promotionId))
        })

    }

    // Wraps promotion items, marked as free or default, for the popup list
    private fun buildPromotionDetails (items: ArrayList<ItemsPromotionProductDetail>,
                                       free: Boolean, promotionType: String?): ArrayList<PromotionDetail>?{

        // Every row gets view type 0; the free flag only changes itemType between "free" and
        // "default".
        val promotionDetails = arrayListOf<PromotionDetail>()
        items.forEach {
            val itemPromotionDetail = PromotionDetail(
                itemsPromotionProductDetail = it,
                itemType = if (free) "free" else "default",
                promotionType = promotionType,
                viewType = 0
            )
            promotionDetails.add(itemPromotionDetail)
        }
        // An empty input gives null rather than an empty list, which is what lets callers skip
        // creating their left or right list.
        return if (promotionDetails.size>0) promotionDetails else null
    }


    // Formats each threshold as a criteria row; an amount discount replaces a percent one
    private fun buildCriteria(thresholds: ArrayList<Thresholds>?): ArrayList<Criteria>?{
        // Null or empty thresholds give null, so the threshold branches add neither rows nor a
        // header.
        val criteriaList =  arrayListOf<Criteria>()
        thresholds?.forEach {

            // A null discountPercent gives an empty string; otherwise the formatted number
            // followed by "%".
            val discountPercent = if (it.discountPercent != null) "${ Constants.currencyFormat(it.discountPercent?.toDouble()) }%" else ""
            // A non-null discountAmount wins over the percent; with both null the discount column
            // is "".
            val discountFinal = if (it.discountAmount != null) "\u0E3F${ Constants.currencyFormat(it.discountAmount?.toDouble()) }" else discountPercent

            // Only the exact type "Amount" formats the criteria as money with the currency sign;
            // any other type appends the raw criteria value after the "buy" text.
            val criteria = if (it.type=="Amount") {
                "${mApplication.resources.getString(R.string.buy)} \u0E3F${Constants.currencyFormat(it.criteria?.toDouble())}"
            } else {
                "${mApplication.resources.getString(R.string.buy)} ${it.criteria}"
            }


            // Data rows pass false as the third argument, while the header rows built in
            // popupPromotionData pass true.
            val condition = Criteria(criteria, discountFinal, false, 1)
            criteriaList.add(condition)
        }

        return if (criteriaList.size > 0) criteriaList else null
    }

    // Builds the popup content for a promotion, laid out by its type code
    fun popupPromotionData (promotion: Promotions): PopupBrandPagePromotionDetail{
        // Every local except title starts as null or false, so a type code matching no branch
        // returns a popup with only the title set.
        var title: String?
        var listLeft: ArrayList<ViewType>? = null
        var listRight: ArrayList<ViewType>? = null
        var buttonLeft: String? = null
        var buttonRight: String? = null
        var showFree = false

        // Set from the promotion's name for every type, even when that name is null.
        title = promotion.name

        when(promotion.type){
            // Promotions listing the items they apply to
            "200", "201", "210", "220", "230", "211", "221", "231", "300",
            "310", "320", "301", "311", "321", "420"-> {

                // Null or empty items leave listLeft null, so the popup keeps its default left
                // list.
                val itemPromotionDetails = promotion.items?.let { buildPromotionDetails(it, false, promotion.type) }
                if (itemPromotionDetails!= null){
                    listLeft = arrayListOf()
                    listLeft.addAll(itemPromotionDetails)
                }

            }

            // Threshold promotions listing criteria and discounts
            "700", "710", "800", "810" -> {

                val criteriaItems = buildCriteria(promotion.thresholds)
                if ( criteriaItems!= null){

                    // The header row is added only when at least one threshold row exists, and it
                    // always comes first.
                    val criteria = Criteria(mApplication.resources.getString(R.string.criteria), mApplication.resources.getString(R.string.discount), true, 1)
                    listLeft = arrayListOf()
                    listLeft.add(criteria)
                    listLeft.addAll(criteriaItems)
                }

            }

            // Promotions with items on the left and free gifts on the right
            "500", "510", "501", "511", "600", "601" -> {


                // Items fill the left list with free=false and gifts fill the right list with
                // free=true; either list stays null on its own if its source is empty.
                val itemsPromotionProductDetails = promotion.items?.let { buildPromotionDetails(it, false,promotion.type) }
                if (itemsPromotionProductDetails!= null){
                    listLeft = arrayListOf()
                    listLeft?.addAll(itemsPromotionProductDetails)
                }

                val giftsPromotionProductDetails = promotion.gifts?.let { buildPromotionDetails(it,true,promotion.type) }
                if (giftsPromotionProductDetails!= null){
                    listRight = arrayListOf()
                    listRight?.addAll(giftsPromotionProductDetails)
                }

                // The button labels are set even if both lists came out null.
                buttonLeft = mApplication.resources.getString(R.string.only_item)
                buttonRight = mApplication.resources.getString(R.string.free_gift)
            }

            // Threshold promotions with criteria on the left and selected items on the right
            "701", "711", "801", "811" ->{
                // Same criteria-with-header list as the 700 group, but here selected items fill
                // the right list.
                val criteriaItems = buildCriteria(promotion.thresholds)
                if (criteriaItems != null){

                    val criteria = Criteria(mApplication.resources.getString(R.string.criteria), mApplication.resources.getString(R.string.discount), true, 1)

                    listLeft = arrayListOf()
                    listLeft.add(criteria)
                    listLeft.addAll(criteriaItems)
                }

                val itemsPromotionProductDetails = promotion.items?.let { buildPromotionDetails(it, false,promotion.type) }
                if (itemsPromotionProductDetails!= null){
                    listRight = arrayListOf()
                    listRight.addAll(itemsPromotionProductDetails)
                }

                buttonLeft = mApplication.resources.getString(R.string.criteria)
                buttonRight = mApplication.resources.getString(R.string.selected_items)
            }

            "CORP", "C501" -> {
                // For these codes the gifts, marked free, go on the left, and the right list stays
                // null.
                val itemsPromotionProductDetails = promotion.gifts?.let { buildPromotionDetails(it,true,promotion.type) }
                if (itemsPromotionProductDetails!= null){
                    listLeft = arrayListOf()
                    listLeft.addAll(itemsPromotionProductDetails)
                }
                // Set whether or not any gift rows were built.
                showFree = true
            }
        }

        // Only values that were built replace the defaults
        val detail = PopupBrandPagePromotionDetail()
        detail.title = title
        if (listLeft != null) detail.listLeft = listLeft
        if (listRight != null) detail.listRight = listRight
        if (buttonLeft != null) detail.buttonLeft = buttonLeft
        if (buttonRight != null) detail.buttonRight = buttonRight
        if (showFree) detail.isShowFree = true
        return detail

    }

    // Promotion Saving
    fun popupPromotionSaving(productsFilter: ProductsFilter, promotionId: String): PopupBrandPagePromotionDetail {

        // Turns one page of filtered products into promotion item rows, one per product, using
        // only its first SKU.
        val itemsPromotion = arrayListOf<ItemsPromotionProductDetail>()

        productsFilter.products?.forEach { products ->
            val skus = products.skus
            // Products with a null or empty SKU list add no row.
            if(skus != null && skus.size > 0){

                // Two product ids are kept: the product's _id and the first SKU's own product_id,
                // passed in separate constructor positions.
                val productId = products._id
                val brandName = products.brand_name
                val productName = products.name
                val skusId = skus[0].sku_id
                val price = skus[0].price
                val size = skus[0].size
                val variation = skus[0].variation
                val weightUnit = skus[0].weightUnit
                val image = skus[0].image
                val variationImage = skus[0].variation_image
                // Every row gets status 1 regardless of the SKU data.
                val status = 1
                val discountAmount = skus[0].discountAmount
                val discountPercent = skus[0].discountPercent
                val productId0 = skus[0].product_id
                val variationType = skus[0].variation_type
                val promotionBadge = skus[0].promotionBadge
                val available_qty = skus[0].availableQty
                val limit_per_order= skus[0].limitPerOrder
                val numberOfItemsNeeded = skus[0].numberOfItemsNeeded

                // A missing quantity counts as not available
                val availableSource = if ( (available_qty?:0) > 0) true else false



                // Positional call with twenty arguments; the order must match
                // ItemsPromotionProductDetail exactly.
                val productThis = ItemsPromotionProductDetail(productId,
                    brandName,
                    productName,
                    skusId,
                    price,
                    size,
                    variation,
                    weightUnit,
                    image,
                    variationImage,
                    status,
                    discountAmount,
                    discountPercent,
                    productId0,
                    variationType,
                    availableSource,
                    promotionBadge,
                    available_qty,
                    limit_per_order,
                    numberOfItemsNeeded)
                itemsPromotion.add(productThis)

            }
        }

        // The promotion id is passed where popupPromotionData passes the promotion's type code; an
        // empty page returns null here and listLeft stays null.
        val itemPromotionDetails = buildPromotionDetails(itemsPromotion,false,promotionId)
        var listLeft: ArrayList<ViewType>? = null
        if (itemPromotionDetails != null) {
            listLeft = arrayListOf()
            listLeft.addAll(itemPromotionDetails)
        }

        val detail = PopupBrandPagePromotionDetail()
        // The title is the promotion id itself, not a display name.
        detail.title = promotionId
        if (listLeft != null) detail.listLeft = listLeft
        return detail
    }

    /**
     * Goes straight to the repository's SKU lookup with no token step and passes the result and
     * message through unchanged.
     */
    fun getProductDetailBySkuId(skuId: String, callback: (ProductDetail?, String?) -> Unit) {
        productsRepository.getSku(skuId, callback)
    }

    // Get Skus Detail
    fun getSkuDetail(skuId: String, callback: (String?)-> Unit) {
        // On success the result goes only to skuDetail and the callback is not called; a success
        // with a null detail produces no callback and no post.
        productsRepository.getSku(skuId) { detail: ProductDetail?, s: String? ->
            when(s) {
                "success"-> {
                    if (detail!=null)
                        // postValue may be called from a background thread and delivers on the
                        // main thread; if several posts arrive before delivery, only the last
                        // value is seen.
                        skuDetail.postValue(detail)
                }
                else-> callback(s)
            }
        }
    }
    /**
     * Declared after getSkuDetail but initialized with the instance, so it already exists when any
     * method runs; outside code gets only the read-only LiveData below.
     */
    private val skuDetail = MutableLiveData<ProductDetail>()
    fun skuDetailLiveData(): LiveData<ProductDetail> = skuDetail

    companion object{

        /**
         * View type numbers 0 to 12 for product detail rows; each must stay unique, since 12 is
         * the one assigned to the shop-by-brand section above.
         */
        const val PRODUCT_DETAIL_PRODUCT_TYPE = 0
        const val PRODUCT_DETAIL_PRODUCT_SIZE_TYPE = 1
        const val PRODUCT_DETAIL_PRODUCT_COLOR_TYPE= 2
        const val PRODUCT_DETAIL_HOW_TO_USE_TYPE= 3
        const val PRODUCT_DETAIL_DETAIL_TYPE= 4
        const val PRODUCT_DETAIL_SHIPPING_TYPE= 5
        const val PRODUCT_DETAIL_SLIDE_PRODUCT_TYPE= 6
        const val PRODUCT_DETAIL_PRODUCT_PROMOTION_TYPE= 7
        const val PRODUCT_DETAIL_DETAIL_PROMOTION_TEXT= 8
        const val PRODUCT_DETAIL_AVAILABLE_PROMOTION= 9
        const val PRODUCT_DETAIL_AVAILABLE_PROMOTION_PRODUCT = 10
        const val PRODUCT_DETAIL_COUNT_DOWN_FLASH_SALE= 11
        const val PRODUCT_DETAIL_SHOP_BY_BRAND= 12

    }

    var storeData: ProductModel.ProductDetail? = null

    var productDetail = MutableLiveData<ArrayList<ViewType>>()


}
