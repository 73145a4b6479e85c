/*
 * Gives the merge screen two merge actions and a save. Each merge first looks up the current user
 * through the user repository, then hands that user, the request model and the caller's callback
 * to the merge repository. saveUserToDatabase passes an updated user to the repository and
 * forwards its Boolean result. The view model holds no state beyond the two repositories it
 * creates.
 */
package com.tallaro.th.ui.account.personalInfo.newMergeData

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.MergeAccountOrMemberCardRepository
import unnamed.LoginAccessTokenForwarder

class NewMergeDataViewModel(application: Application) : AndroidViewModel(application) {
    private val mergeRepository =
        MergeAccountOrMemberCardRepository(application)
    private val userRepository = DBUserRepository(application)

    fun confirmationMergeAccount(
        mergeAccount : MergeAccountOrMemberCardModel.MergeAccount,
        callback: (EntityUser?, String?) -> Unit
    ) {
        // The merge runs only inside the lookup callback, so it always sends the token of the user
        // the lookup returned.
        userRepository.getUserById(LoginAccessTokenForwarder { currentUser ->
            mergeRepository.mergeAccount(currentUser, mergeAccount, callback)
        })
    }
    fun confirmationMergeCard(
        mergeMemberCard: MergeAccountOrMemberCardModel.MergeCard,
        callback: (EntityUser?, String?) -> Unit
    ) {
        // Same lookup-then-merge order as the account merge, but with the member-card request.
        userRepository.getUserById(LoginAccessTokenForwarder { currentUser ->
            mergeRepository.mergeMemberCard(currentUser, mergeMemberCard, callback)
        })
    }

    fun saveUserToDatabase(data: EntityUser, callback: (Boolean) -> Unit) {
        userRepository.updateUser(data) { success ->
            callback(success)
        }
    }
}
