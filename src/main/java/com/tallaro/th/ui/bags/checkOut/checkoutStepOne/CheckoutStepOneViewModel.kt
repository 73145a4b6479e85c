/*
 * Supplies the first checkout step with the user's addresses, saved cards, an order, order
 * preparation and shipping options. Each server call runs inside a lambda wrapped in
 * LoginAccessTokenForwarder and handed to userRepository.getUserById, and uses the token that
 * lambda receives. Address and card results go to LiveData for observers, and their failures go to
 * the callback. Order and prepare results pass straight to the caller, while shipping options are
 * built locally with no call.
 */
package com.tallaro.th.ui.bags.checkOut.checkoutStepOne

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.tallaro.th.R
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.repository.AddressRepository
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.OrderRepository
import com.tallaro.th.repository.PaymentRepository
import unnamed.LoginAccessTokenForwarder

class CheckoutStepOneViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Kept so the callbacks can read localized strings from resources.
     */
    private var application = application

    private var paymentRepository = PaymentRepository(application)
    private var orderRepository = OrderRepository(application)
    private var addressRepository = AddressRepository(application)
    private val userRepository = DBUserRepository(application)

    /**
     * Filled only on a successful fetch, so observers never see failed results.
     */
    var addressList: MutableLiveData<ArrayList<AccountModel.MyAddressModel>> = MutableLiveData()
    var cardList: MutableLiveData<ArrayList<PaymentModel.CardModel>> = MutableLiveData()

    fun addressList(callback: (String) -> Unit) {
        userRepository.getUserById(LoginAccessTokenForwarder { token -> addressRepository.getMyAddress(token) { result, error ->
            if (error == "success") {
                // postValue rather than setValue, since the repository callback may not run on the
                // main thread.
                addressList.postValue(result)
            } else {
                callback(error ?: application.resources.getString(R.string.error))
            }
        } })
    }

    fun cardList(callback: (String) -> Unit) {
        userRepository.getUserById(LoginAccessTokenForwarder { token -> paymentRepository.requestMyCard(token) { result, error ->
            if (error == "success") {
                cardList.postValue(result)
            } else {
                callback(error ?: application.resources.getString(R.string.error))
            }
        } })
    }

    fun getOrder(orderId: String, callback: (BagModel?, String?) -> Unit) {
        // Order and error are forwarded untouched, so the caller decides how to treat a null
        // order.
        userRepository.getUserById(LoginAccessTokenForwarder { token -> orderRepository.getOrderV2(token, orderId) { order, error ->
            callback(order, error)
        } })
    }

    fun requestOrderPrepare(
        orderId: String,
        billingAddressId: String,
        shippingAddressId: String,
        shippingMethod: String,
        taxId: String?,
        callback: (order: BagModel?, error: String?, statusCode: kotlin.Int?) -> Unit
    ) {
        // The caller's callback is passed straight through, status code included; the two trailing
        // arguments are always empty strings here.
        userRepository.getUserById(LoginAccessTokenForwarder { token -> paymentRepository.requestOrderPrepare(token, orderId, billingAddressId, shippingAddressId, shippingMethod, taxId, "", "", callback) })
    }

    /**
     * Builds exactly one flat-rate option, already selected, and calls back synchronously. For
     * example, shippingFee 0.0 yields one checked row that the view holder shows as "Free".
     */
    fun shippingMethod(shippingFee: Double, callback: (ArrayList<ProductModel.ShippingMethod>) -> Unit) {
        var arrayList: ArrayList<ProductModel.ShippingMethod> = ArrayList()

        var shippingMethod = ProductModel.ShippingMethod()
        shippingMethod.partner = application.resources.getString(R.string.flat_rate_shipping)
        shippingMethod.detail = application.resources.getString(R.string._3_5_business_day)
        shippingMethod.price = shippingFee
        shippingMethod.isCheck = true

        arrayList.add(shippingMethod)

        callback(arrayList)
    }
}
