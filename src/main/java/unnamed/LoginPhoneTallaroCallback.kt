package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.repository.AuthenticationRepository

class LoginPhoneTallaroCallback(
    private val repository: AuthenticationRepository,
    private val credential: String,
    private val model: AuthenticationModel.LoginPhoneTallaroModel,
    private val callback: (EntityUser?, String?, Int?) -> Unit
) : (EntityUser?, String?) -> Unit {
    /**
     * Only a "success" type makes the phone login request again with the new token; any other
     * type, null included, is passed on with a null user and null third value.
     */
    override fun invoke(data: EntityUser?, type: String?) {
        when (type) {
            "success" -> {
                repository.callLoginPhoneEvenandboy(credential, model, callback)
            }
            else -> {
                callback(null, type, null)
            }
        }
    }
}
