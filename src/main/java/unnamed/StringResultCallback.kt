package unnamed

import com.tallaro.th.model.AuthenticationModel

/**
 * Passes only the message to the callback, whether or not it is null, and discards the response
 * object.
 */
class StringResultCallback(val callback: (String?) -> Unit): Function2<AuthenticationModel.UserResponse?, String?, Unit> {
    override fun invoke(response: AuthenticationModel.UserResponse?, msg: String?) {
        callback.invoke(msg)
    }
}
