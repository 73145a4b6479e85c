/*
 * Handles the result of a user step before creating an address: only a response of exactly
 * "success" asks the repository to create it; any other response goes to callback with a null
 * list.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.repository.AddressRepository

import java.util.ArrayList

class CreateAddressCallback(val repository: AddressRepository, val userId: String, val address: AccountModel.MyAddressModel, val callback : (ArrayList<AccountModel.MyAddressModel>?, String?) -> Unit) : (EntityUser?, String?) -> Unit {
    override fun invoke(user: EntityUser?, response: String?) {
        if(response == "success"){
            repository.createAddress( userId, address, callback)
        } else{
            callback.invoke(null, response)
        }
    }
}
