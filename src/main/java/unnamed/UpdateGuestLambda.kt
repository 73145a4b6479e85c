/*
 * Chains a guest update behind a user step: a "success" status calls updateGuest with userId and
 * updateGuestMe, otherwise the failure is reported.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.repository.AuthenticationRepository

class UpdateGuestLambda(
    private val authRepository: AuthenticationRepository,
    private val userId: String,
    private val updateGuestMe: AuthenticationModel.UpdateGuestMe,
    private val callback: (EntityUser?, String?) -> Unit
) : Function2<EntityUser?, String?, Unit> {
    override fun invoke(p1: EntityUser?, p2: String?) {
        // p1 is ignored; the same callback gets either the update result or (null, status).
        if (p2 == "success") {
            authRepository.updateGuest(userId, updateGuestMe, callback)
        } else {
            callback(null, p2)
        }
    }
}
