/*
 * Builds the promotion screen's content by turning a discovery request for the promotion slug into
 * an ordered list of adapter view-type models. getMainPromotionData walks the returned layouts in
 * order. For each layout it adds an optional header, then one or more section models chosen by the
 * layout's type, all into a single list owned by the view model. The two product methods never
 * call the products repository first. Each asks DBUserRepository for the user and issues the
 * products request only inside that token callback, so results reach the caller only through the
 * supplied callbacks.
 */
package com.tallaro.th.ui.newPromotion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.DiscoveryRepository
import com.tallaro.th.repository.ProductsRepository
import unnamed.AccessTokenCallbackLambda
import unnamed.CommonHelper
import unnamed.DiscoveryLayoutSize
import unnamed.NewProductsFilterForwarder
import unnamed.PromotionProductCountCallback

/**
 * Keeps no state between calls except the shared viewTypes list. The repositories are created once
 * per view model from the application passed in.
 */
class NewPromotionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Public, unlike the other two repositories, so code outside the view model can reach it. It
     * serves both the product listing and the filter request below.
     */
    val productsRepository = ProductsRepository(application)
    private val discoveryRepository = DiscoveryRepository(application)
    private val dbUserRepository = DBUserRepository(application)
    /**
     * Output list for getMainPromotionData. It is cleared at the start of each call and passed to
     * the callback itself rather than as a copy, so a list a caller keeps is emptied and refilled
     * by the next call.
     */
    private val viewTypes = arrayListOf<UtilityModel.ViewType>()

    /**
     * Loads one page of the promotion discovery layout and converts it into view types. On success
     * the callback receives the built list, the page's tabs and the status string. On failure it
     * receives null, null and the error.
     */
    fun getMainPromotionData(page: Int, callback: (adapterData: ArrayList<UtilityModel.ViewType>?, discoveryTabs: ArrayList<DiscoveryModel.DiscoveryTabs>?, error: String?) -> Unit){
        // Clearing here, before the request is sent, keeps rows from an earlier page out of this
        // page's result.
        viewTypes.clear()
        val slug = "promotion"
        // The response status arrives in the error parameter. Only the exact string success counts
        // as success. Any other value, null included, sends null data and that value to the
        // callback.
        discoveryRepository.callDiscovery(null, slug, page){discoveryData, error ->
            if(error == "success"){
                // Layouts are handled in server order, so adapter rows follow it. A null response
                // or a null layouts list leaves the list empty. Only the sliding banner case reads
                // the index.
                discoveryData?.layouts?.forEachIndexed { index, layout ->
                    if(layout.header == true){
                        // A header row is added before the layout's own section. For a
                        // product_carousel layout with header true and cols set, the adapter gets
                        // the header first, then the banner grid, then the product grid.
                        val headerDiscovery =
                            DiscoveryModel.HeaderDiscovery(
                                0,
                                layout.main_title,
                                layout.sub_title,
                                layout.is_view_more
                            )
                        headerDiscovery.patternId = layout.pattern_id
                        viewTypes.add(headerDiscovery)
                    }
                    // A type not listed here adds nothing beyond the optional header.
                    when(layout.type){
                        "product_carousel" -> {
                            // Returning from the forEachIndexed lambda skips only this layout. A
                            // header already added for it stays in the list.
                            val patternItems = layout.data ?: return@forEachIndexed
                            // Only data items of type banner become grid banners here. The
                            // carousel's products come from layout.products, not from data.
                            val gridProducts =
                                patternItems.filter {
                                    it.type == "banner"
                                }.mapTo(arrayListOf<DiscoveryModel.GridBanner>()) {
                                    // A missing cols or rows counts as 1, as on the home page.
                                    DiscoveryModel.GridBanner(
                                        banner = it.banner,
                                        col = DiscoveryLayoutSize.itemCols(it),
                                        row = DiscoveryLayoutSize.itemRows(it)
                                    )
                                }

                            // Without layout cols, a carousel adds neither the banner grid nor the
                            // product grid.
                            if(layout.cols != null){
                                // Type 3 is the same code the single and page banner grid uses
                                // below.
                                val gridBanners =
                                    DiscoveryModel.SectionGridBanner(
                                        mainCols = CommonHelper.getDiscoveryCols(layout),
                                        banners = gridProducts,
                                        pageTitle = layout.pageTitle,
                                        type = 3
                                    )
                                gridBanners.patternId = layout.pattern_id
                                gridBanners.mainTitle = layout.main_title
                                gridBanners.subTitle = layout.sub_title
                                gridBanners.isViewMore = layout.is_view_more
                                viewTypes.add(gridBanners)

                                // Each product with at least one SKU becomes one card built from
                                // its first SKU. Products with null or empty SKU lists are
                                // skipped, so three products of which one has no SKUs give two
                                // cards. variationSize and rating are always null on these cards.
                                val items = arrayListOf<ProductModel.ProductCard>()
                                layout.products?.forEach {productDatum ->
                                    if((productDatum.skus?.size ?: 0) > 0){
                                        items.add(
                                            ProductModel.ProductCard(
                                                productId = productDatum.product_id,
                                                skuId = productDatum.skus?.get(0)?.sku_id,
                                                name = productDatum.skus?.get(0)?.name,
                                                brandName = productDatum.brand_name,
                                                size = productDatum.skus?.get(0)?.size,
                                                variation = productDatum.skus?.get(0)?.variation,
                                                variationSize = null,
                                                weightUnit = productDatum.skus?.get(0)?.weightUnit,
                                                image =  productDatum.skus?.get(0)?.getImageUrl(320),
                                                price = productDatum.skus?.get(0)?.price,
                                                discountAmount = productDatum.skus?.get(0)?.discountAmount,
                                                discountPercent = productDatum.skus?.get(0)?.discountPercent,
                                                salePrice = productDatum.skus?.get(0)?.salePrice(),
                                                rating = null,
                                                promotionTag = productDatum.skus?.get(0)?.promotionBadge,
                                                mainCategory = productDatum.main_category_name,
                                                subCategory = productDatum.sub_category_name,
                                                detailCategory = productDatum.detail_category_name
                                            )
                                        )
                                    }
                                }
                                if(layout.cols != null){
                                    // Indexing [0] requires layout.data to hold at least one item,
                                    // so an empty list adds no product grid.
                                    if(patternItems.isNotEmpty() && patternItems[0].cols != null){
                                        // The carousel product grid uses code 6, while the single
                                        // and page product grid below uses 5. The second column
                                        // value comes from the first data item. The grid is added
                                        // even when items is empty, as long as both column values
                                        // are present.
                                        viewTypes.add(
                                            DiscoveryModel.SectionGridProductCard(
                                                CommonHelper.getDiscoveryCols(layout),
                                                CommonHelper.getPatternCols(patternItems[0]),
                                                items,
                                                6
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        "banner_carousel_v1", "banner_carousel_v2" -> {
                            // The last argument picks the code: 8 for banner_carousel_v1 and 9 for
                            // banner_carousel_v2. Titles go through the constructor, and no
                            // pattern id is set on this model.
                            val bannerCarousel =
                                DiscoveryModel.SectionBannerCarousel(
                                    layout.main_title,
                                    layout.sub_title,
                                    layout.banners,
                                    layout.pageTitle,
                                    if(layout.type == "banner_carousel_v1") 8
                                    else 9
                                )
                            viewTypes.add(bannerCarousel)
                        }
                        "sliding_banner", "main_sliding_banner" -> {
                            val item = layout.data
                            // cols and rows come only from the first data item. They are null when
                            // data is null or empty.
                            val cols = item?.getOrNull(0)?.cols
                            val rows = layout.data?.getOrNull(0)?.rows
                            val banner = layout.banners
                            val slideBannerPattern =
                                DiscoveryModel.SlideBannerPattern(
                                    cols = cols,
                                    rows = rows,
                                    banners = banner,
                                    backgroundColor = layout.backgroundColor,
                                    backgroundImage = layout.backgroundImage,
                                    pageTitle = layout.pageTitle,
                                    // the first layout on the page uses the main banner style
                                    viewType = if(index == 0) 1 else 2
                                )
                            // Pattern id, titles and the view-more flag are set after construction
                            // rather than passed in, the same way as for the grid banner sections.
                            slideBannerPattern.patternId = layout.pattern_id
                            slideBannerPattern.mainTitle = layout.main_title
                            slideBannerPattern.subTitle = layout.sub_title
                            slideBannerPattern.isViewMore = layout.is_view_more
                            viewTypes.add(slideBannerPattern)
                        }
                        "single", "page" -> {
                            val item = layout.data
                            if (!item.isNullOrEmpty()) {
                                // The first data item's type decides how the whole layout renders.
                                // Later items of a different type are dropped by the filters below
                                // or yield no cards. An empty data list adds nothing.
                                when(item[0].type){
                                    "content" -> {
                                        // Only items with content, cols and rows all present
                                        // become grid cells. An item missing any of them is
                                        // dropped, and the remaining items keep their order.
                                        val gridContents =
                                            item.filter {
                                                it.content != null
                                                && it.cols != null
                                                && it.rows != null
                                            }.mapTo(arrayListOf<DiscoveryModel.GridContent>()) {
                                                DiscoveryModel.GridContent(
                                                    content = it.content,
                                                    col = CommonHelper.getPatternCols(it),
                                                    row = CommonHelper.getPatternRows(it)
                                                )
                                            }
                                        // Content grids use code 4. Unlike the banner grids, they
                                        // get no pattern id, titles or view-more flag.
                                        if(layout.cols != null){
                                            viewTypes.add(
                                                DiscoveryModel.SectionGridContent(
                                                    mainCols = CommonHelper.getDiscoveryCols(layout),
                                                    contents = gridContents,
                                                    type = 4
                                                )
                                            )
                                        }
                                    }
                                    "banner" -> {
                                        // Same filter rule as the content case, applied to banner
                                        // instead of content.
                                        val gridBanners =
                                            item.filter{
                                                it.banner != null
                                                && it.cols != null
                                                && it.rows != null
                                            }.mapTo(arrayListOf<DiscoveryModel.GridBanner>()) {
                                                DiscoveryModel.GridBanner(
                                                    banner = it.banner,
                                                    col = CommonHelper.getPatternCols(it),
                                                    row = CommonHelper.getPatternRows(it)
                                                )
                                            }
                                        // Without layout cols, the filtered banners are built and
                                        // then discarded.
                                        if(layout.cols != null){
                                            val gridBannerModel =
                                                DiscoveryModel.SectionGridBanner(
                                                    mainCols = CommonHelper.getDiscoveryCols(layout),
                                                    banners = gridBanners,
                                                    pageTitle = layout.pageTitle,
                                                    type = 3
                                                )
                                            gridBannerModel.patternId = layout.pattern_id
                                            gridBannerModel.mainTitle = layout.main_title
                                            gridBannerModel.subTitle = layout.sub_title
                                            gridBannerModel.isViewMore = layout.is_view_more
                                            viewTypes.add(gridBannerModel)
                                        }
                                    }
                                    "multiple_area_clickable_banner" -> {
                                        // A null cols or rows counts as 0, so both must be at
                                        // least 1; for example, cols 2 with rows null adds
                                        // nothing. Only the first item's banner, cols and rows are
                                        // used, and later items are ignored. The section uses code
                                        // 10.
                                        if((item[0].cols ?: 0) > 0 && (item[0].rows ?: 0) > 0){
                                            viewTypes.add(
                                                DiscoveryModel.SectionMultipleAreaClickableBanner(
                                                    banners = item[0].banner,
                                                    pageTitle = layout.pageTitle,
                                                    col = CommonHelper.getPatternCols(item[0]),
                                                    row = CommonHelper.getPatternRows(item[0]),
                                                    type = 10
                                                )
                                            )
                                        }
                                    }
                                    else ->{
                                        // Any other first-item type is treated as a product list.
                                        // Each data item whose product has at least one SKU yields
                                        // a card from that first SKU. Items without a product are
                                        // skipped.
                                        val items = arrayListOf<ProductModel.ProductCard>()
                                        item.forEach{ datum ->
                                            datum.product?.let {productDatum ->
                                                if((productDatum.skus?.size ?: 0) > 0){
                                                    items.add(
                                                        ProductModel.ProductCard(
                                                            productId = productDatum.product_id,
                                                            skuId = productDatum.skus?.get(0)?.sku_id,
                                                            name = productDatum.skus?.get(0)?.name,
                                                            brandName = productDatum.brand_name,
                                                            size = productDatum.skus?.get(0)?.size,
                                                            variation = productDatum.skus?.get(0)?.variation,
                                                            variationSize = null,
                                                            weightUnit = productDatum.skus?.get(0)?.weightUnit,
                                                            image = productDatum.skus?.get(0)?.getImageUrl(320),
                                                            price = productDatum.skus?.get(0)?.price,
                                                            discountAmount = productDatum.skus?.get(0)?.discountAmount,
                                                            discountPercent = productDatum.skus?.get(0)?.discountPercent,
                                                            salePrice = productDatum.skus?.get(0)?.salePrice(),
                                                            rating = null,
                                                            promotionTag = productDatum.skus?.get(0)?.promotionBadge,
                                                            mainCategory = productDatum.main_category_name,
                                                            subCategory = productDatum.sub_category_name,
                                                            detailCategory = productDatum.detail_category_name
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        // Code 5 marks the single and page product grid. Both the
                                        // layout's cols and the first item's cols are needed. The
                                        // grid is added even when no item produced a card.
                                        if(layout.cols != null && item[0].cols != null){
                                            viewTypes.add(
                                                DiscoveryModel.SectionGridProductCard(
                                                    CommonHelper.getDiscoveryCols(layout),
                                                    CommonHelper.getPatternCols(item[0]),
                                                    items,
                                                    5
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // On success the callback always runs. With no usable layouts the list is empty,
                // which callers take as the last page.
                callback(viewTypes, discoveryData?.tabs, error)
            }else callback(null, null, error)
        }
    }

    /**
     * Requests a filtered product listing for the current user, passing the filter unchanged. The
     * response reaches callback through PromotionProductCountCallback, which is also given this
     * view model, the access token and the filter.
     */
    fun getProductPromotionData(filter: ProductFilterModel, callback: (filter: UtilityModel.ProductsFilter?, pageCount: Int?, error: String?) -> Unit){
        // The products request is issued only inside the token callback, so nothing is sent until
        // the user lookup delivers a token.
        dbUserRepository.getUserById(AccessTokenCallbackLambda { accessToken ->
            val productFilterModel = filter
            productsRepository.newProductsCallBack(accessToken, productFilterModel, PromotionProductCountCallback(this, accessToken, productFilterModel, callback))
        })
    }

    /**
     * Fetches the promotion filter options for code. As above, the user lookup runs first, and
     * NewProductsFilterForwarder forwards the result to callback.
     */
    fun getPromotionFilter(code: String?, callback: (newProductsFilter: UtilityModel.NewProductsFilter?, error: String?) -> Unit){
        // code is the only value passed to getFilterCallback, apart from the token and the
        // forwarder. Every other filter argument is null.
        dbUserRepository.getUserById(AccessTokenCallbackLambda { accessToken ->
            productsRepository.getFilterCallback(accessToken, null, null, null, null, code, null, null, null, null, NewProductsFilterForwarder(callback))
        })
    }
}
