/*
 * Wraps the payment endpoints of PaymentAPI for callers that pass a bearer token and a completion
 * lambda. Each method enqueues one request and gives its result to completion through an anonymous
 * ControllerResponseInterface with success, error and tokenExpire handlers. Success forwards the
 * response data and message, error forwards the message with null data, and tokenExpire asks
 * mAuthenticationRepository to reset the token. With a usable new token, the request arguments and
 * the completion are packed into a dedicated callback object and handed to callMe together with
 * that token. All methods share the api proxy and the header values inherited from BaseRepository,
 * and no method waits for its result.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.PaymentModel.AirPayResponse
import com.tallaro.th.model.PaymentModel.CardModel
import com.tallaro.th.model.QRCodeModel
import com.tallaro.th.retrofit.PaymentAPI
import java.util.ArrayList
import unnamed.CancelPaymentCallback
import unnamed.CardRequestCallback
import unnamed.DeleteCreditCardCallback
import unnamed.DeleteOrderCallback
import unnamed.OrderPrepareCallback
import unnamed.QRCodeRequestCallback
import unnamed.ShopeePayLandingCallback
import unnamed.ShopeePayLandingLambda
import unnamed.StoreCardPaymentCallback
import unnamed.UpdateCreditCardHandler

/**
 * urlEncoded, contentType, platform, acceptLanguage, version and the retrofit builder come from
 * BaseRepository. Every request sends these in its leading arguments, followed by a "Bearer "
 * header built from the caller's token.
 */
class PaymentRepository(context: Context) : BaseRepository(context)
{
    val context: Context = context

    /**
     * This is only used in the tokenExpire handlers. resetToken trades the expired token for a new
     * one, and callMe then receives that new token and a callback object holding this repository,
     * the original request arguments and the caller's completion.
     */
    val mAuthenticationRepository = AuthenticationRepository(context)

    /**
     * The proxy is created once per repository instance. Every method returns right after enqueue,
     * so results arrive only through the completion lambdas and never as return values.
     */
    val api: PaymentAPI = retrofit<Any>().create(PaymentAPI::class.java)

