/*
 * Refreshes the fragment's account info only when login succeeded; a failed login does nothing.
 */
package unnamed

import com.tallaro.th.ui.newAccount.NewAccountFragment

class LoginResultHandler(private val fragment: NewAccountFragment) : (Boolean) -> Unit {
    override fun invoke(isLoginSuccess: Boolean) {
        if (isLoginSuccess) {
            fragment.refreshAccountInfo()
        }
    }
}
