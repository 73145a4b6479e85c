/*
 * Opens AddAddressActivity from the checkout step one fragment, passing the address as JSON under
 * "addressDetail" and the list size under "listSize".
 */
package unnamed

import android.content.Intent
import android.os.Bundle

import com.tallaro.th.model.AccountModel
import com.tallaro.th.ui.account.addAddress.AddAddressActivity
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment
import com.google.gson.Gson

class OpenAddAddressLambda(
    private val f: CheckoutStepOneFragment
) : Function2<AccountModel.MyAddressModel, Int, Unit> {
    override fun invoke(p1: AccountModel.MyAddressModel, p2: Int) =
        Intent(f.attachedContext, AddAddressActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString("addressDetail", Gson().toJson(p1))
                putInt("listSize", p2)
            })
        }.run { f.startActivityForResult(this, 102) }
}
