/*
 * Passes the user's access token to the callback. A null token skips the call.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class PromotionPopupAddToBagTokenCallback(private val callback: (String) -> Unit) : Function1<EntityUser, Unit> {
        override fun invoke(user: EntityUser) {
            user.accessToken?.let(callback)
        }
}
