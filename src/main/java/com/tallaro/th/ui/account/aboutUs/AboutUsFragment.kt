/*
 * Shows the about page in a WebView, building its URL in onStart from a system property base and
 * the activity's current language, and wires the top bar's back button to the activity's back
 * handling.
 */
package com.tallaro.th.ui.account.aboutUs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar

class AboutUsFragment : Fragment() {

    /**
     * Only calls super; it adds no behaviour.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about_us, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onStart() {
        super.onStart()
        // Throws if getActivity() is null or is not a BaseActivity.
        val baseActivity = (getActivity() as BaseActivity)
        val currentLanguage = baseActivity.getCurrentLanguage()
        val language = "?language=$currentLanguage"
        // Setting a WebViewClient makes links load inside this WebView instead of being handed to
        // an external browser.
        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {}
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        // With no shop.api.url property set, the default base is used; if the current language is
        // "en", the URL ends in "/about?language=en".
        val url = "${System.getProperty("shop.api.url", "https://www.shop.example")}/about$language"
        requireView().findViewById<WebView>(R.id.webView).loadUrl(url)
        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).setOnClickBack {
            getActivity()?.onBackPressed()
        }
    }

}
