package unnamed

import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

class ProductDetailPromotionNextPageCallback(
    private val fragment: ProductDetailFragment,
    private val search: String
) : Function1<Int, Unit> {
    override fun invoke(quantity: Int) {
        // Nothing is requested while the product detail or its brand_id is null, and the quantity
        // is dropped.
        fragment.productDetail?.let { productDetail ->
            productDetail.brand_id?.let { brandId ->
                fragment.viewModel.getPromotionProductSaving(
                    quantity,
                    brandId,
                    search,
                    ProductDetailPromotionCallback(fragment)
                )
            }
        }
    }
}
