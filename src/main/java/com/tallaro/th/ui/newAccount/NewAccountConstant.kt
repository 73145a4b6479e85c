/*
 * Holds the string ids for account information entries and the guest role name, plus the callback
 * an entry uses to report its id.
 */
package com.tallaro.th.ui.newAccount

class NewAccountConstant {

    companion object {
        const val ACCOUNT_INFORMATION_MY_CARD       = "myCard"
        const val ACCOUNT_INFORMATION_ADDRESS_BOOK  = "addressBook"
        const val ACCOUNT_INFORMATION_OUR_STORES    = "ourStores"
        const val ACCOUNT_INFORMATION_CONTACT_US    = "contactUs"
        const val ACCOUNT_INFORMATION_FAQ           = "faq"
        const val ACCOUNT_INFORMATION_ABOUT_US      = "aboutUs"
        const val ACCOUNT_INFORMATION_TERMS_AND_POLICIES = "TermsAndPolicies"
        const val ACCOUNT_INFORMATION_RATE_US       = "rateUs"

        const val ACCOUNT_ROLE_GUEST                = "Guest"
    }

    /**
     * The adapter hands this listener to every view holder, and a tapped entry passes its id here.
     */
    interface ActionClickInformation {
        fun onClickInformation(id: String)
    }

}
