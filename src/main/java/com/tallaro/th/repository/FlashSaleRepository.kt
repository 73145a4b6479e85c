/*
 * Fetches flash sale banner, period and product data through FlashSaleAPI and hands each result to
 * a callback the caller supplies. Every method enqueues its Retrofit call asynchronously with the
 * contentType, platform, language and version values from BaseRepository. It then adapts the
 * response: success passes the data and message through, error replaces the data with null, and
 * token expiry calls nothing.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.FlashSaleModel
import com.tallaro.th.retrofit.FlashSaleAPI

class FlashSaleRepository(context: Context) : BaseRepository(context) {
    fun callLayoutFlashSale(callback: (data: FlashSaleModel.FlashSaleBanner?, message: String?) -> Unit) {
        retrofit().create(FlashSaleAPI::class.java).flashSaleBannerData(contentType,this.platform, acceptLanguage, version).enqueue(object : ControllerResponseInterface<FlashSaleModel.FlashSaleBanner> {
            override fun success(data: FlashSaleModel.FlashSaleBanner?, statusCode: Int?, message: String?) {
                callback(data, message)
            }
            override fun error(data: FlashSaleModel.FlashSaleBanner?, statusCode: Int?, message: String?) {
                callback(null, message)
            }
            override fun tokenExpire() {
            }
        })
    }

    fun callPeriodFlashSale(callback: (data: FlashSaleModel.FlashSalePeriod?, message: String?) -> Unit) {
        // Sends the fixed value "mobile" after the common values.
        retrofit().create(FlashSaleAPI::class.java).flashSalePeriodData(contentType,this.platform, acceptLanguage, version, "mobile").enqueue(object : ControllerResponseInterface<FlashSaleModel.FlashSalePeriod> {
            override fun success(data: FlashSaleModel.FlashSalePeriod?, statusCode: Int?, message: String?) {
                callback(data, message)
            }
            override fun error(data: FlashSaleModel.FlashSalePeriod?, statusCode: Int?, message: String?) {
                // Returns null data on error whatever the server sent, keeping only the message.
                callback(null, message)
            }
            override fun tokenExpire() {
            }
        })
    }

    /**
     * Paging (limit, offset), filter and search are forwarded unchanged. Search may be null and is
     * passed as it is.
     */
    fun callProductFlashSale(id: String, limit: Int, offset: Int, filter: String, search: String?, callback: (data: ArrayList<DiscoveryModel.Product>?, message: String?) -> Unit) {
        retrofit().create(FlashSaleAPI::class.java).flashSaleProductsData(contentType,this.platform, acceptLanguage, version, id, limit, offset, filter,search).enqueue(object : ControllerResponseInterface<ArrayList<DiscoveryModel.Product>> {
            override fun success(data: ArrayList<DiscoveryModel.Product>?, statusCode: Int?, message: String?) {
                callback(data, message)
            }
            override fun error(data: ArrayList<DiscoveryModel.Product>?, statusCode: Int?, message: String?) {
                callback(null, message)
            }
            // This does nothing, so on token expiry the callback does not fire and callers receive
            // no result.
            override fun tokenExpire() {
            }
        })
    }
}
