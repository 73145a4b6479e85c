/*
 * Acts as the completion handler of a user step and runs the repository's buyNowCallBack with the
 * stored product id and items only when that step reports exactly "success".
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.repository.ProductsRepository

class BuyNowCallback(
    private val productsRepository: ProductsRepository,
    private val productId: String,
    private val itemsToAdd: ProductModel.ItemsAddToBag,
    private val callback: (BagModel?, String?, Int?) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, message: String?) {
        if (message == "success") {
            productsRepository.buyNowCallBack(productId, itemsToAdd, callback)
        } else {
            // Any other message, null included, reaches the caller with no bag and no code.
            callback(null, message, null)
        }
    }
}
