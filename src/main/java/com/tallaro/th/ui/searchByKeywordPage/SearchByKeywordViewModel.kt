/*
 * Runs keyword searches for the search screen. search first asks DBUserRepository for the user
 * through an AccessTokenCallback, then passes the value it delivers, along with the query, scope
 * and paging values, to SearchRepository.searchByKeyword, which reports straight to the caller's
 * callback.
 */
package com.tallaro.th.ui.searchByKeywordPage

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tallaro.th.model.SearchModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.SearchRepository
import unnamed.AccessTokenCallback

class SearchByKeywordViewModel(application: Application) : AndroidViewModel(application) {
    private val searchRepository: SearchRepository = SearchRepository(application)
    private val userRepository = DBUserRepository(application)

    fun search(search: String, brandID: String?, promotionType: String?,
               offset: Int, limit: Int, callback: (result: SearchModel.SearchByKeyWord?, error:String?) -> Unit) {
        userRepository.getUserById(AccessTokenCallback {
            searchRepository.searchByKeyword(it, search, brandID, promotionType,
            offset, limit,
                callback)
        })
    }
}
