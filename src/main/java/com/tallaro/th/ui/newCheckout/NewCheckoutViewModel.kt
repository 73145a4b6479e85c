/*
 * Exposes the checkout screen's server calls for payment, order, coupon, address and guest-profile
 * requests, and delays each request until the stored user has been read. Every method except
 * shippingMethod starts with dbUserRepository.getUserById. Most of them pass it a
 * LoginAccessTokenForwarder lambda, which gets a token and hands it, with the caller's arguments
 * unchanged, to one repository method. Results reach the caller only through the callback it
 * supplies. shippingMethod differs: it builds its list locally and calls back before it returns.
 */
package com.tallaro.th.ui.newCheckout

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.CouponModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.QRCodeModel
import com.tallaro.th.repository.AddressRepository
import com.tallaro.th.repository.AuthenticationRepository
import com.tallaro.th.repository.CouponRepository
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.OrderRepository
import com.tallaro.th.repository.PaymentRepository

import unnamed.LoginAccessTokenForwarder

class NewCheckoutViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Kept only to read string resources in shippingMethod.
     */
    private val app = application
    private val paymentRepository = PaymentRepository(application)
    private val orderRepository = OrderRepository(application)
    private val couponRepository = CouponRepository(application)
    private val addressRepository = AddressRepository(application)
    private val authenticationRepository = AuthenticationRepository(application)

    /**
     * Every user-dependent call starts here, so reading the stored user always comes before any
     * network request.
     */
    private val dbUserRepository = DBUserRepository(application)

    /**
     * Card payment: the token, card, order, both address ids and the shipping method go to
     * requestPaymentStoreCard. A null shopToken or version is forwarded as it is.
     */
    fun addToStore(cardId: String, orderId: String, billingAddressId: String, shippingAddressId: String, shippingMethod: String, shopToken: String?, version: String?, callback: (String?, Int?) -> Unit) = dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
        paymentRepository.requestPaymentStoreCard(token, cardId, orderId, billingAddressId, shippingAddressId, shippingMethod, shopToken, version, callback)
    })

    /**
     * Same ApplyCoupon payload as removeCashVoucher; the two differ only in the repository method
     * they call.
     */
    fun applyCashVoucher(orderId: String, codes: ArrayList<String>, callback: (CouponModel.CashVoucher?, String?, Int?) -> Unit) = dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
        couponRepository.applyCashVoucher(token, CouponModel.ApplyCoupon(orderId, codes), callback)
    })

    fun getBag(callback: (BagModel?, String?) -> Unit) = dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
        orderRepository.getBagCallBag(token, callback)
    })

    fun getMyAddress(callback: (ArrayList<AccountModel.MyAddressModel>?, String?) -> Unit) = dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
        addressRepository.getMyAddress(token, callback)
    })

    fun getMyCard(callback: (ArrayList<PaymentModel.CardModel>?, String?) -> Unit) = dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
        paymentRepository.requestMyCard(token, callback)
    })

    fun getOrderStatus(orderId: String, callback: (BagModel?, String?) -> Unit) = dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
        orderRepository.getOrderStatus(token, orderId, callback)
    })

    /**
     * Returns the raw stored user, with no token extraction, so updateGuest can check its role and
     * access token itself.
     */
    fun getUserFromDatabase(callback: (EntityUser) -> Unit) = dbUserRepository.getUserById(callback)

    fun removeCashVoucher(orderId: String, codes: ArrayList<String>, callback: (CouponModel.CashVoucher?, String?, Int?) -> Unit) = dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
        couponRepository.unUseCashVoucher(token, CouponModel.ApplyCoupon(orderId, codes), callback)
    })

    /**
     * Takes the same argument list as requestAtomeLandingUrl and has the same AirPayResponse
     * callback, but forwards to requestShopeePayLandingUrl.
     */
    fun requestAirPayLandingUrl(orderId: String, source: String, returnUrl: String, billingAddressId: String, shippingAddressId: String, shippingMethod: String, storeId: String?, transactionId: String?, callback: (PaymentModel.AirPayResponse?, String?) -> Unit) = dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
        paymentRepository.requestShopeePayLandingUrl(token, orderId, source, returnUrl, billingAddressId, shippingAddressId, shippingMethod, storeId, transactionId, callback)
    })

    fun requestAtomeLandingUrl(orderId: String, source: String, returnUrl: String, billingAddressId: String, shippingAddressId: String, shippingMethod: String, storeId: String?, transactionId: String?, callback: (PaymentModel.AirPayResponse?, String?) -> Unit) = dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
        paymentRepository.requestAtomeLandingUrl(token, orderId, source, returnUrl, billingAddressId, shippingAddressId, shippingMethod, storeId, transactionId, callback)
    })

    /**
     * Unlike the other payment requests, this one also forwards the contact email and phone.
     */
    fun requestOrderPrepare(orderId: String, billingAddressId: String, shippingAddressId: String, shippingMethod: String, shopToken: String?, email: String, phone: String, callback: (BagModel?, String?, Int?) -> Unit) = dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
        paymentRepository.requestOrderPrepare(token, orderId, billingAddressId, shippingAddressId, shippingMethod, shopToken, email, phone, callback)
    })

    fun requestQRCode(orderId: String, billingAddressId: String, shippingAddressId: String, shippingMethod: String, shopToken: String?, version: String?, callback: (QRCodeModel?, String?) -> Unit) = dbUserRepository.getUserById(LoginAccessTokenForwarder { token ->
        paymentRepository.requestQRCode(token, orderId, billingAddressId, shippingAddressId, shippingMethod, shopToken, version, callback)
    })

    /**
     * Makes no remote call: it returns one flat-rate option whose price is the given fee. For
     * example, shippingFee 50.0 gives a one-item list priced 50.0.
     */
    fun shippingMethod(shippingFee: Double, callback: (ArrayList<ProductModel.ShippingMethod>) -> Unit) {
        val data = ArrayList<ProductModel.ShippingMethod>()
        val shipping = ProductModel.ShippingMethod()
        shipping.partner = app.resources.getString(com.tallaro.th.R.string.flat_rate_shipping)
        shipping.detail = app.resources.getString(com.tallaro.th.R.string._3_5_business_day)
        shipping.price = shippingFee
        // The single option is marked checked, so the list already has a selection when it
        // arrives.
        shipping.isCheck = true
        data.add(shipping)
        callback(data)
    }

    /**
     * Callback outcomes: the repository's result for a guest with all fields given, (null,
     * "requireField") when a guest is missing any of them, and (null, "success") for any other
     * role.
     */
    fun updateGuest(email: String, phone: String, firstname: String?, lastname: String?, countryCode: String?, countryCodeName: String?, callback: (EntityUser?, String?) -> Unit) {
        getUserFromDatabase { user ->
            if (user.roles == "Guest") {
                // email and phone are non-null by type, so only these four optional fields need
                // checking.
                if (firstname != null && lastname != null && countryCode != null && countryCodeName != null) {
                    val me = AuthenticationModel.UpdateGuestMe()
                    me.email = email
                    me.phone = phone
                    me.firstname = firstname
                    me.lastname = lastname
                    me.countryCode = countryCode
                    me.countryCodeName = countryCodeName
                    // The update is sent only when the stored user has an access token, and it
                    // uses that token directly, not the forwarder.
                    user.accessToken?.let { accessToken ->
                        authenticationRepository.updateGuest(accessToken, me, callback)
                    }
                } else {
                    callback(null, "requireField")
                }
            } else {
                callback(null, "success")
            }
        }
    }
}
