/*
 * Passes a user's access token to the wrapped callback, skipping users whose token is null.
 */
package unnamed

import com.tallaro.th.entity.EntityUser

class AccessTokenCallback3(private val callback: ((String) -> Unit)):((EntityUser) -> Unit){
    override fun invoke(user: EntityUser) {
        val token = user.accessToken
        if (token != null){
            callback(token)
        }
    }

}
