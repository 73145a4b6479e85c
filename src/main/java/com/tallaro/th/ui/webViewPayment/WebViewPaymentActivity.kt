package com.tallaro.th.ui.webViewPayment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.utility.DialogLoading

class WebViewPaymentActivity : BaseActivity() {
    private lateinit var mDialogLoading: DialogLoading
    lateinit var orderId: String
    lateinit var viewModel: WebViewPaymentViewModel
    private var cardId: String? = null
    private var paymentIncomplete: Boolean = false
    private var pageLoadCount: Int = 0
    private var couponCode: String? = null

    companion object {
        private const val defaultResultCode = 0
    }

    private fun dialogMessage(detail: String) {
        if(!isFinishing) {
            val builder : AlertDialog.Builder = AlertDialog.Builder(this)
                .setMessage(detail)
                .setPositiveButton(resources.getString(R.string.ok),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
                .setOnDismissListener {
                    // This calls super directly, skipping the override, so closing the dialog
                    // leaves the screen without another cancel request.
                    super.onBackPressed()
                }
            builder.show()
        }
    }

    override fun onBackPressed() {
        // More than one finished page means the user got past the first payment page. Only then is
        // the order cancelled on the server before leaving.
        if(pageLoadCount > 1) {
            mDialogLoading.show()
            viewModel.cancelPayment(orderId) { error ->
                mDialogLoading.dismiss()
                // The repository signals success with the literal "success". Anything else,
                // including null, shows a dialog, with null replaced by the generic error text.
                if(error == "success") {
                    super.onBackPressed()
                }
                else {
                    dialogMessage(error?: getString(R.string.error))
                }
            }
        }
        else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view_payment)

        mDialogLoading = DialogLoading(this)
        mDialogLoading.show()

        // A missing orderId becomes "", so the lateinit is always initialised.
        orderId = intent.extras?.getString("orderId","")?: ""
        cardId = intent.extras?.getString("cardId")
        couponCode = intent.extras?.getString("couponCode")

        viewModel = ViewModelProvider(this).get(WebViewPaymentViewModel::class.java)

        // Cache is cleared so payment pages are fetched fresh.
        val webView = findViewById<WebView>(R.id.webView).apply {
            clearCache(true)
        }

        // Everything below runs only when a stored access token exists.
        viewModel.getUserFromDatabase { token ->
            var userToken = "?platform=Mobile&token=${token}"
            // Example: with token T, order O and no card, the URL is
            // ".../payment/creditcard?platform=Mobile&token=T&order=O". With card C it becomes
            // ".../payment/verify?platform=Mobile&token=T&id=C&order=O", and a coupon X adds
            // "&coupon=X".
            val url = if(cardId == null) "${System.getProperty("shop.api.url", "https://www.shop.example")}/payment/creditcard$userToken"
                        else "${System.getProperty("shop.api.url", "https://www.shop.example")}/payment/verify$userToken&id=$cardId"

            var urlPlusCoupon: String = url + "&order=" + orderId

            if(couponCode != null) {
                urlPlusCoupon = "$url&order=$orderId&coupon=$couponCode"
            }

            // The close button goes through onBackPressed, so the cancel rule above applies.
            findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).onClickClose = { onBackPressed() }

            findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    pageLoadCount++
                    if(mDialogLoading.isShowing) {
                        mDialogLoading.dismiss()
                    }
                    // Any finished URL containing "completed" counts as paid. The result becomes
                    // RESULT_OK and the screen closes.
                    if(url?.contains("completed") == true) {
                        findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).hideButtonClose()

                        setResult(Activity.RESULT_OK)

                        finish()
                    }
                    else {
                        paymentIncomplete = true
                    }

                    super.onPageFinished(view, url)
                }
            }

            findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
            findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true

            findViewById<WebView>(R.id.webView).loadUrl(urlPlusCoupon)
        }
    }
}
