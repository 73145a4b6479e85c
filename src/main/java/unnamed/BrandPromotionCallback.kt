/*
 * On a "success" status, fetches brand promotions for the locale and token and passes this same
 * callback to the repository. Otherwise it reports the status with no list.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.ProductModel
import com.tallaro.th.repository.ProductsRepository

class BrandPromotionCallback(val repository: ProductsRepository, val locale: String, val token: String, val callback: (String?, ArrayList<ProductModel.BrandPromotion>?) -> Unit): Function2<EntityUser?, String?, Unit> {
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            repository.getBrandPromotion(locale, token, callback)
        } else {
            // This callback takes the status first and the list second, the reverse of the address
            // and notification callbacks.
            callback.invoke(status, null)
        }
    }
}
