/*
 * Chains a product detail fetch behind a user step: a "success" status loads the detail for
 * productId and skuId, otherwise the failure is reported.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.ProductModel
import com.tallaro.th.repository.ProductsRepository

class GetProductDetailLambda(
    private val productsRepository: ProductsRepository,
    private val productId: String,
    private val skuId: String,
    private val callback: (ProductModel.ProductDetail?, String?) -> Unit
) : Function2<EntityUser?, String?, Unit> {
    override fun invoke(p1: EntityUser?, p2: String?) {
        // p1 is ignored; the same callback gets either the detail result or (null, status).
        if (p2 == "success") {
            productsRepository.getProductDetail(productId, skuId, callback)
        } else {
            callback(null, p2)
        }
    }
}
