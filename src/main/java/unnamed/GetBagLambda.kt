/*
 * Chains a bag fetch behind a user step: a "success" status loads the bag by bagId, otherwise the
 * failure is reported.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagModel
import com.tallaro.th.repository.OrderRepository

class GetBagLambda(
    private val orderRepository: OrderRepository,
    private val bagId: String,
    private val callback: (BagModel?, String?) -> Unit
) : Function2<EntityUser?, String?, Unit> {
    override fun invoke(p1: EntityUser?, p2: String?) {
        // p1 is ignored; the same callback gets either the bag result or (null, status).
        if (p2 == "success") {
            orderRepository.getBagCallBag(bagId, callback)
        } else {
            callback(null, p2)
        }
    }
}
