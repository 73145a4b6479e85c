/*
 * Handles the reply to a checkout QR code request. It first closes the loading dialog and
 * reattaches the fragment as the place order button's click handler, then on "success" opens the
 * QR payment screen through the payment launcher.
 */
package unnamed

import android.content.Intent
import com.tallaro.th.R
import com.tallaro.th.model.QRCodeModel
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment
import com.tallaro.th.ui.payViaQRCode.PayViaQRCodeActivity
import com.google.gson.Gson

class NewCheckoutQRCodeResultCallback(private val fragment: NewCheckoutFragment) : Function2<QRCodeModel?, String?, Unit> {
    override fun invoke(returnedQRCode: QRCodeModel?, message: String?) {
        fragment.loadingDialog?.dismiss()
        fragment.binding?.buttonPlaceOrder?.setOnClickListener(fragment)

        if (message == "success") {
            // A success with a null model opens nothing.
            returnedQRCode?.let { model ->
                val modelString = Gson().toJson(model, QRCodeModel::class.java)

                // The model travels as a JSON string in the "qrcode" extra.
                Intent(fragment.context, PayViaQRCodeActivity::class.java).also { intent ->
                    intent.putExtra("qrcode", modelString)
                    fragment.paymentLauncher.launch(intent)
                }
            }
        }
        else {
            // A null message falls back to the generic error string.
            fragment.dialogMessage(message ?: fragment.resources.getString(R.string.error))
        }
    }
}
