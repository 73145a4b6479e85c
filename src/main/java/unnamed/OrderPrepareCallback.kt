/*
 * Runs after a user check and, when that check succeeded, sends the order-prepare request with the
 * eight stored arguments, passing the caller's callback straight through to the repository.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagModel
import com.tallaro.th.repository.PaymentRepository

class OrderPrepareCallback(private val repository: PaymentRepository,
                                    private val prepareArg1: String, private val prepareArg2: String, private val prepareArg3: String, private val prepareArg4: String,
                                    private val prepareArg5: String, private val prepareArg6: String?, private val prepareArg7: String, private val prepareArg8: String,
                                    private val callback: (prepare: BagModel?, message: String?, httpCode: Int?) -> Unit) : (EntityUser?, String?) -> Unit {
	override fun invoke(user: EntityUser?, m: String?) {
		// Only an exact "success" message proceeds; the user argument is unused.
		if (m == "success") {
			repository.requestOrderPrepare(
				prepareArg1, prepareArg2, prepareArg3, prepareArg4,
				prepareArg5, prepareArg6, prepareArg7, prepareArg8,
				callback)
		} else {
			// Any other message, including null, goes back with no bag or HTTP code.
			callback(null, m, null)
		}
	}
}
