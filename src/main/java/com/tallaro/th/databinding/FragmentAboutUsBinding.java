/*
 * Gives typed access to the views of the about-us fragment layout: a ConstraintLayout root holding
 * a CustomNewTopNavigationBar and a WebView. inflate creates the tree and delegates to bind. bind
 * looks up the navigation bar first and then the web view, and builds the binding only when both
 * exist; otherwise it throws a NullPointerException naming the missing ID.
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

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final WebView webView;

  public FragmentAboutUsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, ready for a fragment to attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root, which bind needs; attaching, if
    // requested, happens by hand with addView below.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out and reports its ID.
    int id;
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

      // Unlike the dialog bindings, no view is reused as a second field here. The root is cast to
      // ConstraintLayout, and a root of another type throws ClassCastException.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, newTopNavigationBar, webView);
    }
    // id holds whichever of the two IDs failed its lookup, so the message names the first missing
    // view, for example the navigation bar when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
