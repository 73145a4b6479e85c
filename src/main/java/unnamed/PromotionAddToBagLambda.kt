/*
 * Records an add-to-cart analytics event for a product on the brand promotion page, then adds the
 * chosen items to the bag through the fragment, passing the source along. The analytics item is
 * built from the product's first SKU and the product's brand and category names.
 */
package unnamed

import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment

class PromotionAddToBagLambda(
    private val fragment: BrandPagePromotionFragment,
    private val source: String
) :
    (ProductModel.ItemsAddToBag, ProductModel.ProductDetail?) -> Unit {
    override fun invoke(itemQty: ProductModel.ItemsAddToBag, product: ProductModel.ProductDetail?) {
        // getOrNull keeps a null product or an empty SKU list from throwing; all SKU-based fields
        // then become null.
        val sku = product?.skus?.getOrNull(0)
        val data = AnalyticModel.ProductItem().also {
            it.id = sku?.sku_id
            it.name = sku?.name
            it.price = sku?.price
            it.brand = product?.brand_name
            it.mainCategory = product?.main_category_name
            it.subCategory = product?.sub_category_name
            it.detailCategory = product?.detail_category_name
            it.variation = sku?.variation
            it.coupon = ""
            it.discount = sku?.discount
            // Quantity and index are sent as 0 and the coupon as an empty string, whatever was
            // chosen.
            it.quantity = 0
            it.index = 0
        }
        // The value is the SKU's salePrice, or 0.0 without a SKU. A null mAnalytic skips logging,
        // but addToBag still runs.
        fragment.mAnalytic?.addToCartAnalytic(data, sku?.salePrice() ?: 0.0, "THB", "Promotion Detail")
        fragment.addToBag(itemQty, source)
    }
}
