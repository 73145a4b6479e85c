/*
 * Converts a products-filter response into product cards for a caller-supplied callback. On
 * success, each product with SKUs becomes one card built from its first SKU, and the list is sent
 * with the status and page title. Any other status sends only the status.
 */
package unnamed

import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel

/**
 * Maps a successful ProductsFilter payload into a product-card list, or forwards the error.
 */
class ProductsFilterCallback(
    private val onResult: (ArrayList<ProductModel.ProductCard>?, String, String?) -> Unit,
) : (UtilityModel.ProductsFilter?, String?) -> Unit {

    override fun invoke(filter: UtilityModel.ProductsFilter?, status: String?) {
        // toString turns a null status into the text "null", which lands in the error branch.
        status.toString().let { itStatus ->
            when (itStatus) {
                "success" -> {
                    val mProductCard = ArrayList<ProductModel.ProductCard>()
                    // A null filter or product list still yields a success call with an empty
                    // list.
                    filter?.products?.forEach { product ->
                        product.skus?.let {
                            // Fields come from the first SKU except variationSize, which counts
                            // all SKUs, so three SKUs give 3; rating is always null.
                            mProductCard.add(
                                ProductModel.ProductCard(
                                    productId = product.product_id,
                                    skuId = product.skus?.get(0)?.sku_id,
                                    name = product.name,
                                    brandName = product.brand_name,
                                    size = product.skus?.get(0)?.size,
                                    variation = product.skus?.get(0)?.variation,
                                    variationSize = product.skus?.size ?: 0,
                                    weightUnit = product.skus?.get(0)?.weightUnit,
                                    image = product.skus?.get(0)?.getImageUrl(320),
                                    price = product.skus?.get(0)?.price,
                                    discountAmount = product.skus?.get(0)?.discountAmount,
                                    discountPercent = product.skus?.get(0)?.discountPercent,
                                    salePrice = product.skus?.get(0)?.salePrice(),
                                    rating = null,
                                    promotionTag = product.skus?.get(0)?.promotionBadge,
                                    mainCategory = product.main_category_name,
                                    subCategory = product.sub_category_name,
                                    detailCategory = product.detail_category_name
                                )
                            )
                        }
                    }
                    // The page title is null when filter is null.
                    onResult.invoke(mProductCard, itStatus, filter?.pageTitle)
                }
                else -> onResult.invoke(null, itStatus, null)
            }
        }
    }
}
