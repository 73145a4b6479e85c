package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.SearchModel
import com.tallaro.th.repository.SearchRepository

/**
 * After the Me call that follows a token refresh: a "success" status repeats the keyword search
 * with the new token; any other status goes to the callback with no result.
 */
class SearchByKeywordCallback(
    private val repository: SearchRepository,
    private val token: String,
    private val search: String,
    private val brandId: String?,
    private val promotionType: String?,
    private val offset: Int,
    private val limit: Int,
    private val callback: (SearchModel.SearchByKeyWord?, String?) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            repository.searchByKeyword(token, search, brandId, promotionType, offset, limit, callback)
        } else {
            callback(null, status)
        }
    }
}
