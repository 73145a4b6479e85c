/*
 * Passes the account's access token to onAccessToken; accounts with a null token are skipped.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class UserAccessTokenCallback2(private val onAccessToken: (String) -> Unit) : Function1<EntityUser, Unit> {
    override fun invoke(account: EntityUser) {
        account.accessToken?.let(onAccessToken)
    }
}
