/*
 * Starts checkout for a product bag according to the user's role. Non-guests go straight to the
 * checkout activity with the bag as JSON, while guests are sent to authentication first. Each path
 * uses its own launcher on the fragment, so the two results come back to separate callbacks.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import com.tallaro.th.ui.products.productDetail.ProductDetailFragment
import com.google.gson.Gson

class ProductCheckoutAction constructor(val fragment: ProductDetailFragment, val bag: BagModel): (EntityUser) -> Unit{
        override fun invoke(user: EntityUser) {
            // Only the exact role string "Guest" takes the sign-in path; any other value is
            // treated as a signed-in user.
            if (user.roles != "Guest") {
                val intent = Intent(fragment.context, NewCheckoutActivity::class.java)
                // Gson serializes the bag as BagModel, and the result is sent under the "bag"
                // extra.
                val strBag = Gson().toJson(bag, BagModel::class.java)
                intent.putExtra("bag", strBag)
                fragment.orderLauncher.launch(intent)
            } else {
                // The bag is kept on the fragment while the authentication activity runs.
                fragment.bagModel = bag
                val bundle = Bundle()
                // openPage 110 and the action "Checkout" are passed to the authentication screen
                // unchanged.
                bundle.putInt("openPage", 110)
                bundle.putString("action", "Checkout")
                val intent = Intent(fragment.context, AuthenticationActivity::class.java)
                intent.putExtras(bundle)
                fragment.checkoutLauncher.launch(intent)
            }
        }
}
