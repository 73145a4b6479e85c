/*
 * Wraps the view_holder_trend_header layout so callers reach its updated TextView without doing
 * their own lookup. inflate builds the tree from the layout and hands it to bind, which finds
 * updated by id and casts the root to ConstraintLayout before building the instance.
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

public final class ViewHolderTrendHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView updated;

  public ViewHolderTrendHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView updated) {
    this.rootView = rootView;
    this.updated = updated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTrendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its XML attributes, so this overload
    // suits callers that set them or attach the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTrendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_trend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTrendHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only one view is required, so a failure here always reports R.id.updated.
      id = R.id.updated;
      TextView updated = rootView.findViewById(id);
      if (updated == null) {
        break missingId;
      }

      return new ViewHolderTrendHeaderBinding((ConstraintLayout) rootView, updated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
