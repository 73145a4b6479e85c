/*
 * Runs the add-to-bag request only after a preceding callback reports success, passing the stored
 * token, item and the same listener to addToBagV2Callback.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.repository.ProductsRepository

class AddToBagCallback(
    private val viewModel: ProductsRepository,
    private val accessToken: String,
    private val addToBag: ProductModel.ItemsAddToBag,
    private val listener: (BagModel?, String?, Int?) -> Unit
) : Function2<EntityUser?, String?, kotlin.Unit> {

    override fun invoke(entity: EntityUser?, message: String?) {
        // Only the exact string "success" goes on; a null or any other message reaches the
        // listener with a null bag and a null count.
        if (message == "success") {
            viewModel.addToBagV2Callback(accessToken, addToBag, listener)
        } else {
            listener(null, message, null)
        }
    }
}
