/*
 * Shows either the terms-and-conditions page or the privacy-policy page in a WebView, chosen by
 * the "page" argument and localized by the "language" argument. onCreate reads both arguments, and
 * onStart sets the toolbar title, builds the page path and loads it under a base URL read from the
 * "shop.api.url" system property. onStart also sends the toolbar back button to the hosting
 * activity.
 */
package com.tallaro.th.ui.account.termsAndPolicies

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
import com.tallaro.th.databinding.FragmentTermsAndPoliciesBinding

class TermsAndPoliciesFragment : Fragment() {

    private var binding: FragmentTermsAndPoliciesBinding? = null
    private var page: String? = null
    private var language: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        language = arguments?.getString("language", null)
        page = arguments?.getString("page", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentTermsAndPoliciesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onStart() {
        super.onStart()

        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        val activity = getActivity() as BaseActivity

        // Language is null only when the argument is missing. The activity's current language then
        // fills it and is kept for later onStart calls.
        if (language == null) {
            language = activity.getCurrentLanguage().language

        }
        // Only the exact value "policy" selects the privacy page. Any other value, null included,
        // falls through to terms. For example, page "policy" with language "th" gives
        // "privacypolicy?language=th".
        val url = if (page == "policy") {
            binding?.newTopNavigationBar?.setTitle(resources.getString(R.string.privacy_and_policy))
            "privacypolicy?language=$language"

        } else {
            binding?.newTopNavigationBar?.setTitle(resources.getString(R.string.terms_and_conditions))
            "termsandpolicies?language=$language"
        }

        with(binding?.webView) {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            this?.webViewClient = object : WebViewClient() {

            }
            this?.settings?.javaScriptEnabled = true
            this?.settings?.domStorageEnabled = true
            // The result is the base URL, a slash and the path, for example base +
            // "/termsandpolicies?language=en".
            this?.loadUrl(System.getProperty("shop.api.url", "https://www.shop.example") + "/" + url)
        }

        binding?.newTopNavigationBar?.setOnClickBack {
            getActivity()?.onBackPressed()
        }
    }

}
