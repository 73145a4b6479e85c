package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.repository.ProductsRepository

class ProductsFilterRetryCallback(private val repository: ProductsRepository, private val token: String, private val filterModel: ProductFilterModel, private val callback:  ((UtilityModel.ProductsFilter?, String?) -> Unit)): ((EntityUser?, String?) -> Unit) {
    override fun invoke(p1: EntityUser?, p2: String?) {
        // Only the exact status "success" loads products, using the stored token rather than the
        // passed user. Other statuses reach the callback with null.
        if (p2 == "success") {
            repository.newProductsCallBack(token, filterModel, callback)
        } else {
            callback(null, p2)
        }
    }
}
