/*
 * Reacts to a bag result in checkout step one. When out-of-stock data is present, it returns the
 * bag as JSON to the calling activity and finishes it. Otherwise it starts order preparation from
 * the shared checkout store data, with the outcome going to CheckoutStepResultHandler.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepOne.CheckoutStepOneFragment
import com.google.gson.Gson

class CheckoutOutOfStockObserver(
    private val fragment: CheckoutStepOneFragment,
) : Observer<BagModel> {

    override fun onChanged(outOfStock: BagModel) {
        if (outOfStock.outOfStock != null) {
            val returnIntent = Intent()
            val bundle = Bundle()
            bundle.putString("OutOfStock", Gson().toJson(outOfStock, BagModel::class.java))
            returnIntent.putExtras(bundle)
            fragment.getActivity()?.apply {
                // The caller receives result code 2000 with the bag under the "OutOfStock" extra.
                setResult(2000, returnIntent)
                finish()
            }
        } else {
            CheckoutFragment.STORE_DATA_CHECKOUT.apply {
                // Nothing is requested and no preload shows when the stored bag is null.
                bag?.let { bag ->
                    val billingId = billing?._id ?: ""
                    val shippingId = shipping?._id ?: ""
                    val carrier = shippingMethod?.partner ?: ""
                    // An empty taxId is sent as null; any other value passes through unchanged.
                    val tax = taxId.takeUnless { it == "" }

                    fragment.act.showPreload()
                    fragment.viewModel.requestOrderPrepare(
                        bag._id,
                        billingId,
                        shippingId,
                        carrier,
                        tax,
                        CheckoutStepResultHandler(fragment),
                    )
                }
            }
        }
    }
}
