package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.repository.ProductsRepository

/**
 * Holds the filter arguments until the Me call after a token refresh answers: only the exact
 * status "success" asks for the filter again with the new token; any other status reaches the
 * callback with null.
 */
class FilterCallbackLambda(
    private val repository: ProductsRepository,
    private val token: String,
    private val brandId: String?,
    private val mainCategoryId: String?,
    private val subCategoryId: String?,
    private val detailCategoryId: String?,
    private val promotionTypes: String?,
    private val patternId: String?,
    private val bannerId: String?,
    private val notificationAnnouncementId: String?,
    private val areaProductSource: String?,
    private val callback: (UtilityModel.NewProductsFilter?, String?) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            repository.getFilterCallback(token, brandId, mainCategoryId, subCategoryId, detailCategoryId, promotionTypes,
                patternId, bannerId, notificationAnnouncementId, areaProductSource, callback)
        } else {
            callback(null, status)
        }
    }
}
