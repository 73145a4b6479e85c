/*
 * Binds the view_holder_title_discovery layout: a LinearLayout root holding a ConstraintLayout,
 * main and sub title texts, a plain View and a viewMore text. bind resolves five IDs in order
 * (constraintLayout8, mainTitle, subTitle, view10, viewMore) and stops at the first missing one
 * with a NullPointerException naming it. Both inflate methods end in bind, so inflated views and
 * views supplied by callers pass the same checks.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;

public final class ViewHolderTitleDiscoveryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by ID rather than assumed to be the root. findViewById also matches rootView itself if
   * the root carries this ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subTitle;

  /**
   * Typed as View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final TextView viewMore;

  public ViewHolderTitleDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView mainTitle,
      @NonNull TextView subTitle, @NonNull View view10, @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
    this.view10 = view10;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTitleDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTitleDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs. Attaching
    // happens afterwards only if asked.
    View root = inflater.inflate(R.layout.view_holder_title_discovery, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTitleDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new ViewHolderTitleDiscoveryBinding((LinearLayout) rootView, constraintLayout8,
          mainTitle, subTitle, view10, viewMore);
    }
    // Example: if subTitle is missing after constraintLayout8 and mainTitle are found, id is
    // R.id.subTitle, and view10 and viewMore are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
