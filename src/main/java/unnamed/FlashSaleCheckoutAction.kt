/*
 * Starts checkout for a flash sale bag based on the given user. Any user whose roles is not
 * "Guest", a null user included, goes straight to checkout with the bag as JSON; a guest is sent
 * to authentication first.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.ui.flashSale.FlashSaleFragment
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import com.google.gson.Gson

class FlashSaleCheckoutAction(private val fragment: FlashSaleFragment,
                              private val bag: BagModel) : Function1<EntityUser?, Unit> {
    override fun invoke(user: EntityUser?) {
        if (user?.roles != "Guest") {
            Intent(fragment.context, NewCheckoutActivity::class.java).also {
                it.putExtra("bag", Gson().toJson(bag, BagModel::class.java))
                fragment.navigationResultLauncher.launch(it)
            }
        } else {
            // The bag is kept on the fragment because it is not passed to the authentication
            // screen.
            fragment.tempBag = bag

            val bundle = Bundle().apply {
                putInt("openPage", 110)
                putString("action", "Checkout")
            }

            Intent(fragment.context, AuthenticationActivity::class.java).also { intent ->
                intent.putExtras(bundle)
                fragment.checkoutResultLauncher.launch(intent)
            }
        }
    }
}
