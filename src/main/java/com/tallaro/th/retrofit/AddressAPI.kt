/*
 * Declares the Retrofit endpoints under /v1/address that list, create, update and delete address
 * entries. Each call sends the same five headers, Authorization among them, and only builds a Call
 * that the caller must execute or enqueue. Create and delete answer with the whole address list
 * wrapped in BaseResponse, while update answers with just the single address.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.BaseResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * updateAddress uses POST, not PUT, and puts addressId into {address_id}, which Retrofit
 * URL-encodes, so an id containing a slash stays one path segment. The leading slash on every path
 * makes Retrofit resolve it from the host root and drop any path part of the base URL.
 */
interface AddressAPI {

    /**
     * Get list alamat nya
     */
    @GET("/v1/address")
    fun getMyAddress(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ): Call<BaseResponse<ArrayList<AccountModel.MyAddressModel>>>

    /**
     * Menambah data alamat baru
     */
    @POST("/v1/address")
    fun createAddress(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body data: AccountModel.MyAddressModel
    ): Call<BaseResponse<ArrayList<AccountModel.MyAddressModel>>>

    /**
     * Otak atik data alamat
     */
    @POST("/v1/address/{address_id}")
    fun updateAddress(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Body data: AccountModel.MyAddressModel,
        @Path("address_id") addressId:String
    ): Call<BaseResponse<AccountModel.MyAddressModel>>

    /**
     * Delete Address
     */
    @DELETE("/v1/address/{address_id}")
    fun deleteAddress(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String,
        @Path("address_id") addressId:String
    ): Call<BaseResponse<ArrayList<AccountModel.MyAddressModel>>>
}
