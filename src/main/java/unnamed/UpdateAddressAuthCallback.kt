package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.repository.AddressRepository

/**
 * After the Me call that follows a token refresh: only the exact response "success" retries the
 * address update with the new token; any other response is passed through with no address.
 */
class UpdateAddressAuthCallback(val repository: AddressRepository, val token: String, val address: AccountModel.MyAddressModel, val callback: (AccountModel.MyAddressModel?, String?) -> Unit) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, response: String?) {
        if (response == "success") {
            repository.updateAddress(token, address, callback)
        } else {
            callback.invoke(null, response)
        }
    }
}
