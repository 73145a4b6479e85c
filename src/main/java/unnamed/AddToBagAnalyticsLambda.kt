/*
 * Logs an add-to-cart analytics event built from the first SKU of a product detail, then asks the
 * product detail fragment to add the chosen items to the bag.
 */
package unnamed

import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

class AddToBagAnalyticsLambda(
    private val fragment: ProductDetailFragment,
    private val source: String
) : (ProductModel.ItemsAddToBag, ProductModel.ProductDetail?) -> Unit {
    override fun invoke(bag: ProductModel.ItemsAddToBag, detail: ProductModel.ProductDetail?) {
        // A null detail or a null skus list leaves sku null, so every SKU-based field below is
        // null.
        val sku = detail?.skus?.get(0)
        val product = AnalyticModel.ProductItem().apply {
            id = sku?.sku_id
            name = sku?.name
            price = sku?.price
            brand = detail?.brand_name
            mainCategory = detail?.main_category_name
            subCategory = detail?.sub_category_name
            detailCategory = detail?.detail_category_name
            variation = sku?.variation
            coupon = ""
            discount = sku?.discount
            quantity = 0L
            index = 0L
        }
        // The analytics event is sent before the bag update; without a SKU, the reported price
        // falls back to 0.0.
        fragment.analytic?.addToCartAnalytic(product, sku?.salePrice() ?: 0.0, "THB", "Promotion Detail")
        fragment.addToBagFromPopup(bag, source)
    }

}
