/*
 * Shows the personal info screen by setting its layout after BaseActivity's onCreate, with no
 * other logic.
 */
package com.tallaro.th.ui.account.personalInfo

import android.os.Bundle
import com.tallaro.th.BaseActivity
import com.tallaro.th.R

class PersonalInfoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_personal_info)

    }
}
