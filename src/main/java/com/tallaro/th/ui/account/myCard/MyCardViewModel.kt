/*
 * Backs MyCardFragment's card list and card deletion. Each method calls getUserById and, in its
 * callback, calls PaymentRepository with the access token (or an empty string when it is null).
 * The fragment's callback is passed through unchanged, and the fragment treats the message
 * "success" as the outcome.
 */
package com.tallaro.th.ui.account.myCard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.PaymentRepository

class MyCardViewModel(application: Application): AndroidViewModel(application) {
    val paymentRepository = PaymentRepository(application)
    val userRepository = DBUserRepository(application)

    fun myCard(callback: (ArrayList<PaymentModel.CardModel>?, String?) -> Unit) {
        userRepository.getUserById({ token ->
            paymentRepository.requestMyCard(token.accessToken ?: "", callback)
        })
    }

    fun deleteCard(cardId: String, callback: (String?) -> Unit) {
        userRepository.getUserById({ token ->
            paymentRepository.deleteCreditCard(token.accessToken ?: "", cardId, callback)
        })
    }
}
