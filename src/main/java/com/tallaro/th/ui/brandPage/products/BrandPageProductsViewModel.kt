/*
 * Builds the rows of a brand page's product tab: an optional banner slider, a main-category strip,
 * a sticky header and one card per product. Each request first gets the user's access token from
 * the user repository, then calls the products repository inside that callback. getFilter stores
 * the brand's main categories, which setMainCategory, setSubCategory and setDetailCate read later,
 * so it has to run first or those builders return empty lists. Every category strip starts with a
 * selected R.string.all entry, followed by one unselected entry for each category.
 */
package com.tallaro.th.ui.brandPage.products

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tallaro.th.R
import com.tallaro.th.model.BrandPageModel.BrandPageBanner
import com.tallaro.th.model.BrandPageModel.BrandPageCategory
import com.tallaro.th.model.BrandPageModel.BrandPageMainCategory
import com.tallaro.th.model.BrandPageModel.BrandPageStickyHeader
import com.tallaro.th.model.BrandPageModel.BrandPageSubCategory
import com.tallaro.th.model.CategoryModel.MainCategory
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.ProductModel.ProductCard
import com.tallaro.th.model.UtilityModel.NewProductsFilter
import com.tallaro.th.model.UtilityModel.ProductsFilter
import com.tallaro.th.model.UtilityModel.ViewType
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.ProductsRepository
import com.tallaro.th.ui.brandPage.BrandPageFragment
import unnamed.AccessTokenCallbackLambda

