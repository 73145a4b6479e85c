package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.repository.ProductsRepository

class BrandPageMenuCallback(val repository: ProductsRepository, val token: String, val brandId: String, val callback: (String?, BrandPageModel.BrandPageMMainData?) -> Unit): Function2<EntityUser?, String?, Unit> {
    /**
     * Status first, data second, as getBrandPageMenu answers. A "success" status asks for the
     * brand page again with the new token; any other status is returned with no data.
     */
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            repository.getBrandPageMenu(token, brandId, callback)
        } else {
            callback.invoke(status, null)
        }
    }
}
