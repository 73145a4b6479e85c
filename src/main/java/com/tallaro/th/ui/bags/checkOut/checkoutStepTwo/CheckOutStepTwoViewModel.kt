/*
 * Backs the second checkout step: it holds LiveData for a QR code, an AirPay response and error
 * text, and forwards payment and order-prepare requests to PaymentRepository. Store-card checkout
 * first obtains an access token through DBUserRepository and only then calls the repository, while
 * order preparation goes to the repository directly. Results reach callers through the callbacks
 * they pass in, not through the LiveData.
 */
package com.tallaro.th.ui.bags.checkOut.checkoutStepTwo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.model.QRCodeModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.PaymentRepository
import unnamed.LoginAccessTokenForwarder

class CheckOutStepTwoViewModel constructor(application: Application) : AndroidViewModel(application) {

    private val repository : PaymentRepository = PaymentRepository(application)
    private val userRepository = DBUserRepository(application)
    val _qrCodeliveData = MutableLiveData<QRCodeModel>()
    /**
     * Read-only view for observers; the mutable holder above stays public under the same name.
     */
    fun _qrCodeliveData(): LiveData<QRCodeModel> = _qrCodeliveData

    val _airPayliveData = MutableLiveData<PaymentModel.AirPayResponse>()
    fun _airPayliveData(): LiveData<PaymentModel.AirPayResponse> = _airPayliveData

    var _errorData = MutableLiveData<String>()
    fun errorData(): LiveData<String> = _errorData

    fun requestAirPayLandingUrl(orderId : String, source : String, returnUrl: String,billingAddressId : String, shippingAddressId : String, shippingMethod: String, taxId : String?, code: String?) {
    }

    fun requestQRCode(orderId: String, billingAddressId : String, shippingAddressId : String, shippingMethod: String, taxId : String?, code: String?) {
    }

    //Check Out through Add To Store Card
    fun addToStore(cardId : String,orderId: String,
                   billingAddressId : String, shippingAddressId : String, shippingMethod: String, taxId : String?, code: String?,
                   callback: (String?, Int?) -> Unit)
    {
        // The payment call sits inside the forwarder's lambda, so it runs only when a token is
        // handed over; the result and response code pass to the caller unchanged.
        userRepository.getUserById(LoginAccessTokenForwarder { token -> repository.requestPaymentStoreCard(
            token,cardId, orderId, billingAddressId, shippingAddressId,
            shippingMethod, taxId, code
        ) { result, responseCode -> callback(result, responseCode) } })
    }


    fun requestOrderPrepare(orderId: String, billingAddressId : String, shippingAddressId : String, shippingMethod: String, taxId : String?,
                            callback: (BagModel?, String?, Int?) -> Unit) {
        // No token is fetched here: empty strings fill the token slot and the two text arguments
        // after taxId.
        repository.requestOrderPrepare(
            "",orderId, billingAddressId, shippingAddressId,
            shippingMethod, taxId,"","",callback
        )
    }

}
