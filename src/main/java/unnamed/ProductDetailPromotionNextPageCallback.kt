package unnamed

import com.tallaro.th.ui.products.productDetail.ProductDetailFragment

class ProductDetailPromotionNextPageCallback(
    private val fragment: ProductDetailFragment,
    private val promotionId: String
) : Function1<Int, Unit> {
    override fun invoke(page: Int) {
        // Nothing is requested while the product detail or its brand_id is null, and the page
        // is dropped.
        fragment.productDetail?.let { productDetail ->
            productDetail.brand_id?.let { brandId ->
                fragment.viewModel.getPromotionProductSaving(
                    page,
                    brandId,
                    promotionId,
                    ProductDetailPromotionCallback(fragment)
                )
            }
        }
    }
}
