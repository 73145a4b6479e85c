package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.SearchModel
import com.tallaro.th.repository.ProductsRepository
import java.util.ArrayList

class RecentSearchRetryCallback(
    private val repository: ProductsRepository,
    private val token: String,
    private val callback: (ArrayList<SearchModel.RecentSearch>?, String?) -> Unit
) : Function2<EntityUser?, String?, Unit> {
    /**
     * Recent searches are fetched with token only on an exact "success". Any other message goes
     * to callback with a null list.
     */
    override fun invoke(user: EntityUser?, message: String?) {
        when (message) {
            "success" ->
                repository.getRecentSearch(token, callback)
            else -> callback.invoke(null, message)
        }
    }
}
