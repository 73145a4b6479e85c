/*
 * Runs after a user lookup. On "success" it fetches the app version for the contact and passes the
 * result to the callback. Any other status goes to the callback with a null result and a null
 * service code. The user value is not used.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.repository.PersonalInfoRepository

class VersionCheckCallback(
    private val repository: PersonalInfoRepository,
    private val contact: String,
    private val callback: (result: AuthenticationModel.VersionAppAPI?, status: String?, serviceCode: Int?) -> Unit
) : (EntityUser?, String?) -> Unit {

    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success")
            repository.getVersion(contact, callback)
        else
            callback(null, status, null)
    }
}
