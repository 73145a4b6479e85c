/*
 * Sorts a Retrofit reply wrapped in BaseResponse into three caller hooks. success runs when HTTP
 * succeeds and the body status is "success". tokenExpire runs on HTTP 401. error runs for every
 * other reply or network failure.
 */
package com.tallaro.th.repository

import com.tallaro.th.model.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface ControllerResponseInterface<T> : Callback<BaseResponse<T>>{

    fun tokenExpire()

    fun success(data: T?, statusCode: Int?, message: String?)

    fun error(data: T?, statusCode: Int?, message: String?)

    override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
        val data = response.body()?.data
        val status = response.body()?.status
        val message = response.body()?.message
        val statusCode = response.body()?.statusCode
        // Sending request successfully
        if (response.isSuccessful) {
            if (status == "success") {
                // success gets the status string as its message argument, which here is always
                // "success".
                success(data, statusCode, status)
            } else {
                if (statusCode == 10003) {
                    error(data, statusCode, message)
                } else if (statusCode == 10004){
                    error(data, statusCode, message)
                } else {
                    error(data, statusCode, message)
                }
            }
        } else if (response.code() == 401) {
            // Unauthorized: let the caller refresh the token
            tokenExpire()
        } else {
            // Non-401 HTTP failures pass the HTTP code and reason phrase, with no data.
            error(null, response.code(), response.message())
        }
    }

    override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
        // Transport failures have no status code, so both data and statusCode are null.
        error(null, null, t.message)
    }
}
