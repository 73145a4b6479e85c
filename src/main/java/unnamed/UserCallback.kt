package unnamed

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageFragment

/**
 * Buy now on the home flash sale page, once the bag holds the item: a member goes to checkout with
 * the bag; a guest signs in first and the bag waits on the fragment for the sign-in's result.
 */
class UserCallback(private val fragment: FlashSalePageFragment, private val bag: BagModel) : (EntityUser?) -> Unit {
    override fun invoke(user: EntityUser?) {
        if (user?.roles != "Guest") {
            val intent = Intent(fragment.context, NewCheckoutActivity::class.java)
            intent.putExtra("bag", Gson().toJson(bag, BagModel::class.java))
            fragment.goToLauncher.launch(intent)
        } else {
            fragment.tempBagModel = bag
            val intent = Intent(fragment.context, AuthenticationActivity::class.java)
            intent.putExtras(Bundle().apply {
                putInt("openPage", 110)
                putString("action", "Checkout")
            })
            fragment.checkoutLauncher.launch(intent)
        }
    }
}
