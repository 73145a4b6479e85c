/*
 * Wraps four address endpoints (list, create, update, delete) in callback-style methods for
 * callers that hold an access token. Each method builds an AddressAPI proxy from the inherited
 * Retrofit factory, sends BaseRepository's header values plus a bearer header, and enqueues a
 * ControllerResponseInterface whose three handlers decide what reaches the caller. Success passes
 * body and message through, and error passes null data with the message. An expired token triggers
 * resetToken and then callMe with the new token. Calls share no state except
 * mAuthenticationRepository.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.model.AccountModel
import com.tallaro.th.retrofit.AddressAPI
import unnamed.AddressFetchCallback
import unnamed.CreateAddressCallback
import unnamed.DeleteAddressAuthCallback
import unnamed.UpdateAddressAuthCallback

/**
 * The Context also goes to BaseRepository, which keeps it for opening the user database lazily.
 */
class AddressRepository(
    val context: Context
) : BaseRepository(context) {

    /**
     * Built once per AddressRepository and reused by every tokenExpire handler below for
     * resetToken and callMe.
     */
    val mAuthenticationRepository = AuthenticationRepository(context)

    /**
     * The result arrives asynchronously through callback. On success it gets the list and the
     * server message; on error or a failed refresh it gets null and a message. A success with a
     * null body also yields null, so the list alone does not tell the outcome.
     */
    fun getMyAddress(
        token: String,
        callback: (myDataList: ArrayList<AccountModel.MyAddressModel>?, message: String?) -> Unit
    ) {
        // The type argument Any only satisfies the generic retrofit(), and no deserializer is
        // passed; the proxy is typed by AddressAPI.
        val retrofitClient = retrofit<Any>().create(AddressAPI::class.java)
        // Arguments are positional and follow AddressAPI.getMyAddress: content type, an
        // Authorization value of "Bearer " plus the raw token, platform, language and app version.
        retrofitClient.getMyAddress(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version
        ).enqueue(object : ControllerResponseInterface<ArrayList<AccountModel.MyAddressModel>> {
            // Runs when the response signals an expired access token. The old token goes to
            // resetToken. The flow continues only when it reports exactly "success" and returns a
            // non-null token; otherwise its message goes straight to the caller with null data.
            override fun tokenExpire() {
                //if get this error it mean accessToken is expire.
                //must refresh accessToken.
                mAuthenticationRepository.resetToken(token) { accessToken, msg ->
                    if (msg == "success") {
                        // With a fresh token, callMe receives an AddressFetchCallback holding this
                        // repository, the new token and the original caller lambda. What the
                        // caller sees next is then up to that object, not this handler.
                        if (accessToken != null) {
                            //refresh Success, Call Me API
                            mAuthenticationRepository.callMe(
                                accessToken,
                                AddressFetchCallback(
                                    this@AddressRepository,
                                    accessToken,
                                    callback
                                )
                            )
                        } else {
                            //refresh Fail, error goes to UI
                            callback(null, msg)
                        }
                    } else {
                        //refresh Fail, error goes to UI
                        callback(null, msg)
                    }
                }
            }

            override fun success(
                data: ArrayList<AccountModel.MyAddressModel>?,
                statusCode: Int?,
                message: String?
            ) {
                // Data and message pass through unchanged; statusCode is ignored.
                callback(data, message)
            }

            override fun error(
                data: ArrayList<AccountModel.MyAddressModel>?,
                statusCode: Int?,
                message: String?
            ) {
                // Any body sent with an error is dropped, so the caller sees null data on every
                // failure.
                callback(null, message)
            }
        })
    }

    /**
     * Same flow as getMyAddress, with myAddressModel sent as the request body; the callback is
     * typed for an address list.
     */
    fun createAddress(
        token: String,
        myAddressModel: AccountModel.MyAddressModel,
        callback: (myDataList: ArrayList<AccountModel.MyAddressModel>?, message: String?) -> Unit
    ) {
        val retrofitClient = retrofit<Any>().create(AddressAPI::class.java)
        retrofitClient.createAddress(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            myAddressModel
        ).enqueue(object : ControllerResponseInterface<ArrayList<AccountModel.MyAddressModel>> {
            override fun tokenExpire() {
                //if get this error it mean accessToken is expire.
                //must refresh accessToken.
                mAuthenticationRepository.resetToken(token) { accessToken, msg ->
                    if (msg == "success") {
                        // The refresh path matches getMyAddress, except that CreateAddressCallback
                        // also receives myAddressModel.
                        if (accessToken != null) {
                            //refresh Success, Call Me API
                            mAuthenticationRepository.callMe(
                                accessToken,
                                CreateAddressCallback(
                                    this@AddressRepository,
                                    accessToken,
                                    myAddressModel,
                                    callback
                                )
                            )
                        } else {
                            //refresh Fail, error goes to UI
                            callback(null, msg)
                        }
                    } else {
                        //refresh Fail, error goes to UI
                        callback(null, msg)
                    }
                }
            }

            override fun success(
                data: ArrayList<AccountModel.MyAddressModel>?,
                statusCode: Int?,
                message: String?
            ) {
                callback(data, message)
            }

            override fun error(
                data: ArrayList<AccountModel.MyAddressModel>?,
                statusCode: Int?,
                message: String?
            ) {
                callback(null, message)
            }
        })
    }

    /**
     * Unlike the other methods, the callback gets a single address, matching the single-object
     * response type below.
     */
    fun updateAddress(
        token: String,
        myAddressModel: AccountModel.MyAddressModel,
        callback: (myData: AccountModel.MyAddressModel?, message: String?) -> Unit
    ) {
        val retrofitClient = retrofit<Any>().create(AddressAPI::class.java)
        // The model goes both as the body and, through its _id, as a separate argument. A model
        // with no _id sends an empty string instead of failing here.
        retrofitClient.updateAddress(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            myAddressModel,
            myAddressModel._id ?: ""
        ).enqueue(object : ControllerResponseInterface<AccountModel.MyAddressModel> {
            override fun tokenExpire() {
                //if get this error it mean accessToken is expire.
                //must refresh accessToken.
                mAuthenticationRepository.resetToken(token) { accessToken, msg ->
                    if (msg == "success") {
                        // UpdateAddressAuthCallback also gets the model, so it holds the same
                        // inputs as this call.
                        if (accessToken != null) {
                            //refresh Success, Call Me API
                            mAuthenticationRepository.callMe(
                                accessToken,
                                UpdateAddressAuthCallback(
                                    this@AddressRepository,
                                    accessToken,
                                    myAddressModel,
                                    callback
                                )
                            )
                        } else {
                            //refresh Fail, error goes to UI
                            callback(null, msg)
                        }
                    } else {
                        //refresh Fail, error goes to UI
                        callback(null, msg)
                    }
                }
            }

            override fun success(
                data: AccountModel.MyAddressModel?,
                statusCode: Int?,
                message: String?
            ) {
                callback(data, message)
            }

            override fun error(
                data: AccountModel.MyAddressModel?,
                statusCode: Int?,
                message: String?
            ) {
                callback(null, message)
            }
        })
    }

    /**
     * Needs only addressId, not a model; the callback is typed for an address list.
     */
    fun deleteAddress(
        token: String,
        addressId: String,
        callback: (myDataList: ArrayList<AccountModel.MyAddressModel>?, message: String?) -> Unit
    ) {
        val retrofitClient = retrofit<Any>().create(AddressAPI::class.java)
        retrofitClient.deleteAddress(
            contentType,
            "Bearer $token",
            platform,
            acceptLanguage,
            version,
            addressId
        ).enqueue(object : ControllerResponseInterface<ArrayList<AccountModel.MyAddressModel>> {
            override fun tokenExpire() {
                //if get this error it mean accessToken is expire.
                //must refresh accessToken.
                mAuthenticationRepository.resetToken(token) { accessToken, msg ->
                    if (msg == "success") {
                        // DeleteAddressAuthCallback receives addressId in place of a model.
                        if (accessToken != null) {
                            //refresh Success, Call Me API
                            mAuthenticationRepository.callMe(
                                accessToken,
                                DeleteAddressAuthCallback(
                                    this@AddressRepository,
                                    accessToken,
                                    addressId,
                                    callback
                                )
                            )
                        } else {
                            //refresh Fail, error goes to UI
                            callback(null, msg)
                        }
                    } else {
                        //refresh Fail, error goes to UI
                        callback(null, msg)
                    }
                }
            }

            override fun success(
                data: ArrayList<AccountModel.MyAddressModel>?,
                statusCode: Int?,
                message: String?
            ) {
                callback(data, message)
            }

            override fun error(
                data: ArrayList<AccountModel.MyAddressModel>?,
                statusCode: Int?,
                message: String?
            ) {
                callback(null, message)
            }
        })
    }

}
