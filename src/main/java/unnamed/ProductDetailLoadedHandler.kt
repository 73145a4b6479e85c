/*
 * Turns a loaded product detail into the ordered list of view items the product page shows, then
 * reports the selected sku through onLoaded. Only an error value equal to "success" builds the
 * list; any other value calls onLoaded with nulls and the error. Each sku becomes either a color
 * entry or a size entry. The sku matching skuId, or else the only sku, is selected and may add a
 * flash-sale countdown section. The finished list is either posted to viewModel.items or handed,
 * with the brand, to callShopByBrand through ShopByBrandResultHandler.
 */
package unnamed

import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.ProductDetailViewModel

internal class ProductDetailLoadedHandler(
    private val onLoaded: (String?, ProductModel.ProductDetail?, Boolean?, String?) -> Unit,
    private val viewModel: ProductDetailViewModel,
    private val skuId: String?,
    private val brandId: String
) : Function2<ProductModel.ProductDetail?, String?, Unit> {

    override fun invoke(product: ProductModel.ProductDetail?, error: String?) {
        if (error == "success") {
            val listDetailProduct = ArrayList<UtilityModel.ViewType>()
            var mProductDetailProductSize = ProductModel.ProductDetailProductSize()
            var mProductDetailProductColor = ProductModel.ProductDetailProductColor()
            val listSize = ArrayList<ProductModel.ProductSize>()
            val listColor = ArrayList<ProductModel.ProductColor>()
            val listTagPromotion = ArrayList<UtilityModel.ViewType>()

            var skuSelected = ""
            var hasFlashSale = false
            var sectionFlashSale: DiscoveryModel.SectionFlashSale? = null

            // A null product on success builds nothing and never calls onLoaded.
            product?.let { pro ->
                viewModel.storeData = pro
                var mProductDetailSlideProduct = ProductModel.ProductDetailSlideProduct()
                mProductDetailSlideProduct.skus = pro.skus
                mProductDetailSlideProduct.type = 6

                var productDetail = ProductModel.ProductDetailProduct()
                productDetail.brand_id = pro.brand_id
                productDetail.brand_name = pro.brand_name
                productDetail.name = pro.name
                // skusSize stays null when the product has no skus.
                productDetail.skusSize = pro.skus?.size
                productDetail.type = 0

                productDetail.productId = pro.product_id

                // When skus is null, no list is built or posted, but onLoaded still runs with the
                // initial skuSelected and hasFlashSale false.
                pro.skus?.let { listSku ->
                    var isRunFlashSale = false
                    listSku.forEachIndexed { index, sku ->
                        if (skuId == sku.sku_id) {
                            sku.promotions?.forEach {
                                listTagPromotion.add(ProductModel.TagPromotion(it))
                            }
                            mProductDetailSlideProduct.skuId = sku.sku_id
                            productDetail.skus = sku
                            skuSelected = sku.sku_id ?: ""
                            if (sku.is_flash_sale == true) {
                                // startIn and endIn are multiplied by 1000 and a missing value
                                // counts as 0; for example, startIn 30 becomes 30000.
                                sectionFlashSale = DiscoveryModel.SectionFlashSale(
                                    logo = sku.logo,
                                    titleBackground = sku.tagImage,
                                    bodyBackground = sku.flashsaleBackground,
                                    products = null,
                                    startIn = (sku.startIn ?: 0L) * 1000,
                                    endIn = (sku.endIn ?: 0L) * 1000,
                                    theme = if (sku.countdownTagLightMode == true) 1 else 0,
                                    type = ProductDetailViewModel.PRODUCT_DETAIL_COUNT_DOWN_FLASH_SALE
                                )
                            }
                            // This is set for any match, so the single-sku fallback below is
                            // skipped even when the matched sku is not a flash sale.
                            isRunFlashSale = true
                        }

                        val productDetailColor: ProductModel.ProductColor
                        val productDetailName: ProductModel.ProductSize

                        // Skus whose variation_type is exactly "other" go to the color list; all
                        // others go to the size list.
                        if (sku.variation_type == "other") {
                            productDetailColor = ProductModel.ProductColor()
                            // Marking index 0 as clicked is provisional, because the loops after
                            // the scan reset isClick from skuSelected.
                            productDetailColor.isClick = index == 0
                            productDetailColor.color = sku.variation
                            productDetailColor.skuId = sku.sku_id
                            productDetailColor.size = sku.size.toString()
                            productDetailColor.weight_unit = sku.weight_unit
                            productDetailColor.imageColor = sku.getImageVariationUrl()
                            productDetailColor.available = sku.available
                            // parseInt throws NumberFormatException if available_qty is not a
                            // plain integer; a missing value counts as 0.
                            productDetailColor.availableQty =
                                Integer.parseInt(sku.available_qty ?: "0")
                            // This is true when there is at least one promotion or discount_amount
                            // is above 0. For example, no promotions with a discount of 0.0 gives
                            // false.
                            productDetailColor.isPromotion =
                                (sku.promotions?.size ?: 0) > 0 || (sku.discount_amount
                                    ?: 0.0) > 0
                            productDetailColor.isFlashSale = sku.is_flash_sale
                            listColor.add(productDetailColor)
                        } else {
                            productDetailName = ProductModel.ProductSize()
                            productDetailName.isClick = index == 0
                            productDetailName.size = sku.variation
                            productDetailName.skuId = sku.sku_id
                            productDetailName.weight_unit = sku.weight_unit
                            productDetailName.availableQty = Integer.parseInt(sku.available_qty ?: "0")
                            productDetailName.available = sku.available
                            productDetailName.isPromotion =
                                (sku.promotions?.size ?: 0) > 0 || (sku.discount_amount
                                    ?: 0.0) > 0
                            productDetailName.isFlashSale = sku.is_flash_sale
                            listSize.add(productDetailName)
                        }
                    }

                    // With no skuId match, a product with exactly one sku selects that sku by
                    // default; with several skus, none is selected.
                    if (!isRunFlashSale && listSku.size == 1) {
                        listSku[0].promotions?.forEach {
                            listTagPromotion.add(ProductModel.TagPromotion(it))
                        }

                        mProductDetailSlideProduct.skuId = listSku[0].sku_id
                        productDetail.skus = listSku[0]
                        skuSelected = listSku[0].sku_id ?: ""
                        if (listSku[0].is_flash_sale == true) {
                            sectionFlashSale = DiscoveryModel.SectionFlashSale(
                                logo = listSku[0].logo,
                                titleBackground = listSku[0].tagImage,
                                bodyBackground = listSku[0].flashsaleBackground,
                                products = null,
                                startIn = (listSku[0].startIn
                                    ?: 0L) * 1000,
                                endIn = (listSku[0].endIn
                                    ?: 0L) * 1000,
                                theme = if (listSku[0].countdownTagLightMode == true) 1 else 0,
                                type = ProductDetailViewModel.PRODUCT_DETAIL_COUNT_DOWN_FLASH_SALE
                            )
                        }
                    }

                    // Only entries whose skuId equals skuSelected stay clicked, which replaces the
                    // index-0 default set during the scan.
                    listColor.forEach {
                        it.isClick = it.skuId == skuSelected
                    }

                    mProductDetailProductColor.productColor = listColor
                    mProductDetailProductColor.type = 2

                    listSize.forEach {
                        it.isClick = it.skuId == skuSelected
                    }

                    mProductDetailProductSize.productSize = listSize
                    mProductDetailProductSize.type = 1

                    // The list order is: slide, optional flash-sale section, product info, size
                    // picker, color picker, promotion tags, then description.
                    listDetailProduct.add(mProductDetailSlideProduct)
                    //Flash sale
                    sectionFlashSale?.let {
                        listDetailProduct.add(it)
                        // The sku counts as on sale when the countdown has started and not ended.
                        // For example, startIn 0 with endIn 5000 gives true, while startIn 2000
                        // gives false.
                        productDetail.isOnSale = (it.startIn ?: 0L) <= 0L && (it.endIn ?: 0L) >= 0L
                        hasFlashSale = true
                    }
                    listDetailProduct.add(productDetail)

                    // The size picker needs more than one size, but a single color still shows the
                    // color picker.
                    if (listSize.size > 1) {
                        listDetailProduct.add(mProductDetailProductSize)
                    }
                    if (listColor.size > 0) {
                        listDetailProduct.add(mProductDetailProductColor)
                    }
                    listDetailProduct.addAll(listTagPromotion)
                    listDetailProduct.add(pro.descriptionTemp())

                    // With a brand id, the built list goes to callShopByBrand together with
                    // ShopByBrandResultHandler instead of being posted here.
                    if (pro.brand_id != null) {
                        pro.brand_id?.let {
                            viewModel.callShopByBrand(it, brandId, pro.brand_name,
                                ShopByBrandResultHandler(viewModel, listDetailProduct)
                            )
                        }
                    } else {
                        // postValue hands the list to LiveData from any thread.
                        viewModel.items.postValue(listDetailProduct)
                    }
                }
                // Runs once the list is posted or the brand request is started, reporting the
                // selection and whether a flash-sale section was added.
                onLoaded(skuSelected, pro, hasFlashSale, error)
            }
        } else {
            onLoaded(null, null, null, error)
        }
    }

}
