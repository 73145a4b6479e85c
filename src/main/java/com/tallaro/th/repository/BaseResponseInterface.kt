/*
 * Turns a Retrofit reply wrapped in BaseResponse into LiveData updates. onResponse hides the
 * optional processing view, then posts either the payload to getLiveData() or a text to
 * getErrorLiveData(), based on the HTTP outcome, the body's status string and its statusCode.
 * onFailure hides the view and posts the throwable's message. Implementers supply both LiveData
 * holders and the view by overriding the three default getters.
 */
package com.tallaro.th.repository

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.UtilityModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface BaseResponseInterface<T> : Callback<BaseResponse<T>>{

    /**
     * The default builds a new MutableLiveData on every call, so a posted value reaches only
     * whoever holds that same instance.
     */
    fun getLiveData(): MutableLiveData<T> = MutableLiveData()

    fun getErrorLiveData(): MutableLiveData<String> = MutableLiveData()

    fun getProcessingView(): View? = null

    override fun onResponse(call: Call<BaseResponse<T>>, response: Response<BaseResponse<T>>) {
        val data = response.body()?.data
        val status = response.body()?.status
        val message = response.body()?.message
        val statusCode = response.body()?.statusCode

        // The view is hidden before any branch, so it disappears on success and on every error
        // path alike.
        getProcessingView()?.visibility = View.GONE
        // Sending request successfully
        if (response.isSuccessful) {
            // A status other than "success" or "failed" posts nothing at all.
            if (status == "success") {
                getLiveData().postValue(data)
            } else if (status == "failed") {
                // With status "failed", codes 10003 and 10009 still deliver data as a normal
                // result, 11015 posts the fixed text "OrderExpired", and any other code posts the
                // server message.
                if (statusCode == 10003) {
                    getLiveData().postValue(data)
                } else if (statusCode == 11015) {
                    getErrorLiveData().postValue("OrderExpired")
                } else if (statusCode == 10009){
                    getLiveData().postValue(data)
                } else {
                    getErrorLiveData().postValue(message)
                }
            }
        } else {
            // Sending request error
            if (response.message().isNotEmpty()) {
                getErrorLiveData().postValue(response.message())
            } else {
                // With no HTTP reason phrase, the error body is parsed as ResponseNoData for its
                // message, and an empty string is posted if none is found.
                val responseErrorBody = Gson().fromJson(
                    response.errorBody()?.string(),
                    UtilityModel.ResponseNoData::class.java
                )
                getErrorLiveData().postValue(responseErrorBody?.message ?: "")
            }
        }
    }

    override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) {
        getProcessingView()?.visibility = View.GONE
        getErrorLiveData().postValue(t.message)
    }
}
