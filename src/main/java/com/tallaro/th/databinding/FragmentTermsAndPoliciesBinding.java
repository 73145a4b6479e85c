/*
 * Binds the terms-and-policies fragment layout, exposing its CustomNewTopNavigationBar and
 * WebView. inflate creates R.layout.fragment_terms_and_policies, optionally attaches it, and hands
 * the root to bind. bind looks up the navigation bar, then the WebView, and constructs the binding
 * only if both exist. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentTermsAndPoliciesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final WebView webView;

  public FragmentTermsAndPoliciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.newTopNavigationBar = newTopNavigationBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root lacks parent layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching sizes the root for parent while keeping the returned view
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_terms_and_policies, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndPoliciesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // If the navigation bar is missing, id stays R.id.newTopNavigationBar and the WebView is never
    // searched for.
    missingId: {
      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given anything other than a
      // ConstraintLayout.
      return new FragmentTermsAndPoliciesBinding((ConstraintLayout) rootView, newTopNavigationBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
