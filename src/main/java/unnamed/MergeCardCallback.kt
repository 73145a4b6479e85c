/*
 * Merges the member card only after a preceding step reports success, handing the same listener to
 * the repository's mergeMemberCard. Any other message, including null, goes straight to the
 * listener with a null user.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.repository.MergeAccountOrMemberCardRepository

class MergeCardCallback(
    private val viewModel: MergeAccountOrMemberCardRepository,
    private val accessToken: String,
    private val card: MergeAccountOrMemberCardModel.MergeCard,
    private val listener: (EntityUser?, String?) -> Unit
) : (EntityUser?, String?) -> Unit {

    override fun invoke(p1: EntityUser?, p2: String?) {
        if (p2 == "success") {
            viewModel.mergeMemberCard(accessToken, card, listener)
        } else {
            listener(null, p2)
        }
    }
}
