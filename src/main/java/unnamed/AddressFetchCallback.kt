/*
 * Chains a status result into an address fetch. On a "success" status it asks the repository for
 * the addresses in the given locale and hands it this same callback.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.repository.AddressRepository

class AddressFetchCallback(val repository: AddressRepository, val locale: String, val callback: (ArrayList<AccountModel.MyAddressModel>?, String?) -> Unit): Function2<EntityUser?, String?, Unit> {
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            repository.getMyAddress(locale, callback)
        } else {
            // Any other status, including null, comes back with a null list.
            callback.invoke(null, status)
        }
    }
}
