package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.repository.AddressRepository

/**
 * After the Me call that follows a token refresh: only the exact response "success" retries the
 * address deletion with the new token; any other response is passed through with no list.
 */
class DeleteAddressAuthCallback(val repository: AddressRepository, val token: String, val addressId: String, val callback: (ArrayList<AccountModel.MyAddressModel>?, String?) -> Unit) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, response: String?) {
        if (response == "success") {
            repository.deleteAddress(token, addressId, callback)
        } else {
            callback.invoke(null, response)
        }
    }
}
