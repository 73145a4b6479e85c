/*
 * RxJava consumer that casts each received value to a user list for the callback.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import io.reactivex.rxjava3.functions.Consumer

class ListCallbackConsumer(
    private val callback: (List<EntityUser>) -> Unit
) : Consumer<Any> {
    override fun accept(t: Any) {
        callback(t as List<EntityUser>)
    }
}
