/*
 * Runs after an earlier step that reports a message. Only "success" makes the repository add the
 * keyword to recent searches. Any other message, including null, goes straight to the callback.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.SearchModel
import com.tallaro.th.repository.ProductsRepository

class RecentSearchAddCallbackLambda(private val repository: ProductsRepository,
                                            private val keyword: String,
                                            private val recentSearch: SearchModel.RecentSearchAdd,
                                            private val callback: (String?) -> Unit) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, message: String?) {
        if (message == "success") {
            repository.addRecentSearch(keyword, recentSearch, callback)
        } else {
            callback(message)
        }
    }
}
