/*
 * Binds the fragment_f_a_q layout's ConstraintLayout root to its two children, a custom top
 * navigation bar and a WebView. inflate builds the tree and bind looks both children up, returning
 * the binding or throwing on the first one not found.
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

public final class FragmentFAQBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final WebView webView;

  public FragmentFAQBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_f_a_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The navigation bar is checked before the WebView, so if both are absent the error names
      // newTopNavigationBar.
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

      // Casts the root after both lookups; a non-ConstraintLayout root throws ClassCastException.
      return new FragmentFAQBinding((ConstraintLayout) rootView, newTopNavigationBar, webView);
    }
    // Converts the failed ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
