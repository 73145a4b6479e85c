/*
 * Declares one GET endpoint that returns the address master data list wrapped in BaseResponse.
 */
package com.tallaro.th.retrofit

import com.tallaro.th.entity.EntityAddressMasterData
import com.tallaro.th.model.BaseResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * It sends no Content-Type or Authorization header, only Platform, Language and Version.
 */
interface AddressMasterDataAPI {
    /**
     * Dapatkan Address Master Data
     */
    @GET("/v1/address_master")
    fun getAddressMasterData(
        @Header("Platform") platform: String,
        @Header("Language") language: String,
        @Header("Version") version: String
    ): Call<BaseResponse<ArrayList<EntityAddressMasterData>>>
}
