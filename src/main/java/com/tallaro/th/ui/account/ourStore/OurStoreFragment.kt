/*
 * Displays the store page inside a WebView. On each onStart it builds the page address from the
 * shop.api.url system property (or the built-in default when that is unset), the path /ourstore
 * and a language query taken from the host activity. JavaScript and DOM storage are turned on
 * before the page loads.
 */
package com.tallaro.th.ui.account.ourStore

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.tallaro.th.BaseActivity
import com.tallaro.th.databinding.FragmentOurStoreBinding

class OurStoreFragment : Fragment() {
    var binding: FragmentOurStoreBinding? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOurStoreBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onStart() {
        super.onStart()
        
        // The host must be a BaseActivity; this cast throws otherwise.
        val baseActivity : BaseActivity = getActivity() as BaseActivity
        var endEdited = "?language=${baseActivity.getCurrentLanguage()}"

        binding?.webView?.webViewClient = object : WebViewClient() {
            //Keeps link navigation inside this WebView
        }

        binding?.webView?.settings?.javaScriptEnabled = true

        binding?.webView?.settings?.domStorageEnabled = true

        // For example, with the property unset and language th, the address is the default base
        // followed by /ourstore?language=th.
        binding?.webView?.loadUrl(System.getProperty("shop.api.url", "https://www.shop.example") + "/ourstore" + endEdited)

        binding?.newTopNavigationBar?.setOnClickBack {
            getActivity()?.onBackPressed()
        }
    }
}
