/*
 * Declares the two password endpoints, both of which answer with EntityUser wrapped in
 * BaseResponse.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.BaseResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChangePasswordAPI {

    /**
     * Changing the password requires the Authorization header, and the AccountModel.ChangePassword
     * body carries the change.
     */
    @POST("/v10/user/change_password")
    fun changePassword(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body data: AccountModel.ChangePassword
    ): Call<BaseResponse<EntityUser>>

    /**
     * Reset takes no Authorization header, so a caller can use it without a session token.
     */
    @POST("/v10/user/reset_password")
    fun resetPassword(
        @Header("Content-Type") contentType: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body data:AccountModel.ResetPassword
    ):Call<BaseResponse<EntityUser>>

}
