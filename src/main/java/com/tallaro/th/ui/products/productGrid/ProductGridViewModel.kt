/*
 * Backs a product grid and discovery-driven brand and promotion pages by asking repositories for
 * data and publishing the results through LiveData. Product and filter requests first look up the
 * stored user through DBUserRepository, then hand the callback's value to ProductsRepository,
 * which writes results or error text into this class's LiveData. Discovery pages load in three
 * asynchronous steps: callDiscovery returns layouts and a page title, findFlashSale may fetch a
 * flash sale section, and setupData turns each layout into ViewType sections. Every discovery load
 * appends to the one shared listItem and posts that list to either mainBrandData or mainBrandPage.
 */
package com.tallaro.th.ui.products.productGrid

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.DiscoveryModel.DiscoveryTabs
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel.NewProductsFilter
import com.tallaro.th.model.UtilityModel.ProductsFilter
import com.tallaro.th.model.UtilityModel.ViewType
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.DiscoveryRepository
import com.tallaro.th.repository.FlashSaleRepository
import com.tallaro.th.repository.ProductsRepository

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import unnamed.AccessTokenCallback
import unnamed.DiscoveryLayoutSize
import unnamed.FlashSaleCallback

class ProductGridViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each repository is built from the Application that AndroidViewModel receives, so it lives as
     * long as this ViewModel.
     */
    private val productsRepository: ProductsRepository = ProductsRepository(application)
    private val discoveryRepository: DiscoveryRepository = DiscoveryRepository(application)
    private val flashSaleRepository: FlashSaleRepository = FlashSaleRepository(application)
    private val dbUserRepository: DBUserRepository = DBUserRepository(application)

    /**
     * The private mutable holders are written only by repository callbacks and setupData; screens
     * observe the read-only views declared below.
     */
    private val productsFilterData: MutableLiveData<ProductsFilter> = MutableLiveData()
    private val newProductsFilterData: MutableLiveData<NewProductsFilter> = MutableLiveData()
    private val discoveryTabsData: MutableLiveData <ArrayList<DiscoveryTabs>>  = MutableLiveData()
    private val mainBrandPageData: MutableLiveData <ArrayList<ViewType>>  = MutableLiveData()
    private val _mainBrandData: MutableLiveData <ArrayList<ViewType>>  = MutableLiveData()
    /**
     * This is public and mutable because it is passed as the error target to both product
     * requests, which share it.
     */
    val _errorLiveData: MutableLiveData<String> = MutableLiveData()

    val productLiveData : LiveData<ProductsFilter> = productsFilterData
    val filterLiveData : LiveData<NewProductsFilter> = newProductsFilterData
    val filterPromotionLiveData : LiveData<ArrayList<DiscoveryTabs>> = discoveryTabsData
    val mainBrandPage : LiveData<ArrayList<ViewType>> = mainBrandPageData
    val mainBrandData : LiveData<ArrayList<ViewType>> = _mainBrandData
    val errorLiveData: LiveData<String> = _errorLiveData
    /**
     * Every setupData call appends to this one list, and nothing in this class clears it, so a
     * later page load adds its sections after those of earlier loads. The same list object is
     * posted to both brand LiveData.
     */
    val listItem: ArrayList<ViewType> = ArrayList()

    /**
     * Formats the current time with the default time zone and parses it back with the same
     * pattern, which keeps milliseconds, so the result is the current time in epoch milliseconds.
     * If parse gives null, it returns 0.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun getCurrentTime(): Long {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val date = Calendar.getInstance().time
        val strDate: String = formatter.format(date)
        val convert: Date? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(strDate)
        return convert?.time ?: 0
    }

    fun getFilter(
        brand: String?, category: String?, priceMin: String?, priceMax: String?,
        sort: String?,  keyword: String?
    ) {
        // The product request is sent only from inside this callback, after the user lookup
        // completes, and the callback's value becomes the first argument.
        dbUserRepository.getUserById(AccessTokenCallback {
            // Results land in newProductsFilterData, exposed as filterLiveData, and errors in
            // _errorLiveData. The last argument is always null from this call.
            productsRepository.getFilter(
                it, newProductsFilterData, _errorLiveData, brand, category, priceMin, priceMax, sort, keyword, null
            )
        })
    }

    /**
     * Like getFilter, this waits for the stored user lookup before requesting products. The
     * request is sent with a copy taken now, as the grid changes its filter in place for the next page.
     */
    fun getProducts(filter: ProductFilterModel) {
        val request = filter.copy()
        dbUserRepository.getUserById(AccessTokenCallback {
            // Unlike getFilter, results are posted to productsFilterData, which screens read as
            // productLiveData.
            productsRepository.newProducts(
                it, productsFilterData, _errorLiveData, request
            )
        })
    }

    /**
     * Uses the fixed id "promotion" in place of a brand id and writes into the same target as
     * getMainBrandData, so both feed mainBrandData.
     */
    fun getPromotionData(page: Int, callback: (String?) -> Unit) {
        // The page title reaches the caller before the flash sale lookup and section building, so
        // a title can show before any sections are posted.
        discoveryRepository.callDiscovery(null, "promotion", page) { discoveries, pageTitle ->
            callback(pageTitle)
            // Any flash sale error text is ignored here. setupData still runs with a null flash
            // sale, which just skips the flashsale sections.
            findFlashSale(discoveries?.layouts) { flashSale, _ ->
                setupData(discoveries?.layouts, flashSale, _mainBrandData)
            }
        }
    }

    /**
     * Posts to mainBrandData, while getMainBrandPage makes the same request but posts to
     * mainBrandPage.
     */
    fun getMainBrandData(brand_id: String,page: Int, callback: (String?) -> Unit) {
        discoveryRepository.callDiscovery(null, brand_id, page) { discoveries, pageTitle ->
            callback(pageTitle)
            findFlashSale(discoveries?.layouts) { flashSale, _ ->
                setupData(discoveries?.layouts, flashSale, _mainBrandData)
            }
        }
    }

    /**
     * Same flow as getMainBrandData with a different target LiveData, so two screens can observe
     * separate results.
     */
    fun getMainBrandPage(brand_id: String,page: Int, callback: (String?) -> Unit) {
        discoveryRepository.callDiscovery(null, brand_id, page) { discoveries, pageTitle ->
            callback(pageTitle)
            findFlashSale(discoveries?.layouts) { flashSale, _ ->
                setupData(discoveries?.layouts, flashSale, mainBrandPageData)
            }
        }
    }

    // Loads the flash sale layout when the discovery list contains a flash sale section,
    // otherwise reports no flash sale.
    private fun findFlashSale(
        discoveries: ArrayList<DiscoveryModel.Discovery>?,
        callback: (DiscoveryModel.SectionFlashSale?, String?) -> Unit
    ) {
        // Only the first section with type "flashsale" is fetched. A null or flash-sale-free list
        // reports straight back without touching FlashSaleRepository.
        val flashSaleDiscovery = discoveries?.firstOrNull { it.type == "flashsale" }
        if (flashSaleDiscovery != null) {
            flashSaleRepository.callLayoutFlashSale(FlashSaleCallback(flashSaleDiscovery) { sectionFlashSale, error ->
                sectionFlashSale?.patternId = flashSaleDiscovery.pattern_id
                callback(sectionFlashSale, error)
            })
        } else {
            callback(null, null)
        }
    }

    // Converts the discovery sections into view types, appends them to listItem
    // and posts the list (or null when it is empty).
    private fun setupData(
        discoveries: ArrayList<DiscoveryModel.Discovery>?,
        flashSale: DiscoveryModel.SectionFlashSale?,
        liveData: MutableLiveData<ArrayList<ViewType>>
    ) {
        // Walks sections in server order. A header is added before its section's body, so when a
        // case later returns early or skips its section, the header stays in the list on its own.
        discoveries?.forEachIndexed { index, discovery ->
            if (discovery.header == true) {
                // The first argument is always 0 here, and the titles and view-more flag come
                // straight from the section.
                val header = DiscoveryModel.HeaderDiscovery(
                    0, discovery.main_title, discovery.sub_title, discovery.is_view_more
                )
                header.patternId = discovery.pattern_id
                listItem.add(header)
            }
            when (discovery.type) {
                "product_carousel" -> {
                    // Acts as continue for this section. With no pattern items, neither banners
                    // nor product cards are built.
                    val patternItems = discovery.data ?: return@forEachIndexed
                    val gridBanners = ArrayList<DiscoveryModel.GridBanner>()
                    for (item in patternItems) {
                        if (item.type == "banner") {
                            // A missing cols or rows counts as 1, as on the home page. The
                            // "single"/"page" branch skips such items instead.
                            gridBanners.add(DiscoveryModel.GridBanner(item.banner, DiscoveryLayoutSize.itemCols(item), DiscoveryLayoutSize.itemRows(item)))
                        }
                    }
                    // Without section-level cols, the banner grid and the product grid below are
                    // both left out, even if banners and products were present.
                    if (discovery.cols != null) {
                        val section = DiscoveryModel.SectionGridBanner(
                            discovery.cols!!, gridBanners, discovery.pageTitle, 3
                        )
                        section.patternId = discovery.pattern_id
                        section.mainTitle = discovery.main_title
                        section.subTitle = discovery.sub_title
                        section.isViewMore = discovery.is_view_more
                        listItem.add(section)
                        val productCards = ArrayList<ProductModel.ProductCard>()
                        // Products with no SKUs are skipped, and every card field comes from the
                        // first SKU only. For example, a product with three SKUs shows the first
                        // SKU's name, price and 320 image.
                        discovery.products?.forEach { product ->
                            if ((product.skus?.size ?: 0) > 0) {
                                productCards.add(
                                    ProductModel.ProductCard(
                                        product.product_id,
                                        product.skus?.get(0)?.sku_id,
                                        product.skus?.get(0)?.name,
                                        product.brand_name,
                                        product.skus?.get(0)?.size,
                                        product.skus?.get(0)?.variation,
                                        null,
                                        product.skus?.get(0)?.weightUnit,
                                        product.skus?.get(0)?.getImageUrl(320),
                                        product.skus?.get(0)?.price,
                                        product.skus?.get(0)?.discountAmount,
                                        product.skus?.get(0)?.discountPercent,
                                        product.skus?.get(0)?.salePrice(),
                                        null,
                                        product.skus?.get(0)?.promotionBadge,
                                        product.main_category_name,
                                        product.sub_category_name,
                                        product.detail_category_name
                                    )
                                )
                            }
                        }
                        // The product grid also needs the first pattern item's cols. If it is
                        // missing, the cards built above are dropped and only the banner section
                        // remains.
                        if (discovery.cols != null && patternItems.firstOrNull()?.cols != null) {
                            listItem.add(
                                DiscoveryModel.SectionGridProductCard(
                                    discovery.cols!!, patternItems[0].cols!!, productCards, 6
                                )
                            )
                        }
                    }
                }
                "banner_carousel_v1", "banner_carousel_v2" -> {
                    // One case covers both carousel versions. Only the last constructor argument
                    // depends on which type string matched.
                    listItem.add(
                        DiscoveryModel.SectionBannerCarousel(
                            discovery.main_title,
                            discovery.sub_title,
                            discovery.banners,
                            discovery.pageTitle,
                            if (discovery.type == "banner_carousel_v1") 8 else 9
                        )
                    )
                }
                "flashsale" -> {
                    // Every flashsale section receives the same object, the one loaded for the
                    // first flashsale section in the list. When the lookup produced nothing, the
                    // section is left out.
                    if (flashSale != null) {
                        listItem.add(flashSale)
                    }
                }
                "main_sliding_banner", "sliding_banner" -> {
                    // Cols and rows come from the first data item and may be null. The last
                    // argument depends on position: a sliding banner at index 0 gets 1, and one at
                    // index 3 gets 2.
                    val pattern = DiscoveryModel.SlideBannerPattern(
                        discovery.data?.firstOrNull()?.cols,
                        discovery.data?.firstOrNull()?.rows,
                        discovery.banners,
                        discovery.backgroundColor,
                        discovery.backgroundImage,
                        discovery.pageTitle,
                        if (index == 0) 1 else 2
                    )
                    pattern.patternId = discovery.pattern_id
                    pattern.mainTitle = discovery.main_title
                    pattern.subTitle = discovery.sub_title
                    pattern.isViewMore = discovery.is_view_more
                    listItem.add(pattern)
                }
                "single", "page" -> {
                    val patternItems = discovery.data?.takeIf { it.isNotEmpty() } ?: return@forEachIndexed
                    // The kind of section is decided by the first pattern item alone, and an empty
                    // data list adds no section.
                    when (patternItems[0].type) {
                        "multiple_area_clickable_banner" -> {
                            // Both cols and rows must be above zero. For example, cols 2 with rows
                            // null counts as 0, so no section is added.
                            if ((patternItems[0].cols ?: 0) > 0 && (patternItems[0].rows ?: 0) > 0) {
                                listItem.add(
                                    DiscoveryModel.SectionMultipleAreaClickableBanner(
                                        patternItems[0].banner,
                                        discovery.pageTitle,
                                        patternItems[0].cols!!,
                                        patternItems[0].rows!!,
                                        10
                                    )
                                )
                            }
                        }
                        "content" -> {
                            val gridContents = ArrayList<DiscoveryModel.GridContent>()
                            for (item in patternItems) {
                                val content = item.content
                                // Incomplete items are dropped one by one instead of failing the
                                // section. Three items where one lacks rows give a two-item grid.
                                if (content == null || item.cols == null || item.rows == null) {
                                    continue
                                }
                                gridContents.add(DiscoveryModel.GridContent(content, item.cols!!, item.rows!!))
                            }
                            // The section is added whenever section-level cols exist, even if
                            // every item was dropped and gridContents is empty.
                            if (discovery.cols != null) {
                                listItem.add(DiscoveryModel.SectionGridContent(discovery.cols!!, gridContents, 4))
                            }
                        }
                        "banner" -> {
                            val gridBanners = ArrayList<DiscoveryModel.GridBanner>()
                            for (item in patternItems) {
                                val banner = item.banner
                                // Here a banner item missing cols or rows is left out entirely,
                                // and an item with no banner is dropped too.
                                if (banner == null || item.cols == null || item.rows == null) {
                                    continue
                                }
                                gridBanners.add(DiscoveryModel.GridBanner(banner, item.cols!!, item.rows!!))
                            }
                            // As with content, an empty banner list still gives a section when
                            // discovery.cols is set. The title fields are copied as in the
                            // carousel case.
                            if (discovery.cols != null) {
                                val section = DiscoveryModel.SectionGridBanner(
                                    discovery.cols!!, gridBanners, discovery.pageTitle, 3
                                )
                                section.patternId = discovery.pattern_id
                                section.mainTitle = discovery.main_title
                                section.subTitle = discovery.sub_title
                                section.isViewMore = discovery.is_view_more
                                listItem.add(section)
                            }
                        }
                        else -> {
                            // Handles every other first-item type. Items are read for their
                            // product field, and items without one are skipped.
                            val productCards = ArrayList<ProductModel.ProductCard>()
                            for (item in patternItems) {
                                val product = item.product ?: continue
                                if ((product.skus?.size ?: 0) > 0) {
                                    productCards.add(
                                        ProductModel.ProductCard(
                                            product.product_id,
                                            product.skus?.get(0)?.sku_id,
                                            product.skus?.get(0)?.name,
                                            product.brand_name,
                                            product.skus?.get(0)?.size,
                                            product.skus?.get(0)?.variation,
                                            null,
                                            product.skus?.get(0)?.weightUnit,
                                            product.skus?.get(0)?.getImageUrl(320),
                                            product.skus?.get(0)?.price,
                                            product.skus?.get(0)?.discountAmount,
                                            product.skus?.get(0)?.discountPercent,
                                            product.skus?.get(0)?.salePrice(),
                                            null,
                                            product.skus?.get(0)?.promotionBadge,
                                            product.main_category_name,
                                            product.sub_category_name,
                                            product.detail_category_name
                                        )
                                    )
                                }
                            }
                            // Needs both section cols and the first item's cols. The first item
                            // supplies the column value for all cards.
                            if (discovery.cols != null && patternItems[0].cols != null) {
                                listItem.add(
                                    DiscoveryModel.SectionGridProductCard(
                                        discovery.cols!!, patternItems[0].cols!!, productCards, 5
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // Posts the whole shared list, not just this call's sections. postValue hands it to
        // observers on the main thread later, so they get a reference that later setupData calls
        // keep appending to.
        if (listItem.size > 0) {
            liveData.postValue(listItem)
        } else {
            liveData.postValue(null)
        }
    }
}
