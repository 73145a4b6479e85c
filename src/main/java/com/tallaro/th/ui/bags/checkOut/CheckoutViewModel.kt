/*
 * An AndroidViewModel with no state, obtained by CheckoutFragment.
 */
package com.tallaro.th.ui.bags.checkOut

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class CheckoutViewModel(application: Application) : AndroidViewModel(application)
