/*
 * Parses a Facebook Graph response into a user whose facebook field holds the returned id. It then
 * asks the social authentication fragment to check that account under the "facebook" provider.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.ui.account.setting.SocialAuthenticationFragment
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.gson.Gson
import org.json.JSONObject

class FacebookGraphCallback(
    private val fragment: SocialAuthenticationFragment
) : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(obj: JSONObject, graphResponse: GraphResponse) {
        val data = Gson().fromJson<AuthenticationModel.FacebookDataResponse>(
            obj.toString(),
            AuthenticationModel.FacebookDataResponse::class.java
        )

        val user = EntityUser()
        user.facebook = data.id

        // With no id in the response, no account check is made.
        data.id?.let { id ->
            fragment.checkAccount(
                "facebook",
                id,
                user
            )
        }
    }
}
