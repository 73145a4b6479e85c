/*
 * Builds an analytics item list from each bag group, refreshes the bag summary from the adapter,
 * then opens checkout and waits for its result.
 */
package unnamed

import android.content.Intent
import android.os.Bundle

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.ui.bags.BagsFragment
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity

/*
        <p>Starts checkout for a signed-in user; a guest is sent to the login page instead.<p>
 */
class BagCheckoutUserAction(
    private val bag: BagModel,
    private val fragment: BagsFragment,
) : (EntityUser) -> Unit {

    override fun invoke(user: EntityUser) {
        // Only the exact role string "Guest" takes the login path; any other role goes on to
        // checkout.
        if (user.roles != "Guest") {
            val listProductIds = arrayListOf<AnalyticModel.ProductItem>()

            // Null groups are skipped; items are added in this order: normal, the items of each
            // active entry, flash sale, then free gifts.
            bag.normal?.forEach {
                listProductIds.add(fragment.setProductItem(it))
            }

            bag.active?.forEach{
                it.items.forEach{ listValue ->
                    listProductIds.add(fragment.setProductItem(listValue))
                }
            }

            bag.flashsale?.forEach {
                listProductIds.add(fragment.setProductItem(it))
            }

            bag.freeGifts?.forEach {
                listProductIds.add(fragment.setProductItem(it))
            }

            // The summary is refreshed before the OTP flag and total are read, so both come from
            // the adapter's current state.
            bag.summary = fragment.bagAdapter.getSummary()

            // requiredOtp is copied only when a valid code is applied; otherwise it keeps its
            // previous value.
            if(bag.summary?.applyValidCode == true) {
                bag.requiredOtp = bag.summary?.requiredOtp
            }

            // A missing summary or total is reported as 0.0.
            fragment.analytic.checkoutAnalytic(listProductIds,bag.summary?.total ?: 0.0,"Shopping Bag")

            val intent = Intent(fragment.context, NewCheckoutActivity::class.java)
            // The extra is fragment.bagJson, so the changes made to this bag above reach checkout
            // only through that value.
            intent.putExtra("bag", fragment.bagJson)
            fragment.startActivityForResult(intent,fragment.requestCodeCheckout)
        } else {

            val bundle = Bundle()
            // The same value is used as the openPage extra and as the request code below.
            bundle.putInt("openPage", 110)
            bundle.putString("action","Checkout")
            val intentLogin = Intent(fragment.context, AuthenticationActivity::class.java)
            intentLogin.putExtras(bundle)
            fragment.startActivityForResult(intentLogin,110)
        }
    }
}
