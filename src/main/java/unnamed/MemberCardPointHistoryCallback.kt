/*
 * Chains a user step into a point history request: on "success" the repository fetches the card's
 * point history and reports to the same callback.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.MemberCardModel
import com.tallaro.th.repository.MemberCardRepository

class MemberCardPointHistoryCallback(private val repository: MemberCardRepository,
                                     private val memberCardId: String,
                                     private val callback: (ArrayList<MemberCardModel.MemberCard>?, String?) -> Unit) :
    Function2<EntityUser?, String?, Unit> {
    override fun invoke(user: EntityUser?, message: String?) {
        if (message == "success") {
            repository.pointHistory(memberCardId, callback)
        }
        else {
            // The user argument is unused; any other message, null included, is passed on with
            // null data.
            callback(null, message)
        }
    }
}
