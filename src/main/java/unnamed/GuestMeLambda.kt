/*
 * Acts as a user-and-status callback: when the status is exactly "success" it posts the guest
 * checkout data to the order repository, otherwise it reports the status.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.repository.OrderRepository

class GuestMeLambda(val orderRepository : OrderRepository, val token : String, val guestData: PaymentModel.CheckoutUserGuestData, val callback : (AuthenticationModel.UserResponse?, String?) -> Unit) : (EntityUser?, String) -> Unit {
    override fun invoke(p1: EntityUser?, p2: String) {
        if (p2 == "success") {
            orderRepository.postGuestMe(token, guestData, callback)
        } else {
            // Any other status becomes the error text with a null user response; the user argument
            // is ignored in both branches.
            callback(null, p2)
        }
    }
}