class BrandPageProductsViewModel(private val application: Application) :
    AndroidViewModel(application) {
    private val productsRepository = ProductsRepository(application)
    private val userRepository = DBUserRepository(application)
    /**
     * Null until getFilter sets it; while null, every category builder returns an empty list.
     */
    private var mainCategories: ArrayList<MainCategory>? = null

    fun getFilter(
        brandId: String,
        mainCategories: ArrayList<MainCategory>?,
        callback: (filter: NewProductsFilter?, token: String?) -> Unit
    ) {
        // Stored before the token request starts, so the category builders can use it even while
        // the filter request is still pending.
        this.mainCategories = mainCategories
        // The filter request starts only once the access token is available, and its result goes
        // straight to the caller's callback.
        userRepository.getUserById(AccessTokenCallbackLambda {
            productsRepository.getFilterCallback(
                it,
                brandId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                callback
            )
        })
    }

    fun getProducts(
        filter: ProductFilterModel,
        fromUser: Boolean,
        banners: ArrayList<BrandPageBanner>?,
        callback: (list: ArrayList<ViewType>, token: String?, fromBrandPage: Boolean, count: Int) -> Unit
    ) {
        val products = arrayListOf<ViewType>()
        // Without this guard, a second count callback would append the headers and products to the
        // same list again and call back twice.
        var countCallback = false
        // The product page and the count run one after the other, so both the sticky header and
        // the end-of-list test can use the count.
        userRepository.getUserById(AccessTokenCallbackLambda { token ->
            productsRepository.newProductsCallBack(token, filter) { list, message ->
              productsRepository.getCountProduct(token, filter) { count, _ ->
                val countProduct = count?.count ?: 0
                // The page headers and the result are delivered only once
                if (!countCallback) {
                    countCallback = true
                    // Rows go in display order: banner only when present, then main category,
                    // sticky header, products. Only a refresh (the first page) carries the headers;
                    // later pages are inserted below them.
                    if (fromUser) {
                        // setBanner returns null for a null or empty banner list, so no banner row
                        // is added.
                        setBanner(banners)?.let { products.add(it) }
                        products.add(setMainCategory())
                        products.add(setStickyHeader(countProduct))
                    }
                    // If the list is null, the headers are still delivered on a refresh, and the
                    // end test counts the page as holding 0 products.
                    if (list != null) {
                        products.addAll(toProductCards(list))
                    }
                    // The list ends once this page reaches the count.
                    callback(products, message, (filter.offset ?: 0) + (list?.products?.size ?: 0) >= countProduct, countProduct)
                }
              }
            }
        })
    }

    /**
     * One card per product, from its first SKU, with the product-card row type 4 of the adapter.
     */
    private fun toProductCards(filter: ProductsFilter): List<ViewType> = filter.products.orEmpty().map {
        // A product with no SKUs still gets a card, with null SKU fields and a SKU count of 0.
        val sku = it.skus?.getOrNull(0)
        ProductCard(it.product_id, sku?.sku_id, it.name, it.brand_name, sku?.size, sku?.variation, it.skus?.size ?: 0,
            sku?.weightUnit, sku?.getImageUrl(320), sku?.price, sku?.discountAmount, sku?.discountPercent,
            sku?.salePrice(), null, sku?.promotionBadge, it.main_category_name, it.sub_category_name,
            it.detail_category_name).apply { viewType = 4 }
    }

    /**
     * Wraps all the banners in a single slide-banner row, converting each brand-page banner field
     * by field.
     */
    private fun setBanner(banners: ArrayList<BrandPageBanner>?): DiscoveryModel.SlideBannerPattern? {
        var pattern: DiscoveryModel.SlideBannerPattern? = null
        if (banners != null && banners.size > 0) {
            // The grid size comes from the first banner only, whatever the other banners carry.
            val cols = banners[0].cols
            val rows = banners[0].rows
            val bannerList = ArrayList(banners.map { banner ->
                DiscoveryModel.Banner(
                    banner._id,
                    banner.productId,
                    banner.brandId,
                    banner.promotionId,
                    banner.flashsaleId,
                    banner.featureId,
                    banner.image,
                    null,
                    null,
                    banner.link,
                    0,
                    banner.layoutScheduleId,
                    banner.layoutPatternId,
                    banner.mainCategoryId,
                    banner.subCategoryId,
                    banner.detailCategoryId,
                    banner.cols,
                    banner.rows,
                    null,
                    null,
                    banner.isCouponBanner,
                    banner.isFlashsaleBanner,
                    banner.isProductSource,
                    banner.sort,
                    banner.minPrice,
                    banner.maxPrice,
                    banner.promotionTypes,
                    banner.areas,
                    banner.isPromotionEnd
                )
            })
            // The pattern has no id, titles or view-more flag; only the grid and the banner list
            // are set.
            pattern = DiscoveryModel.SlideBannerPattern(cols, rows, bannerList, null, null, null, 0).apply {
                patternId = null
                mainTitle = null
                subTitle = null
                isViewMore = null
            }
        }
        return pattern
    }

    /**
     * Example: categories [A, B] give [all (selected, brand image), A, B]. The row type 1 equals
     * VIEW_TYPE_BRAND_PAGE_PRODUCTS_MAIN_CATEGORY.
     */
    private fun setMainCategory(): BrandPageMainCategory {
        val list = arrayListOf<BrandPageCategory>()
        mainCategories?.let { categories ->
            for ((index, cate) in categories.withIndex()) {
                // The R.string.all entry is added inside the loop at index 0, so it appears only
                // when there is at least one category.
                if (index == 0) {
                    // The brand image file is named after the brand, with whitespace URL-encoded
                    val brandName = BrandPageFragment.BRAND_PAGE_NAME?.replace(Regex("\\s"), "%20") ?: ""
                    BrandPageCategory(
                        mainId = null,
                        subId = null,
                        detailId = null,
                        label = application.resources.getString(R.string.all),
                        image = "https://images.example/brands/$brandName.jpg",
                        0
                    ).apply {
                        isSelected = true
                        list.add(this)
                    }
                }
                BrandPageCategory(
                    mainId = cate._id,
                    subId = null,
                    detailId = null,
                    label = cate.name?.text,
                    image = cate.imageProductUrl,
                    0
                ).apply {
                    isSelected = false
                    list.add(this)
                }
            }
        }
        return BrandPageMainCategory(list, 1)
    }

    /**
     * Finds the main category by id and lists an R.string.all entry (with the main category's id
     * and image) followed by its subcategories. An unknown id or missing subcategories give an
     * empty list, which still has row type 2.
     */
    fun setSubCategory(mainCategoryId: String): BrandPageSubCategory {
        val list = arrayListOf<BrandPageCategory>()
        mainCategories?.let { callback ->
            for (cate in callback) {
                if (mainCategoryId == cate._id) {
                    // Moves on to the next main category, so a matching category without
                    // subcategories adds nothing.
                    if (cate.sub_categories == null) {
                        continue
                    }
                    // If more than one main category has this id, each one appends its own
                    // R.string.all entry and subcategories.
                    for ((index, subCate) in cate.sub_categories!!.withIndex()) {
                        if (index == 0) {
                            BrandPageCategory(
                                mainId = cate._id,
                                subId = null,
                                detailId = null,
                                label = application.resources.getString(R.string.all),
                                image = cate.imageProductUrl,
                                0
                            ).apply {
                                isSelected = true
                                list.add(this)
                            }
                        }
                        BrandPageCategory(
                            mainId = cate._id,
                            subId = subCate._id,
                            detailId = null,
                            label = subCate.name?.text,
                            image = subCate.imageProductUrl,
                            0
                        ).apply {
                            isSelected = false
                            list.add(this)
                        }
                    }
                }
            }
        }
        return BrandPageSubCategory(subCategory = list, 2)
    }

    /**
     * Works the same way as setSubCategory one level lower, except that every entry has a null
     * image. It returns the bare list instead of a row object.
     */
    fun setDetailCate(mainCategoryId: String, subCategoryId: String): ArrayList<BrandPageCategory> {
        val list = arrayListOf<BrandPageCategory>()
        mainCategories?.let { callback ->
            for (cate in callback) {
                if (mainCategoryId == cate._id) {
                    if (cate.sub_categories == null) {
                        continue
                    }
                    for (subCate in cate.sub_categories!!) {
                        if (subCategoryId == subCate._id) {
                            // A matching subcategory with no detail categories adds nothing, and
                            // the result stays empty.
                            if (subCate.detail_categories == null) {
                                continue
                            }
                            for ((index, detail) in subCate.detail_categories!!.withIndex()) {
                                if (index == 0) {
                                    BrandPageCategory(
                                        mainId = cate._id,
                                        subId = subCate._id,
                                        detailId = null,
                                        label = application.resources.getString(R.string.all),
                                        image = null,
                                        0
                                    ).apply {
                                        isSelected = true
                                        list.add(this)
                                    }
                                }
                                BrandPageCategory(
                                    mainId = cate._id,
                                    subId = subCate._id,
                                    detailId = detail._id,
                                    label = detail.name?.text,
                                    image = null,
                                    0
                                ).apply {
                                    isSelected = false
                                    list.add(this)
                                }
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * The label is always the R.string.all text. The flag only records whether a detail category
     * is selected, and the count defaults to 0 when the caller has none.
     */
    fun setStickyHeader(
        count: Int = 0,
        isSelectDetailCategory: Boolean = false
    ): BrandPageStickyHeader {
        val name = application.resources.getString(R.string.all)
        // Row type 3 equals VIEW_TYPE_BRAND_PAGE_PRODUCTS_STICKY_HEADER.
        return BrandPageStickyHeader(detailCategory = name, count, 3).apply {
            this.isSelectDetailCategory = isSelectDetailCategory
        }
    }

}
