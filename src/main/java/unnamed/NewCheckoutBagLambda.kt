/*
 * Result callback for loading the checkout bag. On success it stores the bag in the fragment and
 * redraws; otherwise it shows an error dialog.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment

class NewCheckoutBagLambda(
    private val fragment: NewCheckoutFragment
) : (BagModel?, String?) -> Unit {
    override fun invoke(result: BagModel?, errorMessage: String?) {
        // Only the exact string "success" counts as success. A null message shows the generic
        // error text instead.
        when (errorMessage) {
            "success" -> {
                fragment.bag = result
                fragment.updateView()
            }
            else -> fragment.dialogMessage(
                errorMessage
                    ?: fragment.resources.getString(R.string.error)
            )
        }
    }
}
