package com.tallaro.th.ui.webViewDefaultPage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.tallaro.th.R
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar

class WebViewPageFragment : Fragment() {

    lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_web_view_page, container, false)
    }

    /**
     * This runs in onStart, so the client and settings repeat every time the fragment becomes
     * visible again; the link is loaded only while the WebView has no page yet.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onStart() {
        super.onStart()

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {  }

        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true

        // Without a "link" argument nothing is loaded.
        arguments?.getString("link")?.takeIf { requireView().findViewById<WebView>(R.id.webView).url == null }?.let {
            requireView().findViewById<WebView>(R.id.webView).loadUrl(it)
        }

        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).setOnClickBack {
            // activity is null once the fragment is detached, in which case the tap is ignored.
            activity?.let {
                it.onBackPressed()
            }
        }

    }
}
