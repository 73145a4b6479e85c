/*
 * Wraps the view tree inflated from the fragment_track_product layout and keeps final references
 * to six of its child views plus the root ConstraintLayout. Callers either use inflate, which
 * builds the tree and passes it to bind, or call bind on a tree they already have. bind looks up
 * each required view by id in a fixed order and stops at the first one it cannot find, so a
 * returned object has every field set.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar;

public final class FragmentTrackProductBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns; bind gets it by casting the view it was given,
   * not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCopied;

  @NonNull
  public final LinearLayout listViewTracking;

  @NonNull
  public final CustomNewTopNavigationBar newTopNavigationBar;

  @NonNull
  public final SwipeRefreshLayout swipeTracking;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView trackingNumber;

  public FragmentTrackProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCopied, @NonNull LinearLayout listViewTracking,
      @NonNull CustomNewTopNavigationBar newTopNavigationBar,
      @NonNull SwipeRefreshLayout swipeTracking, @NonNull TextView textView23,
      @NonNull TextView trackingNumber) {
    this.rootView = rootView;
    this.buttonCopied = buttonCopied;
    this.listViewTracking = listViewTracking;
    this.newTopNavigationBar = newTopNavigationBar;
    this.swipeTracking = swipeTracking;
    this.textView23 = textView23;
    this.trackingNumber = trackingNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Because attachToRoot
    // is false, the layout's own root is returned, not the parent, and that root is what bind
    // receives.
    View root = inflater.inflate(R.layout.fragment_track_product, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. So when a break leaves this block, id names
    // the first missing view, and the order of the lookups decides which view an error reports.
    missingId: {
      id = R.id.buttonCopied;
      ImageView buttonCopied = (ImageView) rootView.findViewById(id);
      if (buttonCopied == null) {
        break missingId;
      }

      id = R.id.listViewTracking;
      LinearLayout listViewTracking = (LinearLayout) rootView.findViewById(id);
      if (listViewTracking == null) {
        break missingId;
      }

      id = R.id.newTopNavigationBar;
      CustomNewTopNavigationBar newTopNavigationBar =
          (CustomNewTopNavigationBar) rootView.findViewById(id);
      if (newTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.swipeTracking;
      SwipeRefreshLayout swipeTracking = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeTracking == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.trackingNumber;
      TextView trackingNumber = (TextView) rootView.findViewById(id);
      if (trackingNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, and
      // it runs only after all six lookups have succeeded.
      return new FragmentTrackProductBinding((ConstraintLayout) rootView, buttonCopied,
          listViewTracking, newTopNavigationBar, swipeTracking, textView23, trackingNumber);
    }
    // Yields a name such as "com.tallaro.th:id/buttonCopied" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
