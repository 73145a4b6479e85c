/*
 * Receives a row click with its position, a page parameter and an optional id.
 */
package com.tallaro.th.utility.filter

interface BaseFilterPageListInterface {
    fun onClickItem(position: Int, paramPage: String, id: String?)
}
