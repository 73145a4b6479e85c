/*
 * Sets the activity_pay_via_q_r_code layout as its content when created and adds no other
 * behaviour beyond what BaseActivity provides.
 */
package com.tallaro.th.ui.payViaQRCode

import android.annotation.SuppressLint
import android.os.Bundle
import com.tallaro.th.BaseActivity
import com.tallaro.th.R

class PayViaQRCodeActivity : BaseActivity() {
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_via_q_r_code)
    }
}
