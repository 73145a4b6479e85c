/*
 * Runs a product count query only after an earlier step reports "success". It fetches the count
 * with the stored access token and filter, and the repository delivers the result to the callback.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.repository.ProductsRepository

class CountProductCallback(
    private val repository: ProductsRepository,
    private val accessToken: String,
    private val filterModel: ProductFilterModel,
    private val callback: (data: UtilityModel.CountProduct?, type: String?) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(entityUser: EntityUser?, type: String?) {
        when(type) {
            "success" -> {
                repository.getCountProduct(
                    accessToken,
                    filterModel,
                    callback
                )
            }
            else -> {
                // Any other type, including null, yields a null count together with that type.
                callback.invoke(null, type)
            }
        }
    }
}
