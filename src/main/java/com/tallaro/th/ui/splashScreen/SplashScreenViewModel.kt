/*
 * Decides at startup which user session to use. It reads the local user table through
 * DBUserRepository and falls back to a JSON copy in shared preferences, a guest login, a profile
 * call or a token reset. getUser reports through one callback that takes an error string or null.
 * Two paths call getUser again after the table may have changed, so the next pass takes a
 * different branch. saveUserToDatabase inserts when the table is empty and updates otherwise, so
 * it adds a row only when none exists.
 */
package com.tallaro.th.ui.splashScreen

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.repository.AuthenticationRepository
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.utility.Constants
import unnamed.CommonHelper

class SplashScreenViewModel(application: Application) : AndroidViewModel(application) {

    private val userRepository = DBUserRepository(application)
    private val authenticationRepository = AuthenticationRepository(application)
    val mApplication = application
    val mConstants = Constants()

    fun getUser(
        callback: (error: String?) -> Unit
    ) {

        userRepository.getAllUser(
            {
                // With an empty table, the account is restored from the "account_detail"
                // preference if it exists, and a guest login is used otherwise.
                if(it.isEmpty()) {
                    val sharedPref: SharedPreferences = mApplication.getSharedPreferences(
                        "prefs_enb",
                        Context.MODE_PRIVATE
                    )

                    val accountDetail : String? = sharedPref.getString("account_detail", null)

                    if(accountDetail != null) {
                        // The stored string is read as an AuthenticationModel.UserResponse, and
                        // its fields are copied in order into an EntityUser whose first argument
                        // is 0.
                        val user = CommonHelper.fromJsonString(
                            accountDetail,
                            AuthenticationModel.UserResponse::class.java
                        )

                        val entityUser = EntityUser(
                            0,
                            user._id,
                            user.nickname,
                            user.firstname,
                            user.lastname,
                            user.email,
                            user.gender,
                            user.image,
                            user.dob,
                            user.phone,
                            user.member_card_no,
                            user.member_card_point,
                            user.member_card_tier,
                            user.access_token,
                            user.member_card_matched,
                            user.country_code,
                            user.country_code_name,
                            user.verify_key,
                            user.roles,
                            user.facebook,
                            user.google,
                            user.line,
                            user.collected_coupons
                        )
                        // After a successful save the lookup runs again. The table now has a row,
                        // so the second pass takes the stored-user branch. A failed save reports a
                        // fixed message and does not retry.
                        saveUserToDatabase(entityUser) { it ->
                            if(!it) {
                                callback("Something went wrong")
                            }
                            else {
                                getUser(callback)
                            }
                        }
                    }
                    else {
                        // With no row and no stored preference, the guest login's error, which may
                        // be null, goes straight to the callback, and the lookup does not run
                        // again.
                        authenticationRepository.loginGuest() { _, error ->
                            callback(error)
                        }
                    }
                }
                else {
                    // Only the first row is used, whatever else the table holds.
                    val user: EntityUser = it[0]
                    // There are three cases. A token with any role other than "Guest", including a
                    // null role, goes to callMe. A token with role "Guest" goes to resetToken. No
                    // token at all goes to a guest login. Example: roles null with token "abc"
                    // takes the callMe branch.
                    if (user.accessToken != null && user.roles != "Guest") {
                        user.accessToken?.let { accessToken ->
                            authenticationRepository.callMe(accessToken) { _, error ->
                                callback(error)
                            }
                        }
                    } else if (user.accessToken != null && user.roles == "Guest") {
                        // The stored guest keeps role "Guest" and is saved with the new token.
                        // The lookup does not re-run: it would take this branch again.
                        user.accessToken?.let { accessToken ->
                            authenticationRepository.resetToken(accessToken,
                                { newToken, _ ->
                                    if (newToken != null) {
                                        // The new token is set on the same row object read from
                                        // the table, so every other field is saved back unchanged.
                                        user.accessToken = newToken

                                        // The table already holds this row, so saveUserToDatabase
                                        // takes the update path.
                                        saveUserToDatabase(user) { saveUserToDatabaseResult ->
                                            if (!saveUserToDatabaseResult) {
                                                callback("Something went wrong")
                                            } else {
                                                // Null tells the caller the reset and save both
                                                // succeeded.
                                                callback(null)
                                            }
                                        }
                                    } else {
                                        // When the reset returns no token, a fresh guest login is
                                        // done. The lookup re-runs only when it reports no error.
                                        authenticationRepository.loginGuest() { _, error ->
                                            if (!error.isNullOrEmpty()) {
                                                callback(error)
                                            } else {
                                                getUser(callback)
                                            }
                                        }
                                    }
                                })
                        }
                    } else {
                        // A stored row without an access token is replaced through a guest login,
                        // whose error goes straight to the callback.
                        authenticationRepository.loginGuest() { _, error ->
                            callback(error)
                        }
                    }
                }
            }
        )

    }

    /**
     * Reads all rows first only to choose between insert and update. The Boolean from either
     * repository call is passed to the callback unchanged.
     */
    fun saveUserToDatabase(data: EntityUser, callback: (result: Boolean) -> Unit) {
        userRepository.getAllUser(
            {
                //check local database is empty or not
                if(it.isEmpty()) {
                    //insert
                    userRepository.insertUser(
                        data
                    ) {
                        callback(it)
                    }
                }
                else {
                    //update
                    userRepository.updateUser(
                        data
                    ) {
                        callback(it)
                    }
                }
            }
        )
    }
}
