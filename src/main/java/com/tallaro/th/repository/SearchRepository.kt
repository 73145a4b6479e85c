/*
 * Sends search requests through one SearchAPI instance that is created when the repository is
 * built. searchByKeyword sends a bearer token. In its tokenExpire hook it refreshes the token
 * through AuthenticationRepository and passes the new token to callMe together with a
 * SearchByKeywordCallback holding every original argument. searchData sends no token. Both methods
 * answer through a callback with the response, or null, and a message.
 */
package com.tallaro.th.repository

import android.content.Context
import com.tallaro.th.model.SearchModel
import com.tallaro.th.retrofit.SearchAPI
import unnamed.SearchByKeywordCallback

class SearchRepository(context: Context) : BaseRepository(context) {
    private val authenticationRepository = AuthenticationRepository(context)

    /**
     * Created once at construction and shared by both methods.
     */
    val api: SearchAPI = retrofit<Any>().create(SearchAPI::class.java)

    fun searchByKeyword(token: String, search: String, brandId: String?, promotionType: String?, offset: Int, limit: Int, callback: (response: SearchModel.SearchByKeyWord?, message: String?) -> Unit) {
        // brandId and promotionType may be null; offset and limit are passed through unchanged.
        val call = api.searchByKeyword(contentType, "Bearer $token", platform, acceptLanguage, version, search, brandId, promotionType, offset, limit)

        val controllerResponseInterface =
        object : ControllerResponseInterface<SearchModel.SearchByKeyWord> {
            override fun tokenExpire() {
                // Only the exact message "success" together with a non-null token leads on to
                // callMe; any other outcome ends with null data and the refresh message.
                authenticationRepository.resetToken(token) { newToken, message ->
                    if (message == "success") {
                        if (newToken != null) {
                            // SearchByKeywordCallback receives this repository, the new token,
                            // every search argument and the original callback.
                            authenticationRepository.callMe(newToken, SearchByKeywordCallback(this@SearchRepository, newToken, search, brandId, promotionType, offset, limit, callback))
                        } else {
                            callback(null, message)
                        }
                    } else {
                        callback(null, message)
                    }
                }
            }

            override fun error(data: SearchModel.SearchByKeyWord?, statusCode: Int?, message: String?) {

                callback(null, message)
            }

            override fun success(data: SearchModel.SearchByKeyWord?, statusCode: Int?, message: String?) {

                callback(data, message)
            }
        }

        call.enqueue(controllerResponseInterface)
    }

    fun searchData(str: String, limit: Int, offset: Int, forType: String?, callback: (response: SearchModel.SearchDataAPI?, message: String?) -> Unit) {
        // Named arguments map the local parameters onto the API's capitalised parameter names, and
        // no Authorization header is sent.
        val call = api.getSearchData(contentType, platform, acceptLanguage, version, Search = str, Limit = limit, Offset = offset, For = forType)

        val controllerResponseInterface =
            object : ControllerResponseInterface<SearchModel.SearchDataAPI> {
                // This hook is empty, so the callback is not invoked from it.
                override fun tokenExpire() {}

                override fun error(data: SearchModel.SearchDataAPI?, statusCode: Int?, message: String?) {
                    callback(null, message)
                }

                override fun success(data: SearchModel.SearchDataAPI?, statusCode: Int?, message: String?) {
                    callback(data, message)
                }
            }

        call.enqueue(controllerResponseInterface)
    }

}
