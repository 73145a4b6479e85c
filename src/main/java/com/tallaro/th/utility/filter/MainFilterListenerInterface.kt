/*
 * Tells the main filter page that the sheet is showing again.
 */
package com.tallaro.th.utility.filter

interface MainFilterListenerInterface {
    fun onShowPopUp()
}
