package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.ProductModel
import com.tallaro.th.repository.ProductsRepository

class BrandPromotionByIdCallback(val repository: ProductsRepository, val token: String, val promotionId: String, val callback: (String?, ProductModel.Promotions?) -> Unit): Function2<EntityUser?, String?, Unit> {
    /**
     * Status first, promotion second. A "success" status asks for the promotion again with the
     * new token; any other status is returned with no promotion.
     */
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            repository.getBrandPromotionById(token, promotionId, callback)
        } else {
            callback.invoke(status, null)
        }
    }
}
