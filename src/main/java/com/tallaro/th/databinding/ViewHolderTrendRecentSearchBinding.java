/*
 * Gives typed access to the tagView and title children of the view_holder_trend_recent_search
 * layout. inflate creates the tree and delegates to bind, which checks tagView and then title,
 * stopping at the first absent one. When both exist, bind casts the root to ConstraintLayout and
 * returns a new binding.
 */
package com.tallaro.th.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallaro.th.R;
import com.tallaro.th.utility.CustomTagView;

public final class ViewHolderTrendRecentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTagView tagView;

  @NonNull
  public final TextView title;

  public ViewHolderTrendRecentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTagView tagView, @NonNull TextView title) {
    this.rootView = rootView;
    this.tagView = tagView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTrendRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTrendRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the new root rather
    // than parent, and bind below receives the layout's own root.
    View root = inflater.inflate(R.layout.view_holder_trend_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTrendRecentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tagView;
      CustomTagView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewHolderTrendRecentSearchBinding((ConstraintLayout) rootView, tagView, title);
    }
    // When tagView is absent, id still holds R.id.tagView and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