    /**
     * The caller only ever receives the server message. Success and error both call completion
     * with message, so the two outcomes can be told apart only by reading that text.
     */
    fun cancelPayment(token : String, orderId : String, completion : (success: String?) -> Unit)
    {
        api.cancelPayment(urlEncoded, "Bearer $token", platform, acceptLanguage, version,orderId).enqueue(object: ControllerResponseInterface<Any> {
            override fun success(data: Any?, statusCode: Int?, message: String?) {
                completion(message)
            }

            // data and statusCode are dropped here, the same as in success.
            override fun error(data: Any?, statusCode: Int?, message: String?) {
                completion(message)
            }

            // Refresh the token; on success pass the new token on to callMe
            override fun tokenExpire() {
                // Only the exact string "success" counts as a refreshed token. Any other message,
                // including null, is passed to completion unchanged.
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        // A "success" reply with a null token still fails the request, so
                        // completion receives the literal text "success" even though nothing was
                        // cancelled.
                        if (newToken != null) {
                            // completion is not called on this path. It goes into
                            // CancelPaymentCallback along with this repository, newToken and
                            // orderId, so the old token is no longer used from here on.
                            mAuthenticationRepository.callMe(newToken, CancelPaymentCallback(this@PaymentRepository, newToken, orderId, completion))
                        } else {
                            completion(message)
                        }
                    } else {
                        completion(message)
                    }
                }
            }
        })
    }

    /**
     * This follows the same message-only contract as cancelPayment, keyed by cardId. The refresh
     * path wraps this repository, newToken, cardId and completion in DeleteCreditCardCallback.
     */
    fun deleteCreditCard(token : String, cardId : String, completion : (success: String?) -> Unit)
    {
        api.deleteCreditCard(urlEncoded, "Bearer $token", platform, acceptLanguage, version,cardId).enqueue(object: ControllerResponseInterface<Any> {
            override fun success(data: Any?, statusCode: Int?, message: String?) {
                completion(message)
            }

            override fun error(data: Any?, statusCode: Int?, message: String?) {
                completion(message)
            }

            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        if (newToken != null) {
                            mAuthenticationRepository.callMe(newToken, DeleteCreditCardCallback(this@PaymentRepository, newToken, cardId, completion))
                        } else {
                            completion(message)
                        }
                    } else {
                        completion(message)
                    }
                }
            }
        })
    }

    /**
     * This is the only request here that sends contentType instead of urlEncoded as its first
     * header value. Otherwise it follows the cancelPayment pattern, with DeleteOrderCallback on
     * the refresh path.
     */
    fun deleteOrder(token : String, orderId : String, completion : (success: String?) -> Unit)
    {
        api.deleteOrder(contentType, "Bearer $token", platform, acceptLanguage, version,orderId).enqueue(object: ControllerResponseInterface<Any> {
            override fun success(data: Any?, statusCode: Int?, message: String?) {
                completion(message)
            }

            override fun error(data: Any?, statusCode: Int?, message: String?) {
                completion(message)
            }

            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        if (newToken != null) {
                            mAuthenticationRepository.callMe(newToken, DeleteOrderCallback(this@PaymentRepository, newToken, orderId, completion))
                        } else {
                            completion(message)
                        }
                    } else {
                        completion(message)
                    }
                }
            }
        })
    }

    /**
     * An AirPayResponse reaches completion only from success. Error and every failed refresh give
     * null data plus the message. taxId and code may be null and are passed to the API exactly as
     * given.
     */
    fun requestAtomeLandingUrl(token : String, orderId : String, source : String, returnUrl : String, billingAddressId : String,
                             shippingAddressId : String, shippingMethod : String, taxId : String?, code : String?, completion : (url: AirPayResponse?, success: String?) -> Unit)
    {
        api.requestAtomeLandingUrl(urlEncoded, "Bearer $token", platform, acceptLanguage, version,orderId, source, returnUrl, billingAddressId, shippingAddressId, shippingMethod, taxId, code).enqueue(object: ControllerResponseInterface<AirPayResponse> {
            override fun success(data: AirPayResponse?, statusCode: Int?, message: String?) {
                completion(data, message)
            }

            override fun error(data: AirPayResponse?, statusCode: Int?, message: String?) {
                completion(null, message)
            }

            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        if (newToken != null) {
                            // The refresh path passes all nine request arguments and completion to
                            // ShopeePayLandingLambda, in the same order as this method's
                            // parameters.
                            mAuthenticationRepository.callMe(newToken, ShopeePayLandingLambda(this@PaymentRepository, newToken, orderId, source, returnUrl,
                                billingAddressId, shippingAddressId, shippingMethod, taxId, code, completion))
                        } else {
                            completion(null, message)
                        }
                    } else {
                        completion(null, message)
                    }
                }
            }
        })
    }


    /**
     * On success, completion gets the server's list as is, and that list may itself be null. Error
     * also yields null, so a null list alone does not show whether the call failed; the message
     * must be checked.
     */
    fun requestMyCard(token : String, completion : (list: ArrayList<CardModel>?, success: String?) -> Unit)
    {
        api.requestCredit(urlEncoded, "Bearer $token", platform, acceptLanguage, version).enqueue(object: ControllerResponseInterface<ArrayList<CardModel>> {
            override fun success(data: ArrayList<CardModel>?, statusCode: Int?, message: String?) {
                completion(data, message)
            }

            override fun error(data: ArrayList<CardModel>?, statusCode: Int?, message: String?) {
                completion(null, message)
            }

            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        if (newToken != null) {
                            // The request carries no arguments besides the token, so
                            // CardRequestCallback receives only this repository, newToken and
                            // completion.
                            mAuthenticationRepository.callMe(newToken, CardRequestCallback(this@PaymentRepository, newToken, completion))
                        } else {
                            completion(null, message)
                        }
                    } else {
                        completion(null, message)
                    }
                }
            }
        })
    }

    /**
     * Unlike most methods here, completion also receives a statusCode. Error and both
     * failed-refresh branches pass null for it, so a non-null statusCode can only come from the
     * success handler.
     */
    fun requestOrderPrepare(token : String, orderId : String, billingAddressId : String,
                            shippingAddressId : String, shippingMethod : String, taxId : String?,
                            email : String, phone : String, completion : (bagModel: BagModel?, success: String?, statusCode: Int?) -> Unit)
    {
        api.requestOrderPrepare(urlEncoded, "Bearer $token", platform, acceptLanguage, version, orderId, billingAddressId, shippingAddressId, shippingMethod, taxId, email, phone).enqueue(object: ControllerResponseInterface<BagModel> {
            override fun success(data: BagModel?, statusCode: Int?, message: String?) {
                completion(data, message, statusCode)
            }

            override fun error(data: BagModel?, statusCode: Int?, message: String?) {
                completion(null, message, null)
            }

            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        if (newToken != null) {
                            // email and phone, which no other request here sends, are carried into
                            // OrderPrepareCallback along with the address, shipping and tax
                            // arguments.
                            mAuthenticationRepository.callMe(newToken, OrderPrepareCallback(this@PaymentRepository, newToken, orderId, billingAddressId, shippingAddressId, shippingMethod, taxId, email, phone, completion))
                        } else {
                            completion(null, message, null)
                        }
                    } else {
                        completion(null, message, null)
                    }
                }
            }
        })
    }

    /**
     * This sends cardId together with the order's address, shipping, tax and code values.
     * completion receives the message and, only from success, the statusCode; error and failed
     * refreshes give a null status.
     */
    fun requestPaymentStoreCard(token : String, cardId : String,  orderId : String, billingAddressId : String,
                                shippingAddressId : String, shippingMethod : String, taxId : String?, code : String?, completion : (message: String?, statusCode : Int?) -> Unit)
    {
        api.requestPaymentStoreCard(urlEncoded, "Bearer $token", platform, acceptLanguage, version, cardId, orderId, billingAddressId, shippingAddressId, shippingMethod, taxId, code).enqueue(object: ControllerResponseInterface<Any> {
            override fun success(data: Any?, statusCode: Int?, message: String?) {
                completion(message, statusCode)
            }

            override fun error(data: Any?, statusCode: Int?, message: String?) {
                completion(message, null)
            }

            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        if (newToken != null) {
                            // StoreCardPaymentCallback gets cardId first and then the order
                            // fields, matching the order of the API call above.
                            mAuthenticationRepository.callMe(newToken, StoreCardPaymentCallback(this@PaymentRepository, newToken, cardId, orderId, billingAddressId, shippingAddressId, shippingMethod, taxId, code, completion))
                        } else {
                            completion(message, null)
                        }
                    } else {
                        completion(message, null)
                    }
                }
            }
        })
    }

    /**
     * This has the same shape as requestAtomeLandingUrl but without source and returnUrl. A
     * QRCodeModel is passed on only from success, and every other path gives null data with the
     * message.
     */
    fun requestQRCode(token : String, orderId : String, billingAddressId : String,
                      shippingAddressId : String, shippingMethod : String, taxId : String?, code : String?, completion : (data: QRCodeModel?, success: String?) -> Unit)
    {
        api.requestQRCode(urlEncoded, "Bearer $token", platform, acceptLanguage, version, orderId, billingAddressId, shippingAddressId, shippingMethod, taxId, code).enqueue(object: ControllerResponseInterface<QRCodeModel> {
            override fun success(data: QRCodeModel?, statusCode: Int?, message: String?) {
                completion(data, message)
            }

            override fun error(data: QRCodeModel?, statusCode: Int?, message: String?) {
                completion(null, message)
            }

            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        if (newToken != null) {
                            mAuthenticationRepository.callMe(newToken, QRCodeRequestCallback(this@PaymentRepository, newToken, orderId, billingAddressId, shippingAddressId, shippingMethod, taxId, code, completion))
                        } else {
                            completion(null, message)
                        }
                    } else {
                        completion(null, message)
                    }
                }
            }
        })
    }

    /**
     * This takes the same parameter list as requestAtomeLandingUrl but calls
     * api.requestAirPayLandingUrl. On the refresh path it hands the arguments to
     * ShopeePayLandingCallback instead of ShopeePayLandingLambda.
     */
    fun requestShopeePayLandingUrl(token : String, orderId : String, source : String, returnUrl : String, billingAddressId : String,
                                   shippingAddressId : String, shippingMethod : String, taxId : String?, code : String?, completion : (url: AirPayResponse?, success: String?) -> Unit)
    {
        api.requestAirPayLandingUrl(urlEncoded, "Bearer $token", platform, acceptLanguage, version, orderId, source, returnUrl, billingAddressId, shippingAddressId, shippingMethod, taxId, code).enqueue(object: ControllerResponseInterface<AirPayResponse> {
            override fun success(data: AirPayResponse?, statusCode: Int?, message: String?) {
                completion(data, message)
            }

            override fun error(data: AirPayResponse?, statusCode: Int?, message: String?) {
                completion(null, message)
            }

            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        if (newToken != null) {
                            mAuthenticationRepository.callMe(newToken, ShopeePayLandingCallback(this@PaymentRepository, newToken, orderId, source, returnUrl,
                                billingAddressId, shippingAddressId, shippingMethod, taxId, code, completion))
                        } else {
                            completion(null, message)
                        }
                    } else {
                        completion(null, message)
                    }
                }
            }
        })
    }

    /**
     * This has the same message-only contract as deleteCreditCard for a single cardId. Success and
     * error are indistinguishable except through the message text.
     */
    fun updateCreditCard(token: String, cardId: String, completion: (success: String?) -> Unit)
    {
        api.updateCreditCard(urlEncoded, "Bearer $token", platform, acceptLanguage, version, cardId).enqueue(object: ControllerResponseInterface<Any> {
            override fun success(data: Any?, statusCode: Int?, message: String?) {
                completion(message)
            }

            override fun error(data: Any?, statusCode: Int?, message: String?) {
                completion(message)
            }

            override fun tokenExpire() {
                mAuthenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        if (newToken != null) {
                            // As in every other method here, only newToken reaches the handler,
                            // and completion is left for UpdateCreditCardHandler rather than being
                            // called in this branch.
                            mAuthenticationRepository.callMe(newToken, UpdateCreditCardHandler(this@PaymentRepository, newToken, cardId, completion))
                        } else {
                            completion(message)
                        }
                    } else {
                        completion(message)
                    }
                }
            }
        })
    }

}
