/*
 * Binds the fragment_contact layout. bind looks up the navigation bar and the WebView by id and
 * throws with the resource name of the first one absent. Otherwise it builds a binding whose root
 * is the layout's ConstraintLayout.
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

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final WebView webView;

  public FragmentContactBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind needs. Attaching happens next and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view whose lookup
      // returned null.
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

      // Casting assumes a ConstraintLayout root; another root class throws ClassCastException
      // here.
      return new FragmentContactBinding((ConstraintLayout) rootView, newTopNavigationBar, webView);
    }
    // getResourceName turns the failed id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
