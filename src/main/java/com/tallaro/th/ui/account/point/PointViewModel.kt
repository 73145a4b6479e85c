/*
 * Loads point history and order details for the current user. Each call asks DBUserRepository for
 * the user through a LoginAccessTokenForwarder, whose lambda receives a token. That token and the
 * caller's callback then go straight to MemberCardRepository.
 */
package com.tallaro.th.ui.account.point

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.model.MemberCardModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.MemberCardRepository
import unnamed.LoginAccessTokenForwarder

class PointViewModel(application: Application) : AndroidViewModel(application) {
    var memberCardRepository: MemberCardRepository = MemberCardRepository(application)
    val userRepository = DBUserRepository(application)

    /**
     * Adds no handling of its own: the list and code reach the caller exactly as the repository
     * reports them.
     */
    fun point(callback: (memberCard: ArrayList<MemberCardModel.MemberCard>?, code: String?) -> Unit) {
        this.userRepository.getUserById(LoginAccessTokenForwarder { token ->
            memberCardRepository.pointHistory(token, callback)
        })
    }

    /**
     * Takes the same token step as point, then looks the order up by invoice number.
     */
    fun getOrderByInVoice(invoiceNo: String, callback: (memberCard: OrderModel.MyOrder?, code: String?) -> Unit) {
        this.userRepository.getUserById(LoginAccessTokenForwarder { token ->
            memberCardRepository.getOrderByInvoice(token, invoiceNo, callback)
        })
    }

}
