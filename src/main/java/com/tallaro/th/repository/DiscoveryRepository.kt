/*
 * Wraps the discovery endpoints behind callback functions. Each method builds a DiscoveryAPI
 * service from the Retrofit instance that BaseRepository supplies, passes the shared platform,
 * language and version values, and enqueues the call asynchronously. A ControllerResponseInterface
 * adapter turns the response into the caller's callback: success forwards the data and message,
 * error forwards null data with the message, and token expiry does nothing.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.model.BaseResponse
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.retrofit.DiscoveryAPI
import retrofit2.Call

class DiscoveryRepository(context: Context) : BaseRepository(context) {
    fun callDiscovery(layoutScheduleId: String?, brandId: String?, page: Int, callback: (data: DiscoveryModel.DiscoveryData?, message: String?) -> Unit) {
            var ds: Call<BaseResponse<DiscoveryModel.DiscoveryData>>? = null
            // A non-null brandId selects the discoveryData overload that carries it; otherwise the
            // overload without a brand is used. The fixed value "mobile", the layout schedule id
            // and the page are passed either way.
            if (brandId != null) ds = this.retrofit().create(DiscoveryAPI::class.java).discoveryData(this.platform, acceptLanguage, version, brandId, "mobile", layoutScheduleId, page)
            else ds = this.retrofit().create(DiscoveryAPI::class.java).discoveryData(this.platform, acceptLanguage, version, "mobile", layoutScheduleId, page)
            // Both branches above assign ds, so the non-null assertion cannot fail here.
            ds!!.enqueue(object : ControllerResponseInterface<DiscoveryModel.DiscoveryData> {
                override fun success(data: DiscoveryModel.DiscoveryData?, statusCode: Int?, message: String?) {
                    callback(data, message)
                }

                override fun error(data: DiscoveryModel.DiscoveryData?, statusCode: Int?, message: String?) {
                    // Any data in the error response is dropped, so callers can treat a null
                    // result as a failure and use the message.
                    callback(null, message)
                }

                // This does nothing, so the callback is not invoked when the token has expired.
                override fun tokenExpire() {
                }
            })
        }

        /**
         * Unlike callDiscovery, this request also sends contentType along with the shared values.
         */
        fun getGWP(patternId: String, callback: (data: DiscoveryModel.BannerGWP?, message: String?) -> Unit) {
            retrofit().create(DiscoveryAPI::class.java).getGWP(contentType, this.platform, acceptLanguage, version, patternId).enqueue(object : ControllerResponseInterface<DiscoveryModel.BannerGWP> {
                override fun success(data: DiscoveryModel.BannerGWP?, statusCode: Int?, message: String?) {
                    callback(data, message)
                }

                override fun error(data: DiscoveryModel.BannerGWP?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }

                override fun tokenExpire() {

                }
            })
        }

        fun popupBanner(callback: (data: ArrayList<DiscoveryModel.Banner>?, message: String?) -> Unit) {
            var ds: Call<BaseResponse<ArrayList<DiscoveryModel.Banner>>>? = null
                ds = this.retrofit().create(DiscoveryAPI::class.java).getPopupBanner(contentType, this.platform, acceptLanguage, version)
            ds!!.enqueue(object : ControllerResponseInterface<ArrayList<DiscoveryModel.Banner>> {
                override fun success(data: ArrayList<DiscoveryModel.Banner>?, statusCode: Int?, message: String?) {
                    callback(data, message)
                }

                override fun error(data: ArrayList<DiscoveryModel.Banner>?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }

                override fun tokenExpire() {
                }
            })
        }
}
