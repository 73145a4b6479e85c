/*
 * Shows the FAQ page in a WebView. The layout is inflated once, while onStart runs on every start:
 * it sets the web settings, loads the page for the current language and routes the bar's back
 * button to the activity. View getters use requireView and are valid only between view creation
 * and destruction.
 */
package com.tallaro.th.ui.account.faq

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import android.webkit.WebView
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar

class FAQFragment : Fragment() {
    private val webView: WebView get() = requireView().findViewById(R.id.webView)
    private val newTopNavigationBar: CustomNewTopNavigationBar get() = requireView().findViewById(R.id.newTopNavigationBar)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_f_a_q, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onStart() {
        super.onStart()
        val activity = getActivity() as BaseActivity
        // If getCurrentLanguage returns "en", the suffix is "?language=en".
        val language = "?language=" + activity.getCurrentLanguage()
        // An empty client is enough to make followed links load inside this WebView.
        webView.webViewClient = object : WebViewClient() {

        }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The base comes from the shop.api.url system property, or a default when the property is
        // missing, followed by "/faq" and the language suffix.
        webView.loadUrl("${System.getProperty("shop.api.url", "https://www.store.example")}/faq$language")
        newTopNavigationBar.setOnClickBack{
            getActivity()?.onBackPressed()
        }
    }
}
