/*
 * Updates a saved card by first reading the stored user through DBUserRepository, then calling
 * PaymentRepository with its access token.
 */
package com.tallaro.th.ui.account.addCard.cardDetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.PaymentRepository

class CardDetailViewModel(
    application: Application
) : AndroidViewModel(application) {
    private val paymentRepository = PaymentRepository(application)
    private val dbUserRepository = DBUserRepository(application)

    fun updateCard(
        cardId: String,
        callback: (status: String?) -> Unit
    ) {
        // The lambda's value is a user record, not an id; a null accessToken is sent as an empty
        // string instead of stopping the request.
        dbUserRepository.getUserById { userId ->
            paymentRepository.updateCreditCard(userId.accessToken ?: "", cardId, callback)
        }
    }
}
