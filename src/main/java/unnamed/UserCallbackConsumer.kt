/*
 * Adapts a Kotlin callback to an RxJava Consumer, passing each user straight through.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import io.reactivex.rxjava3.functions.Consumer

class UserCallbackConsumer(private val callback: (user: EntityUser) -> Unit) : Consumer<EntityUser> {
	override fun accept(user: EntityUser) {
		callback(user)
	}
}
