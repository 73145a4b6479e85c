/*
 * Declares the callback a sign-in screen implements to receive merge requests.
 */
package com.tallaro.th.ui.account.authentication

class AuthenticationConstant {

    interface ActionAuthentication {
        fun onMergeAccountOrMemberCard(key: String, value: String, type: String)
    }

}
