/*
 * Handles a QR code payment result: it always hides the checkout's loading overlay first, and a
 * null model does nothing more.
 */
package unnamed

import android.content.Intent

import androidx.lifecycle.Observer

import com.tallaro.th.model.QRCodeModel
import com.tallaro.th.ui.bags.checkOut.CheckoutFragment
import com.tallaro.th.ui.bags.checkOut.checkoutStepTwo.CheckoutStepTwoFragment
import com.tallaro.th.ui.payViaQRCode.PayViaQRCodeActivity
import com.google.gson.Gson

class QrPaymentObserver(private val fragment : CheckoutStepTwoFragment) : Observer<QRCodeModel?> {
	override fun onChanged(model : QRCodeModel?){
		fragment.checkoutActivity?.hidePreload()
		if (model != null) {
			// The payment status "Completed" moves the shared checkout step to 2.
			if (model.paymentStatus == "Completed") CheckoutFragment.PAGE_STEP.postValue(2)
			else {
				// For any other status, the model goes to the payment activity as JSON in the
				// "qrcode" extra, and that activity's result comes back under request code 10001.
				val json = Gson().toJson(model, QRCodeModel::class.java)
				val intent = Intent(fragment.context, PayViaQRCodeActivity::class.java)
				intent.putExtra("qrcode", json)
				fragment.getActivity()?.startActivityForResult(intent, 10001)
			}
		}
	}
}
