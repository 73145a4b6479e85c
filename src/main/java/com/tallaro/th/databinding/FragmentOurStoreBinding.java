/*
 * Binds the navigation bar and a WebView of the fragment_our_store layout to final fields. inflate
 * creates the layout and delegates to bind, or a caller can call bind on an existing tree. bind
 * fails with an exception naming the first of the two ids it cannot find, so an instance always
 * holds both views.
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

public final class FragmentOurStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  /**
   * Only bound here. Nothing in this class loads content into the web view or configures it.
   */
  @NonNull
  public final WebView webView;

  public FragmentOurStoreBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOurStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, which bind casts. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_our_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurStoreBinding bind(@NonNull View rootView) {
    int id;
    // The bar is checked before the web view, so if both are absent the message names
    // new_top_navigation_bar.
    missingId: {
      id = R.id.new_top_navigation_bar;
      CustomNewTopNavigationBar newTopNavigationBar = rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentOurStoreBinding((ConstraintLayout) rootView, newTopNavigationBar, webView);
    }
    // For example, if only the web view is absent, id still holds R.id.webView, and the message
    // ends with "com.tallaro.th:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
